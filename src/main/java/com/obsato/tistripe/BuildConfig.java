package com.obsato.tistripe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String TI_MODULE_ID = "com.obsato.tistripe";
  public static final String TI_MODULE_NAME = "tistripe";
  public static final String TI_MODULE_AUTHOR = "Jane Doe";
  public static final String TI_MODULE_DESCRIPTION = "tistripe";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_VERSION = "5.0.0";
  public static final String TI_MODULE_COPYRIGHT = "2020";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.obsato.tistripe";
}
