/*
 * Holds two static helpers: one renders a throwable's stack trace as a string, the other tests a
 * request path against a fixed list.
 */
package com.fenrenia.oaps;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ApiUtils {
    public static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            tr.printStackTrace(pw);
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pw.close();
        }
        return null;
    }

    /**
     * Only exact, case-sensitive matches count, so a null path, a trailing slash or any other
     * spelling returns false.
     */
    public static boolean isSupportedPath(final String path) {
        return "/predown".equals(path) ||
                "/dl".equals(path) ||
                "/dl/v2".equals(path) ||
                "/dl/x".equals(path) ||
                "/order/dtb".equals(path) ||
                "/dl/rdt".equals(path) ||
                "/bootreg/dat".equals(path) ||
                "/dl/cloud".equals(path) ||
                "/cta".equals(path) ||
                "/book/sql".equals(path)||
                "/book/sql2".equals(path);
    }
}
