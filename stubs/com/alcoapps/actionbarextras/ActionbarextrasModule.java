/*
 * Stand-in for the native module com.alcoapps.actionbarextras, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("ActionbarextrasModule", "onAppCreate");
    }
}
