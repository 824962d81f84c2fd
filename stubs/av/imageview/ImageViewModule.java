/*
 * Stand-in for the native module av.imageview, which no registry serves: only the hook that the application
 * runs once it has started.
 */
package av.imageview;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ImageViewModule {

    public static void onAppCreate(TiApplication app) {
        Log.d("ImageViewModule", "onAppCreate");
    }
}
