/*
 * Pairs the template screen, whose view declares nothing, with a presenter that is given a
 * WpsFileModel to record.
 */
package com.brarefen.wordone.ui.fragment;

import android.os.Bundle;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

public interface TemplateFragmentContract {
    interface View {
    }

    interface Presenter {
        void takeView(View view, Bundle arguments);
        void resumeView();
        void dropView();
        void updateModelInfo(WpsFileModel wpsFileModel);
    }
}
