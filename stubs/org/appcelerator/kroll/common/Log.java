/*
 * Stand-in for the Titanium SDK's Log, which no registry serves: module logging, handed on to
 * android.util.Log.
 */
package org.appcelerator.kroll.common;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
