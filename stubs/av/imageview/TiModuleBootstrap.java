/*
 * Stand-in for the bootstrap of the native module av.imageview, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package av.imageview;

public class TiModuleBootstrap {
}
