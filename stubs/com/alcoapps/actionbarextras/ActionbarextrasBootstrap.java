/*
 * Stand-in for the bootstrap of the native module com.alcoapps.actionbarextras, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package com.alcoapps.actionbarextras;

public class ActionbarextrasBootstrap {
}
