/*
 * Stand-in for the Titanium SDK's TiActivityResultHandler, which no registry serves: what a module
 * hands in to get the result of an activity it launched.
 */
package org.appcelerator.titanium.util;

import android.app.Activity;
import android.content.Intent;

public interface TiActivityResultHandler {

    void onResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onError(Activity activity, int requestCode, Exception e);
}
