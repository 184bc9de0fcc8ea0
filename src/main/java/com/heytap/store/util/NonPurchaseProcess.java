/*
 * Holds integer codes for a main button and a vice button as public constants in two nested
 * classes; nothing in this file reads or maps them, so their meaning lives with the callers.
 */
package com.heytap.store.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonPurchaseProcess {

    /**
     * The codes are unique but not contiguous (1 to 5, then 8, 10 to 12, 17 to 19 and 21 to 25),
     * so code that matches them must use the named constants rather than ranges or arithmetic.
     */
    public static final class MainButton {
        public static final Companion Companion = new Companion(null);
        public static final int NOW_APPOINTMENT = 1;
        public static final int SMS_APPOINTMENT = 2;
        public static final int COMING_SOON = 3;
        public static final int GIFTS_NOT_PURCHASE = 4;
        public static final int ARRIVAL_NOTICE = 5;
        public static final int LOOTING_SOON = 8;
        public static final int ROBBED = 10;
        public static final int OVER = 11;
        public static final int HAVE_A_CHANCE = 12;
        public static final int STAY_TUNED = 17;
        public static final int ACTIVITY_OVER = 18;
        public static final int SOLD_OUT = 19;
        public static final int EARN_POINTS = 21;
        public static final int INSUFFICIENT_POINTS = 22;
        public static final int EXCHANGE_ENABLE = 23;
        public static final int INTEGRAL_EXCHANGE_WILL_START = 24;
        public static final int INTEGRAL_EXCHANGE_ENDED = 25;

        /**
         * Stateless holder with no members; the public constructor ignores its marker argument and
         * only delegates to the private one, so passing null is the normal call.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    public static final class ViceButton {
        public static final Companion Companion = new Companion(null);
        /**
         * The only vice code; it is 0, which no MainButton constant uses.
         */
        public static final int FREE_APPOINTMENT = 0;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }
}
