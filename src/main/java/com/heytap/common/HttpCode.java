package com.heytap.common;

/**
 * Http request error code
 */
public interface HttpCode {
    /**
     * These codes are outside the standard HTTP ranges, so their meaning comes from the server.
     */
    int Code_389 = 389;
    int Code_399 = 399;

    int Code_500 = 500;
    int Code_501 = 501;
    int Code_502 = 502;
    int Code_503 = 503;
    int Code_504 = 504;

    /**
     * an object to hold constant values
     *
     * @property Code_500 server code 500 (Internal Server Error)
     * @property Code_501 server code 501 (Not Implemented)
     * @property Code_502 server code 502 (Bad Gateway)
     * @property Code_503 server code 503 (Service Unavailable)
     * @property Code_504 server code 504 (Gateway Timeout)
     */
    final class Companion {
        /**
         * Companion holds the same values as the interface fields and must be kept equal to them
         * when one changes.
         */
        public static final int Code_389 = 389;
        public static final int Code_399 = 399;

        public static final int Code_500 = 500;
        public static final int Code_501 = 501;
        public static final int Code_502 = 502;
        public static final int Code_503 = 503;
        public static final int Code_504 = 504;

        static final Companion $$INSTANCE = new Companion();

        private Companion() {

        }
    }

    Companion COMPANION = Companion.$$INSTANCE;
}
