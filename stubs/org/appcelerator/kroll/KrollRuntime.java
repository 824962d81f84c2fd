/*
 * Stand-in for the Titanium SDK's KrollRuntime, which no registry serves: the script runtime that
 * the application starts once with its native modules. There is no script engine here; the runtime
 * keeps the modules it was started with, so that the startup can be read back.
 */
package org.appcelerator.kroll;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KrollRuntime {

    private static KrollRuntime instance;

    private Map<String, Class<?>> externalModules = new LinkedHashMap<>();

    /** Starts the runtime with the modules added so far; a module added later is refused. */
    public static void init(Context context, KrollRuntime runtime) {
        runtime.externalModules = Collections.unmodifiableMap(runtime.externalModules);
        instance = runtime;
    }

    public static KrollRuntime getInstance() {
        return instance;
    }

    public void addExternalModule(String id, Class<?> bootstrap) {
        externalModules.put(id, bootstrap);
    }

    public Map<String, Class<?>> getExternalModules() {
        return externalModules;
    }
}
