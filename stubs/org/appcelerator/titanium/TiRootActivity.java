/*
 * Stand-in for the Titanium SDK's TiRootActivity, which no registry serves: the app's launcher
 * activity. It starts activities for result for the native modules and hands each result back.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

/**
 * This stub extends Activity directly and only checks modules, tracks the current activity and
 * routes results, whereas Titanium's TiRootActivity, through its launch and base activity classes,
 * also builds the app's window and runs its scripts.
 */
public class TiRootActivity extends Activity implements TiActivitySupport {

    private final SparseArray<TiActivityResultHandler> resultHandlers = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TiApplication) getApplication()).verifyCustomModules(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TiApplication) getApplication()).setCurrentActivity(this);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode, TiActivityResultHandler handler) {
        try {
            startActivityForResult(intent, requestCode);
            resultHandlers.put(requestCode, handler);
        } catch (ActivityNotFoundException e) {
            handler.onError(this, requestCode, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TiActivityResultHandler handler = resultHandlers.get(requestCode);
        if (handler != null) {
            resultHandlers.remove(requestCode);
            handler.onResult(this, requestCode, resultCode, data);
        }
    }
}
