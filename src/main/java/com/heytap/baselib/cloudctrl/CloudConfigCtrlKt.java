/*
 * Tells whether an Env counts as debug: DEV and TEST return true, and every other value returns
 * false.
 */
package com.heytap.baselib.cloudctrl;

import h.e0.d.n;

public final class CloudConfigCtrlKt {

    /**
     * If this environment is debug mode.
     */
    public static final boolean isDebug(Env env) {
        n.g(env, "$this$isDebug");
        switch (env) {
            case DEV:
            case TEST:
                return true;
            default:
                return false;
        }
    }
}
