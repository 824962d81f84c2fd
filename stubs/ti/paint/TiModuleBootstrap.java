/*
 * Stand-in for the bootstrap of the native module ti.paint, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package ti.paint;

public class TiModuleBootstrap {
}
