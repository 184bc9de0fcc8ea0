/*
 * Static logging entry points by level, each taking a tag and a message and some also a Throwable;
 * every body here is empty, so calls have no effect.
 */
package com.heytap.nearx.theme1.com.color.support.util;

public class LogUtil2 {

    public static void info(String tag, String message) {

    }

    public static void info(String tag, String message, Throwable t) {

    }

    public static void error(String tag, String message) {

    }

    public static void error(String tag, String message, Throwable t) {

    }

    public static void warn(String tag, String message) {
    }

    public static void debug(String tag, String message) {
    }

}
