/*
 * Stand-in for the native module com.obsato.titaniumeventkit, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package com.obsato.titaniumeventkit;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TitaniumeventkitModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("TitaniumeventkitModule", "onAppCreate");
    }
}
