/*
 * Splits the mine screen into a view that only displays what it is given and a presenter that
 * attaches to it, refreshes it and empties the cache.
 */
package com.brarefen.wordone.ui.fragment;

import android.os.Bundle;

import com.brarefen.wordone.model.entity.VideoModel;

import java.util.List;

public interface MineFragmentContract {
    interface View {
        void showRecordInfo(List<VideoModel> videoModels);
        void showCacheFileSize(String fileSize);
    }

    interface Presenter {
        void takeView(View view, Bundle arguments);
        void resumeView();
        void dropView();
        void clearCacheFileSize();
    }
}
