/*
 * Holds the two navigation arguments of the set-password screen, read once from a Bundle and kept
 * in a map. The constructor is private, so fromBundle is the only way to build an instance. It
 * rejects a bundle that lacks "show_skip" or "from", or that carries a null "from", so the getters
 * always find both keys. equals, hashCode and toString are built on those two values.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginSetPwdFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();
  private HalfLoginSetPwdFragmentArgs() {
  }
  @SuppressWarnings("unchecked")
  @NonNull
  public static HalfLoginSetPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HalfLoginSetPwdFragmentArgs __result = new HalfLoginSetPwdFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read.
    bundle.setClassLoader(HalfLoginSetPwdFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("show_skip")) {
      boolean showSkip;
      showSkip = bundle.getBoolean("show_skip");
      __result.arguments.put("show_skip", showSkip);
    } else {
      throw new IllegalArgumentException("Required argument \"show_skip\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }
  @SuppressWarnings("unchecked")
  public boolean getShowSkip() {
    // The cast unboxes the Boolean that fromBundle always puts in the map.
    return (boolean) arguments.get("show_skip");
  }
  @SuppressWarnings("unchecked")
  @NonNull
  public String getFrom() {
    return (String) arguments.get("from");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HalfLoginSetPwdFragmentArgs that = (HalfLoginSetPwdFragmentArgs) object;
    if (arguments.containsKey("show_skip") != that.arguments.containsKey("show_skip")) {
      return false;
    }
    if (getShowSkip() != that.getShowSkip()) {
      return false;
    }
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    // Compares from by value and treats two null values as equal.
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, showSkip true and from "x" give 31*1+1 = 32, then 31*32 + 120 = 1112.
    result = 31 * result + (getShowSkip() ? 1 : 0);
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HalfLoginSetPwdFragmentArgs{"
        + "showSkip=" + getShowSkip()
        + ", from=" + getFrom()
        + "}";
  }
}
