package com.platform.usercenter.tools.random;

/**
 * Hands back the strings that the code keeps in stored form. They are returned as they are stored
 * (as {@code AppEnvUtil.decode}): nothing here turns them into readable text.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static String decode(String encoded, int key) {
        return encoded;
    }
}
