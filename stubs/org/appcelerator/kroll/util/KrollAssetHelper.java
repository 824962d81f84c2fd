/*
 * Stand-in for the Titanium SDK's KrollAssetHelper, which no registry serves: it holds the app's
 * asset decryptor, which the application installs at startup.
 */
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {

    /** An app's asset decryptor: the plain text of an encrypted asset, or null for a plain one. */
    public interface AssetCrypt {
        String readAsset(String path);
    }

    private static AssetCrypt assetCrypt;

    private KrollAssetHelper() {
    }

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }
}
