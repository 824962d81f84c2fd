/*
 * Stand-in for the Titanium SDK's V8Runtime, which no registry serves: the runtime kind that the
 * application starts. No V8 engine runs here.
 */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime {
}
