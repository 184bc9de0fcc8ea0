package com.oppo.perftest;

public final class R {

    /**
     * Holds the resource id for the app name string.
     */
    public static final class string {
      public static final int app_name = 0x7F0E0118;

      private string() {}
    }

    private R() {
    }
}
