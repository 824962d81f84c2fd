/*
 * Stand-in for the Titanium SDK's KrollAssetCache, which no registry serves: it would preload the
 * app's script assets. This build ships no scripts, so there is nothing to cache.
 */
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache {

    private KrollAssetCache() {
    }

    public static void init(Context context) {
    }
}
