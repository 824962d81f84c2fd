/*
 * Stand-in for the Titanium SDK's TiActivitySupport, which no registry serves: an activity that
 * starts another for result on a module's behalf.
 */
package org.appcelerator.titanium.util;

import android.content.Intent;

public interface TiActivitySupport {

    void launchActivityForResult(Intent intent, int requestCode, TiActivityResultHandler handler);
}
