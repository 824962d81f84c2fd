package ie.ixrenia.stbrigidpresentationschool;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor. This build ships no encrypted assets, so it decodes nothing and every
 * asset is read plain.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	@Override
	public String readAsset(String path) {
		// Gives null for every path, including paths that do not exist.
		return null;
	}
}
