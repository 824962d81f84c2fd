/*
 * Gives the Titanium runtime the app's identity as fixed strings, and the application test expects
 * getAppInfo().getId() to equal the id returned here.
 */
package ie.ixrenia.stbrigidpresentationschool;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's id, name and version, which the Titanium startup reads.
 */
public final class StBrigidSPresentationSecondarySchoolAppInfo implements ITiAppInfo {

	public StBrigidSPresentationSecondarySchoolAppInfo(TiApplication app) {
	}

	@Override
	public String getId() {
		return "ie.ixrenia.stbrigidpresentationschool";
	}

	@Override
	public String getName() {
		return "St Brigid's Presentation Secondary School";
	}

	@Override
	public String getVersion() {
		return "1.0.0";
	}
}
