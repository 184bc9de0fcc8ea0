/*
 * Holds no state and adds no logic. It passes the context straight to DoubleSimHelper and returns
 * that call's result unchanged.
 */
package com.platform.usercenter.ac.utils.sim;

import android.content.Context;

import com.platform.usercenter.sim.DoubleSimHelper;

/** Reads which SIM cards the phone holds. */
public final class SimNumberReader {
    private SimNumberReader() {
    }

    /**
     * The SIM state as {@link DoubleSimHelper} numbers it: TWO_SIM_OK (1), ONLY_SIM_0_OK (2),
     * ONLY_SIM_1_OK (3), TWO_SIM_NOT_OK (4) or IS_SINGLE_SIM (5).
     */
    public static int getSimCardNumber(Context context) {
        return DoubleSimHelper.initIsDoubleTelephone(context);
    }
}
