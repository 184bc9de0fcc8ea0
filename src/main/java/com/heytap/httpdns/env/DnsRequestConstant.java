/*
 * Holds three string codes in private static fields that other code can reach only through the
 * companion's getters.
 */
package com.heytap.httpdns.env;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DnsRequestConstant {
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are not final, but no code here writes to them, so each getter returns the string
     * the field was initialised with.
     */
    private static String DOMAIN_UNIT_SET = "DOMAIN_UNIT_SET";
    private static String FORCE_LOCAL = "CODE_FORCE_LOCAL";
    private static String HOST_IN_WHITE_LIST = "CODE_HOST_NOT_IN_WHITE_LIST";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the field exactly as stored, which is the string "CODE_HOST_NOT_IN_WHITE_LIST".
         */
        public final String getHOST_IN_WHITE_LIST() {
            return DnsRequestConstant.HOST_IN_WHITE_LIST;
        }

        public final String getFORCE_LOCAL() {
            return DnsRequestConstant.FORCE_LOCAL;
        }

        public final String getDOMAIN_UNIT_SET() {
            return DnsRequestConstant.DOMAIN_UNIT_SET;
        }
    }
}
