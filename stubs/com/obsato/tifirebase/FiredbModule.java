/*
 * Stand-in for the native module com.obsato.tifirebase, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package com.obsato.tifirebase;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class FiredbModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("FiredbModule", "onAppCreate");
    }
}
