/*
 * Stand-in for the Titanium SDK's ITiAppInfo, which no registry serves: what an application tells
 * of itself.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo {

    String getId();

    String getName();

    String getVersion();
}
