/*
 * Guesses the chipset maker from the build's hardware and board names, which decides how the
 * dual-SIM code reaches each slot.
 */
package com.platform.usercenter.sim;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/** The phone's chipset platform, which decides how the dual-SIM helpers reach each SIM slot. */
final class SystemInfoHelper {
    private SystemInfoHelper() {
    }

    /**
     * {@link SimManagerPreferenceUtils#STATISTICS_PLATFORM_MTK} on a MediaTek board,
     * {@link SimManagerPreferenceUtils#STATISTICS_PLATFORM_QUALCOMM} on a Qualcomm one, 0 otherwise.
     */
    static int getPlatForm(Context context) {
        // Example: hardware "qcom" and board "msmnile" give "qcom msmnile"; no part starts with
        // "mt", so the Qualcomm test matches on "qcom".
        String hardware = (Build.HARDWARE + " " + Build.BOARD).toLowerCase(Locale.US);
        // The MediaTek test runs first, so a text that passes both tests counts as MediaTek; " mt"
        // catches "mt" at the start of the board part.
        if (hardware.startsWith("mt") || hardware.contains(" mt")) {
            return SimManagerPreferenceUtils.STATISTICS_PLATFORM_MTK;
        }
        if (hardware.contains("qcom") || hardware.startsWith("msm") || hardware.startsWith("sdm")) {
            return SimManagerPreferenceUtils.STATISTICS_PLATFORM_QUALCOMM;
        }
        return 0;
    }
}
