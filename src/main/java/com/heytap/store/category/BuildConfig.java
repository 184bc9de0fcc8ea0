package com.heytap.store.category;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.heytap.store.category";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 200106;

  public static final String VERSION_NAME = "2.1.6";
}
