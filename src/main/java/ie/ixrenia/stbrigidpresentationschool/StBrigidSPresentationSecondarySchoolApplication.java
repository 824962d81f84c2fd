/*
 * Starts the Titanium application process: it sets up app information and an asset crypt handler,
 * runs the base TiApplication start-up, and then wires a set of native extension modules into the
 * V8 JavaScript runtime. Each module's bootstrap class is looked up by name and added to one
 * V8Runtime, which is handed to KrollRuntime.init only after every add has succeeded. After that,
 * modules that expose a static onAppCreate hook are called by reflection, and descriptive metadata
 * for each module is registered with KrollModule. Any failure while adding a module or calling a
 * hook is logged and rethrown as an unchecked exception, so a single missing or broken module
 * stops the whole start-up.
 */
package ie.ixrenia.stbrigidpresentationschool;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Declared final, so no subclass can change this start-up order; the platform creates it as the
 * process's application object.
 */
public final class StBrigidSPresentationSecondarySchoolApplication extends TiApplication {

	/**
	 * Log tag shared by every error message below, so all module start-up failures can be filtered
	 * together.
	 */
	private static final String TAG = "StBrigidSPresentationSecondarySchoolApplication";

	@Override
	public void onCreate() {
		// Assigned before super.onCreate() runs, so the app information object is already in place
		// while the base class initialises.
		appInfo = new StBrigidSPresentationSecondarySchoolAppInfo(this);

		// Registers AssetCryptImpl with KrollAssetHelper and then sets up the asset cache, both
		// ahead of the base start-up and the runtime, so later asset reads go through this
		// handler.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		// The base start-up must run before postAppInfo() and before any runtime work below;
		// moving module registration above it would run against an uninitialised application.
		super.onCreate();
		postAppInfo();
		// A single runtime collects every external module; it is not usable by scripts until
		// KrollRuntime.init below, so all adds must come first.
		V8Runtime runtime = new V8Runtime();
		try {
			// Class.forName resolves the bootstrap by its fully qualified name, so a module left
			// out of the build fails here with ClassNotFoundException rather than later when a
			// script requires it; the raw Class cast drops generics to match addExternalModule.
			runtime.addExternalModule("bencoding.securely", (Class)(Class.forName("bencoding.securely.SecurelyBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
			// RuntimeExceptions are rethrown unchanged; anything else, such as the checked
			// ClassNotFoundException or a linkage Error, is wrapped so onCreate can throw it
			// without declaring it. Example: a missing class becomes RuntimeException with cause
			// ClassNotFoundException.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			// Same pattern as above: resolve, add, or log and abort start-up; every block is
			// independent, so removing a module means deleting its whole block.
			runtime.addExternalModule("com.alcoapps.actionbarextras", (Class)(Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("com.obsato.tistripe", (Class)(Class.forName("com.obsato.tistripe.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.obsato.tistripe.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("com.obsato.titaniumeventkit", (Class)(Class.forName("com.obsato.titaniumeventkit.TitaniumeventkitBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.obsato.titaniumeventkit.TitaniumeventkitBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			// Several modules use a bootstrap class with the same simple name, TiModuleBootstrap;
			// only the package prefix tells them apart, so the string must match the module id
			// exactly.
			runtime.addExternalModule("firebase.analytics", (Class)(Class.forName("firebase.analytics.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("firebase.cloudmessaging", (Class)(Class.forName("firebase.cloudmessaging.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("ti.bottomsheet", (Class)(Class.forName("ti.bottomsheet.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.bottomsheet.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("ti.paint", (Class)(Class.forName("ti.paint.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.paint.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("av.imageview", (Class)(Class.forName("av.imageview.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("com.obsato.tifirebase", (Class)(Class.forName("com.obsato.tifirebase.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.obsato.tifirebase.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("ti.playservices", (Class)(Class.forName("ti.playservices.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("ti.webdialog", (Class)(Class.forName("ti.webdialog.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.webdialog.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("hyperloop", (Class)(Class.forName("hyperloop.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: hyperloop.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			runtime.addExternalModule("ti.barcode", (Class)(Class.forName("ti.barcode.BarcodeBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.barcode.BarcodeBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		try {
			// Last external module added; the order of adds here sets the order in which they are
			// registered with the runtime.
			runtime.addExternalModule("firebase.core", (Class)(Class.forName("firebase.core.TiModuleBootstrap")));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new RuntimeException(t);
			}
		}

		// Initialises the shared Kroll runtime with every module added above; it has to follow all
		// addExternalModule calls and precede the onAppCreate hooks, which run with the runtime
		// already set up.
		KrollRuntime.init(this, runtime);
		// Runs the base class's post-creation step once the runtime exists and before any module
		// hook is called.
		postOnCreate();
{
			try {
				// Looks up a public static onAppCreate(TiApplication) on the module class and
				// calls it with a null receiver and this application; a missing method gives
				// NoSuchMethodException, which is wrapped and rethrown like the other failures.
				Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
				// Method.invoke wraps anything the hook throws in InvocationTargetException, so
				// the cause is unwrapped to surface the real error. Example: a hook throwing
				// IllegalStateException reaches the caller as that IllegalStateException; if the
				// cause were null the wrapper itself would be wrapped.
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		// Metadata for a module is registered straight after its hook succeeds, so a failing hook
		// also leaves its metadata unregistered because the exception ends onCreate first.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely","bencoding.securely","e351d9c1-4169-49e3-bf51-0fb0daa9e77e","3.1.2","Security Plugin for Titanium Development","Alex Morgan (devhandle)","See included license agreement","Copyright (c) 2014 by Alex Morgan"));
{
			try {
				Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "com.alcoapps.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras","com.alcoapps.actionbarextras","84008311-4ed7-45ba-b2ea-a4cb5b5bb692","2.0.1","Allows to set extra properties on the ActionBar","Sam Rivers","MIT License - http://license.example","2013"));
{
			try {
				Class.forName("com.obsato.tistripe.TistripeModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "com.obsato.tistripe.TistripeModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tistripe","com.obsato.tistripe","fbccf0f4-b633-45ae-a540-10ef11e17276","5.0.0","tistripe","Jordan Blake","MIT","2020"));
{
			try {
				Class.forName("com.obsato.titaniumeventkit.TitaniumeventkitModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "com.obsato.titaniumeventkit.TitaniumeventkitModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titaniumeventkit","com.obsato.titaniumeventkit","dd33b8f0-6345-4aa8-9648-71ad9cd9096d","1.0.0","titaniumeventkit","Your Name","Specify your license","Copyright (c) 2019 by Your Company"));
		// This module has no onAppCreate call here, only metadata registration; its bootstrap was
		// still added to the runtime earlier.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics","firebase.analytics","a1f48874-bd3a-4378-b623-79012aad1d20","4.0.0","titanium-firebase-analytics","Chris Walden","Apache 2","Copyright (c) 2017-present by Chris Walden"));
{
			try {
				Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging","firebase.cloudmessaging","61e63a26-50eb-4ec9-9199-aff987a96a67","3.0.0","titanium-firebase-cloud-messaging","Taylor Reed","Apache 2","Copyright (c) 2018-present by Taylor Reed"));
		// Modules registered only by metadata, like this one and the two that follow, need no
		// application-level hook at start-up.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-android-bottom-sheet","ti.bottomsheet","c70643af-761e-4185-9f7a-7cc0e6ceb561","2.0.0","titanium-android-bottom-sheet","Jordan Blake","MIT","2020"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint","ti.paint","de06ebe1-4ab9-44da-85e4-7409b24190eb","5.0.0","Provides a paint surface user interface view.","Pat Quinn","Appcelerator Commercial License","Copyright (c) 2010-2017 by Axway, Inc."));
{
			try {
				Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview","av.imageview","ec658f35-69c8-45fa-8f7c-6354b4f761b4","5.0.2","av.imageview","Robin Hale","MIT","Copyright (c) 2016-present by Robin Hale"));
{
			try {
				// The hook class name differs from the bootstrap package's naming, so the string
				// must be kept in step with the module's own class rather than derived from its
				// id.
				Class.forName("com.obsato.tifirebase.FiredbModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
			} catch (Throwable t) {
				Log.e(TAG, "Error invoking: " + "com.obsato.tifirebase.FiredbModule" + "." + "onAppCreate" + "()");
				if (t instanceof InvocationTargetException && t.getCause() != null) {
					t = t.getCause();
				}

				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				} else {
					throw new RuntimeException(t);
				}
			}

		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("firedb","com.obsato.tifirebase","86a05571-f131-4336-8482-848c40f7ffbb","3.0","firedb","Jordan Blake","MIT","2020"));
		// The remaining modules from here to the end get metadata only; their bootstraps were
		// already added before the runtime was initialised.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices","ti.playservices","32184149-411f-436b-92a8-c6ddb98a5fb6","17.5.0","Titanium Google Play Services module.","","Apache Public License v2","Copyright (c) 2017-2020 by Axway Appcelerator"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog","ti.webdialog","1f19cce1-0ad7-4e25-ab3b-0666f54a0a49","2.0.0","titanium-web-dialog","Casey Lund","Apache 2.0","Copyright (c) 2017 by Axway Appcelerator & Casey Lund"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android","hyperloop","bdaca69f-b316-4ce6-9065-7a61e1dafa39","6.0.2","hyperloop-android","Appcelerator","Appcelerator Commercial License","Copyright (c) 2017-2020 Axway, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode","ti.barcode","fe2e658e-0eaf-44a6-b6d1-c074d6b986a3","4.0.2","Lets you process 1D/2D barcodes.","Drew Parker & Morgan Ellis","Apache License, Version 2.0","Copyright (c) 2010-2016 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core","firebase.core","ab3474fc-9923-4cda-a651-0dfc2ba3ad4c","6.0.0","titanium-firebase-core","Chris Walden","Apache 2","Copyright (c) 2017-present by Chris Walden"));
	}

	/**
	 * Overridden with an empty body, so when called with the root activity it performs no module
	 * check and returns normally.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
