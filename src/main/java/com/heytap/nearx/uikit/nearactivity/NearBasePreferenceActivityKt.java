/*
 * Holds only a private string constant, "res_id", and no methods.
 */
package com.heytap.nearx.uikit.nearactivity;

public final class NearBasePreferenceActivityKt {
  private static final String RES_ID = "res_id";
}
