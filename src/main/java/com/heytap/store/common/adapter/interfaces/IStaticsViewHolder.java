/*
 * Declares setSensorData, through which a view holder receives the module name and ad position it
 * reports. DefaultImpls holds a body that only checks both strings for null, plus a
 * default-argument entry point.
 */
package com.heytap.store.common.adapter.interfaces;

import kotlin.jvm.internal.Intrinsics;

public interface IStaticsViewHolder {
    void setSensorData(String pModuleName, String pAdPosition);

    public static final class DefaultImpls {
        public static void setSensorData(IStaticsViewHolder holder, String pModuleName, String pAdPosition) {
            Intrinsics.checkParameterIsNotNull(pModuleName, "pModuleName");
            Intrinsics.checkParameterIsNotNull(pAdPosition, "pAdPosition");
        }

        /**
         * Mask bit 0 replaces pModuleName with "" and bit 1 replaces pAdPosition, so mask 3 calls
         * holder.setSensorData("", ""). A non-null handler throws before any call is made.
         */
        public static void setSensorData(IStaticsViewHolder holder, String pModuleName, String pAdPosition, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSensorData");
            } else {
                if ((mask & 1) != 0) {
                    pModuleName = "";
                }
                if ((mask & 2) != 0) {
                    pAdPosition = "";
                }
                holder.setSensorData(pModuleName, pAdPosition);
            }
        }
    }
}
