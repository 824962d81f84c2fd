/*
 * Checks what startup leaves under Robolectric: the running application is TiApplication's
 * instance with this app's id, and fifteen external modules are registered, tistripe's bootstrap
 * among them. Module info is recorded in the same order, and the logs show the application's
 * postOnCreate first, then the hooks in a fixed order.
 */
package ie.ixrenia.stbrigidpresentationschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StBrigidSPresentationSecondarySchoolApplicationTest {

	@Test
	public void startupRegistersFifteenModulesThenRunsTheirHooks() {
		assertSame(RuntimeEnvironment.getApplication(), TiApplication.getInstance());
		assertEquals("ie.ixrenia.stbrigidpresentationschool", TiApplication.getInstance().getAppInfo().getId());

		List<String> modules = new ArrayList<>(KrollRuntime.getInstance().getExternalModules().keySet());
		assertEquals(15, modules.size());
		assertEquals(com.obsato.tistripe.TiModuleBootstrap.class,
				KrollRuntime.getInstance().getExternalModules().get("com.obsato.tistripe"));

		List<String> infos = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			infos.add(info.getId());
		}
		// Lists compare element by element, so the ids and their order must both match.
		assertEquals(modules, infos);

		List<String> steps = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Picks out the application's postOnCreate line and each hook's onAppCreate line, and
			// uses the log tag as the step's name.
			if (item.msg.equals("postOnCreate") || item.msg.contains("onAppCreate")) {
				steps.add(item.tag);
			}
		}
		assertEquals(List.of("TiApplication", "SecurelyModule", "ActionbarextrasModule", "TistripeModule",
				"TitaniumeventkitModule", "CloudMessagingModule", "ImageViewModule", "FiredbModule"), steps);
	}
}
