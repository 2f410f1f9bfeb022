/*
 * Records documents in the KEPT_FILES shared preferences as one string entry per id, whose value
 * is the document name; VideoRecordActivity reads these entries. The lifecycle methods do nothing.
 */
package com.brarefen.wordone.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

/** Keeps the name of each document the editor returns under its id. */
public class TemplateFragmentPresenter implements TemplateFragmentContract.Presenter {
    public static final String KEPT_FILES = "wps_files";
    private final Activity activity;

    public TemplateFragmentPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void takeView(TemplateFragmentContract.View view, Bundle arguments) {
    }

    @Override
    public void resumeView() {
    }

    @Override
    public void dropView() {
    }

    @Override
    public void updateModelInfo(WpsFileModel wpsFileModel) {
        // Putting an id that already exists overwrites it, so saving id 1 as a, then as b, leaves
        // one entry, b. apply updates the in-memory map at once and writes to disk asynchronously.
        activity.getSharedPreferences(KEPT_FILES, Context.MODE_PRIVATE).edit()
                .putString(wpsFileModel.id, wpsFileModel.name).apply();
    }
}
