/*
 * Holds four private byte arrays, which can be read only through getters on the shared Companion
 * instance. Each getter returns the stored array object itself, so a caller that writes into it
 * changes what every later caller sees.
 */
package com.heytap.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants {
    /**
     * The single Companion through which all four arrays are reached.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private static final byte[] OS_NAME = {67, 111, 108, 111, 114, 79, 83};

    private static final byte[] WHO_IS_YOUR_CAPITAL = {79, 80, 80, 79};

    private static final byte[] WHO_IS_YOUR_LOWER = {111, 112, 112, 111};

    private static final byte[] PBRAND_MANUFACTUBER = {111, 110, 101, 112, 108, 117, 115};

    public static final class Companion {
        private Companion() {
        }

        public byte[] getOS_NAME() {
            return Constants.OS_NAME;
        }

        public byte[] getWHO_IS_YOUR_CAPITAL() {
            return Constants.WHO_IS_YOUR_CAPITAL;
        }

        public byte[] getWHO_IS_YOUR_LOWER() {
            return Constants.WHO_IS_YOUR_LOWER;
        }

        public byte[] getPBRAND_MANUFACTUBER() {
            return Constants.PBRAND_MANUFACTUBER;
        }

        /**
         * Delegates to the private constructor. The marker argument is never used.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
