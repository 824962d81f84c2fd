/*
 * Stand-in for the Titanium SDK's KrollFunction, which no registry serves: a script function that
 * native code calls back, with the object it is called on and its arguments.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction {

    Object call(KrollObject thisObject, HashMap args);
}
