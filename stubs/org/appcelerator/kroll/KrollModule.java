/*
 * Stand-in for the Titanium SDK's KrollModule, which no registry serves: the base of a native
 * module that scripts require, and the record of every module's metadata. Nothing binds scripts.
 */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollModule {

    /** Keyed by module id, so an application that starts again records each module once. */
    private static final Map<String, KrollModuleInfo> customModuleInfo = new LinkedHashMap<>();

    private final KrollObject krollObject = new KrollObject();

    public static void addCustomModuleInfo(KrollModuleInfo info) {
        customModuleInfo.put(info.getId(), info);
    }

    public static List<KrollModuleInfo> getCustomModuleInfoList() {
        return new ArrayList<>(customModuleInfo.values());
    }

    public Activity getActivity() {
        return TiApplication.getAppCurrentActivity();
    }

    public KrollObject getKrollObject() {
        return krollObject;
    }
}
