package ie.ixrenia.stbrigidpresentationschool;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its Android host: Robolectric creates the application that the
 * manifest names, this opens its launcher activity, then prints what the running app
 * holds. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// setup() runs create, start and resume, so the launcher activity is current for the lines
		// below.
		Robolectric.buildActivity(TiRootActivity.class).setup();

		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		System.out.println("App: " + info.getName() + " (" + info.getId() + ") " + info.getVersion());
		// Throws NullPointerException if no activity is current.
		System.out.println("Current activity: " + TiApplication.getAppCurrentActivity().getClass().getName());
		System.out.println("Modules registered with the runtime:");
		// Prints each registered module id with its bootstrap class name.
		for (Map.Entry<String, Class<?>> module : KrollRuntime.getInstance().getExternalModules().entrySet()) {
			System.out.println("  " + module.getKey() + " -> " + module.getValue().getName());
		}
		System.out.println("Module info recorded:");
		for (KrollModuleInfo moduleInfo : KrollModule.getCustomModuleInfoList()) {
			// Prints each entry through KrollModuleInfo's toString.
			System.out.println("  " + moduleInfo);
		}
	}
}
