/*
 * Reads and holds the single required ui_type string for the half-screen login screen from its
 * argument Bundle; fromBundle rejects a missing or null value, so getUiType returns a non-null
 * string, and equality and hashing depend on that one value.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private so instances come only through the checks in fromBundle.
   */
  private HalfLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HalfLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HalfLoginFragmentArgs __result = new HalfLoginFragmentArgs();
    bundle.setClassLoader(HalfLoginFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in IllegalArgumentException, each with its
    // own message.
    if (bundle.containsKey("ui_type")) {
      String uiType;
      uiType = bundle.getString("ui_type");
      if (uiType == null) {
        throw new IllegalArgumentException("Argument \"ui_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ui_type", uiType);
    } else {
      throw new IllegalArgumentException("Required argument \"ui_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUiType() {
    return (String) arguments.get("ui_type");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || HalfLoginFragmentArgs.class != object.getClass()) {
        return false;
    }
    HalfLoginFragmentArgs that = (HalfLoginFragmentArgs) object;
    if (arguments.containsKey("ui_type") != that.arguments.containsKey("ui_type")) {
      return false;
    }
    if (getUiType() != null ? !getUiType().equals(that.getUiType()) : that.getUiType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a single value this is 31 plus the string's hash; for a ui_type of a it is 31+97=128.
    result = 31 * result + (getUiType() != null ? getUiType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HalfLoginFragmentArgs{"
        + "uiType=" + getUiType()
        + "}";
  }
}
