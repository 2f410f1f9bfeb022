/*
 * Shows every value stored in the KEPT_FILES preferences as a plain text row, which means the
 * document names TemplateFragmentPresenter saved under their ids.
 */
package com.brarefen.wordone.ui.activity.record;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.brarefen.wordone.ui.fragment.TemplateFragmentPresenter;

import java.util.ArrayList;

/** Lists the documents that TemplateFragmentPresenter kept. */
public class VideoRecordActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAll gives a map, so row order follows the map rather than the order of saving. Its
        // values are copied into an ArrayList because ArrayAdapter takes a List or array, not a
        // Collection.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(
                getSharedPreferences(TemplateFragmentPresenter.KEPT_FILES, MODE_PRIVATE).getAll().values())));
    }
}
