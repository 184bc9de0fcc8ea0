package com.platform.usercenter.basic.provider;

/**
 * Hands back the strings that the code keeps in stored form. They are returned as they are stored:
 * nothing here turns them into readable text.
 */
public class AppEnvUtil {

    public static String decode(String encoded) {
        return decodeXor8(encoded);
    }

    /** The primary package name, in its stored form. */
    public static String getPackageName() {
        return decode("");
    }

    public static String decodeXor8(String encoded) {
        return encoded;
    }
}
