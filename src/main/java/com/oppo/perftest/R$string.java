package com.oppo.perftest;

/**
 * Holds the resource id for the app name string.
 */
public final class R$string {
  public static final int app_name = 0x7F0E0118;

  private R$string() {}
}
