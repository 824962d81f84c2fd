/*
 * Stand-in for the bootstrap of the native module firebase.cloudmessaging, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package firebase.cloudmessaging;

public class TiModuleBootstrap {
}
