/*
 * Reads the CHANNEL meta-data from the manifest into the static viterbi_app_channel when the
 * application is created, so any later code can read it; being a plain static, it can also be
 * overwritten.
 */
package com.brarefen.wordone;

import android.app.Application;
import android.content.pm.PackageManager;

public class App extends Application {
    /** The publishing channel, from the manifest's CHANNEL meta-data. */
    public static String viterbi_app_channel;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            viterbi_app_channel = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package name is looked up, so this checked exception is turned into an
            // unchecked one rather than handled.
            throw new IllegalStateException(e);
        }
    }
}
