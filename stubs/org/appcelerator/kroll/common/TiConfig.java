/*
 * Stand-in for the Titanium SDK's TiConfig, which no registry serves: its debug-logging switch.
 */
package org.appcelerator.kroll.common;

public final class TiConfig {

    public static boolean LOGD = false;

    private TiConfig() {
    }
}
