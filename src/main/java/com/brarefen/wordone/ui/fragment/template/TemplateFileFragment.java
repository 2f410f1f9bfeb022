/*
 * Lists the template names of one TemplateFileType from a string-array resource. On a tap it sends
 * a WpsFileModel carrying only that name to EditActivity and waits for a result. The request goes
 * through getParentFragment, so this fragment must be nested inside another fragment, and the
 * answer reaches that parent.
 */
package com.brarefen.wordone.ui.fragment.template;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brarefen.wordone.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;

/** The templates of one type; tapping one opens it in the editor. */
public class TemplateFileFragment extends ListFragment {
    public enum TemplateFileType { Contract, Resume, Report, XinZhi, Letter, Paper }

    /**
     * Indexed by TemplateFileType.ordinal(), so this array must keep the enum's order and length:
     * Report, the third constant, reads template_report.
     */
    private static final int[] NAMES = {R.array.template_contract, R.array.template_resume,
            R.array.template_report, R.array.template_xinzhi, R.array.template_letter, R.array.template_paper};

    private final Activity activity;
    private final TemplateFileType type;

    public TemplateFileFragment(Activity activity, TemplateFileType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row positions match array positions, so the tapped position gives back exactly the
        // resource string shown.
        setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                activity.getResources().getStringArray(NAMES[type.ordinal()])));
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // Only name is set here; id stays null in the model that is sent.
        WpsFileModel model = new WpsFileModel();
        model.name = (String) list.getItemAtPosition(position);
        // The parent starts the editor, so that its onActivityResult receives the answer.
        getParentFragment().startActivityForResult(new Intent(activity, EditActivity.class)
                .putExtra("wpsFileModel", model), EditActivity.EDIT_WPS_FILE_TYPE_REQUEST);
    }
}
