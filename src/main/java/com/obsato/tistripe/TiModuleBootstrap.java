package com.obsato.tistripe;

/**
 * The tistripe module's bootstrap, which the application registers with the script runtime by
 * name; the module itself is TistripeModule.
 */
public class TiModuleBootstrap {
}
