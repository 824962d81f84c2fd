/*
 * Stand-in for the native module firebase.cloudmessaging, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package firebase.cloudmessaging;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("CloudMessagingModule", "onAppCreate");
    }
}
