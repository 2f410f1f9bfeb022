/*
 * Measures the app's cache folder by walking it recursively and gives the view a size in B, KB or
 * MB. Clearing walks the same tree deleting as it goes, then measures again. The view is held only
 * between takeView and dropView; a refresh with no view still walks the folder but shows nothing.
 */
package com.brarefen.wordone.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.util.Locale;

/** Shows and clears the size of everything under the app's cache folder. */
public class MineFragmentPresenter implements MineFragmentContract.Presenter {
    private final Activity activity;
    private MineFragmentContract.View view;

    public MineFragmentPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle arguments) {
        this.view = view;
    }

    @Override
    public void resumeView() {
        long bytes = sizeOf(activity.getCacheDir(), false);
        if (view != null) {
            // Below 1024 the byte count is shown as is, e.g. 500B; below 1048576 it is KB with one
            // decimal, so 1536 gives 1.5KB; above that it is MB. Locale.US keeps the decimal mark
            // a dot.
            view.showCacheFileSize(bytes < 1024 ? bytes + "B" : bytes < 1048576
                    ? String.format(Locale.US, "%.1fKB", bytes / 1024.0)
                    : String.format(Locale.US, "%.1fMB", bytes / 1048576.0));
        }
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void clearCacheFileSize() {
        // The size returned by the deleting walk is ignored; resumeView measures what remains,
        // which is 0B when every delete succeeded.
        sizeOf(activity.getCacheDir(), true);
        resumeView();
    }

    /** The size of all under dir, deleting it on the way if asked. */
    private static long sizeOf(File dir, boolean delete) {
        long size = 0;
        // Each entry is counted before it is deleted, and a folder's contents are removed first,
        // since File.delete fails on a folder that is not empty.
        for (File file : dir.listFiles()) {
            size += file.isDirectory() ? sizeOf(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }
}
