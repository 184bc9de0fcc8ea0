package com.heytap.store.search;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.heytap.store.search";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 200106;
  public static final String VERSION_NAME = "2.1.6";
}
