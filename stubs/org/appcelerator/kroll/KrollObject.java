/*
 * Stand-in for the Titanium SDK's KrollObject, which no registry serves: the script-side object
 * that a native proxy answers as. There is no script engine here, so it carries nothing.
 */
package org.appcelerator.kroll;

public class KrollObject {
}
