/*
 * Answers questions about the running app: its app code from the build constants, and its package,
 * process and host package from the shared application context, plus pass-through access to stored
 * strings. The package, target and host lookups all end in the same context call, so they always
 * agree. Every method that reads AppContext.context needs it to be set before it is called.
 * getAppCode is the exception, because it reads a constant.
 */
package com.platform.usercenter.basic.provider;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.config.AppConstants;

/**
 * Hands back the strings that the code keeps in stored form. They are returned as they are stored:
 * nothing here turns them into readable text.
 */
public class AppEnvUtil {

    /**
     * Routes through decodeXor8, so both give the same result for any input.
     */
    public static String decode(String encoded) {
        return decodeXor8(encoded);
    }

    public static String decodeXor8(String encoded) {
        return encoded;
    }

    /** A config value the code names by its stored key, handed back as stored. */
    public static String getConfigValue(String key) {
        return decodeXor8(key);
    }

    /** The app code this app reports itself under. */
    public static String getAppCode() {
        return AppConstants.APP_CODE;
    }

    /** The package the app is built for: the one it runs as. */
    public static String getTargetPackageName() {
        return getPackageName();
    }

    /** The package this copy of the app runs as. */
    public static String getPackageName() {
        return AppContext.context.getPackageName();
    }

    /** The name of the process this code runs in. */
    public static String getProcessName() {
        // The name is looked up by this process's pid, so each process of the app gets its own
        // answer.
        return PackageUtils.getProcessName(AppContext.context, android.os.Process.myPid());
    }

    /** The package of the app that hosts the account module: here the app itself. */
    public static String getHostPackage() {
        return AppContext.context.getPackageName();
    }
}
