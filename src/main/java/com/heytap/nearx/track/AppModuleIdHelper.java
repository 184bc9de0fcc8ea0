/*
 * Holds one process-wide app module id in a static field, set through setAppModuleId.
 */
package com.heytap.nearx.track;

public class AppModuleIdHelper {
    static long sAppModuleId;

    public static void setAppModuleId(long appModuleId) {
        sAppModuleId = appModuleId;
    }

    private static void initAppModuleId() {
    }

    static {
        initAppModuleId();
    }
}
