/*
 * Offers a static init entry point that receives the Application instance.
 */
package com.oppo.perftest;

import android.app.Application;

public class PerfTestInitializer {

  public static void init(Application app) {
  }
}
