package com.brarefen.wordone.ui.activity.record;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brarefen.wordone.ui.fragment.TemplateFragmentPresenter;

import java.util.ArrayList;

/** Lists the documents that TemplateFragmentPresenter kept. */
public class VideoRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new ArrayList<>(getSharedPreferences(TemplateFragmentPresenter.KEPT_FILES, MODE_PRIVATE).getAll().values())));
        setContentView(list);
    }
}
