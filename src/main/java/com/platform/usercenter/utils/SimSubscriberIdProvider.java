/*
 * Returns the subscriber id for whichever SIM slots DoubleSimHelper reports as usable. Dual-SIM
 * states use per-slot lookups through DoubleSimHelper, a single-SIM device uses SystemInfoHelper,
 * and an unrecognised state gives null.
 */
package com.platform.usercenter.utils;

import android.content.Context;

import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.sim.DoubleSimHelper;

/**
 * @Description supply the sim subscriber id
 */

public class SimSubscriberIdProvider {
    private final Context context;

    private int simType;

    public SimSubscriberIdProvider(Context context) {
        this.context = context;
    }

    public String getSubscriberId() {
        // The SIM state is read again on every call and kept in simType, so a SIM change since the
        // last call is picked up.
        this.simType = DoubleSimHelper.initIsDoubleTelephone(context);
        // sim type codes as returned by DoubleSimHelper.initIsDoubleTelephone
        switch (simType) {
            case DoubleSimHelper.ONLY_SIM_0_OK:
                return getSubscriberIdBySlot(0);
            case DoubleSimHelper.ONLY_SIM_1_OK:
                return getSubscriberIdBySlot(1);
            // Both slots are joined as "slot0@slot1"; when one slot has no id, the other is used
            // alone.
            case DoubleSimHelper.TWO_SIM_OK:
                String slot0 = getSubscriberIdBySlot(0);
                String slot1 = getSubscriberIdBySlot(1);
                if (slot0 == null || slot1 == null) {
                    return slot0 != null ? slot0 : slot1;
                }
                // With slot ids "460001" and "460002" the result is "460001@460002". If both slots
                // return null, the result is null.
                return new StringBuilder(slot0)
                        .append("@")
                        .append(slot1)
                        .toString();
            case DoubleSimHelper.IS_SINGLE_SIM:
                return SystemInfoHelper.getSubscriberId(context);
            default:
                return null;
        }
    }

    private String getSubscriberIdBySlot(int slot) {
        return DoubleSimHelper.getSubscriberId(context, slot);
    }

}
