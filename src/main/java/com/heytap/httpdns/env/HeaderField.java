/*
 * Collects string constants that name HTTP headers and related keys, all on a class that cannot be
 * instantiated from outside.
 */
package com.heytap.httpdns.env;

public final class HeaderField {
    /**
     * These are compile-time constants, so Java inlines them into calling code, and changing one
     * means recompiling the callers.
     */
    public static final String GSLB_OKHTTP = "GSLB-OKHTTP";
    public static final String HEADER_DN_UNIT_SET = "TAP-SET";
    public static final String HEYTAP_APP = "TAP-APP";
    public static final String HEYTAP_GSLB = "TAP-GSLB";
    public static final String HEYTAP_RETRY_IP = "TAP-RETRY-IP";
    /**
     * This one instance sits alongside the static fields, and the private constructor keeps other
     * code from creating more.
     */
    public static final HeaderField INSTANCE = new HeaderField();
    public static final String KEY_GSLB_FORCE_LOCAL_DNS = "gslb_force_local_dns_";
    public static final String LAST_IP = "Last-Ip";
    public static final String LEVEL = "level";
    public static final String LOCAL_DNS = "LOCAL-DNS";
    public static final String MAX_RETRY = "MAX-RETRY";
    public static final String PACKAGE_NAME = "Package-Name";
    public static final String ROUTE_DATA = "Route-Data";
    public static final String TRACE_ID = "traceId";
    public static final String HTTPDNS_SIGNATURE = "httpdns-signature";
    public static final String HTTP_DNS_SERVER_PORT_DEBUG = "httpdns_debug_port";

    private HeaderField() {
    }
}
