/*
 * Stand-in for the Titanium SDK's TiApplication, which no registry serves: the application base
 * that a Titanium app's startup runs through. It keeps the app's info and its current activity.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {

    private static final String TAG = "TiApplication";

    private static TiApplication instance;

    protected ITiAppInfo appInfo;

    private Activity currentActivity;

    public static TiApplication getInstance() {
        return instance;
    }

    public static Activity getAppCurrentActivity() {
        return instance == null ? null : instance.getCurrentActivity();
    }

    /** Reads the info that the subclass sets before calling it. */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Log.i(TAG, "Starting " + appInfo.getName() + " (" + appInfo.getId() + ") " + appInfo.getVersion());
    }

    protected void postAppInfo() {
        Log.d(TAG, "postAppInfo");
    }

    protected void postOnCreate() {
        Log.d(TAG, "postOnCreate");
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {
    }

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
