/*
 * Stand-in for the bootstrap of the native module hyperloop, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package hyperloop;

public class TiModuleBootstrap {
}
