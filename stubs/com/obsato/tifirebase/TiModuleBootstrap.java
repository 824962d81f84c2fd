/*
 * Stand-in for the bootstrap of the native module com.obsato.tifirebase, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package com.obsato.tifirebase;

public class TiModuleBootstrap {
}
