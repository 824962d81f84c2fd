/*
 * Stand-in for the native module bencoding.securely, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package bencoding.securely;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class SecurelyModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("SecurelyModule", "onAppCreate");
    }
}
