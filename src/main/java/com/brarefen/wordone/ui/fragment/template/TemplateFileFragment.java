package com.brarefen.wordone.ui.fragment.template;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brarefen.wordone.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;

/** The templates of one type; tapping one opens it in the editor. */
public class TemplateFileFragment extends Fragment {
    public enum TemplateFileType { Contract, Resume, Report, XinZhi, Letter, Paper }

    private static final int[] NAMES = {R.array.template_contract, R.array.template_resume,
            R.array.template_report, R.array.template_xinzhi, R.array.template_letter, R.array.template_paper};

    private final Activity activity;
    private final TemplateFileType type;

    public TemplateFileFragment(Activity activity, TemplateFileType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] names = activity.getResources().getStringArray(NAMES[type.ordinal()]);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            WpsFileModel model = new WpsFileModel();
            model.name = names[position];
            // The parent starts the editor, so that its onActivityResult receives the answer.
            getParentFragment().startActivityForResult(new Intent(activity, EditActivity.class)
                    .putExtra("wpsFileModel", model), EditActivity.EDIT_WPS_FILE_TYPE_REQUEST);
        });
        return list;
    }
}
