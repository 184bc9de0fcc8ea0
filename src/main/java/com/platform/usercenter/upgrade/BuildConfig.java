package com.platform.usercenter.upgrade;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.platform.usercenter.upgrade";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "china";
    public static final int VERSION_CODE = 480;
    public static final String VERSION_NAME = "1.0";
}
