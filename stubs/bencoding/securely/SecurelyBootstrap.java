/*
 * Stand-in for the bootstrap of the native module bencoding.securely, which no registry serves: the class that the
 * application registers with the script runtime. Nothing binds scripts here.
 */
package bencoding.securely;

public class SecurelyBootstrap {
}
