package com.brarefen.basecore;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** Stand-in for the ads and statistics core: shows no ad and logs each event with its value. */
public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() { return INSTANCE; }

    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        Log.i("VTBEventMgr", "personal " + personal);
    }

    public void statEventTab(Activity activity, String tab) {
        Log.i("VTBEventMgr", "tab " + tab);
    }
}
