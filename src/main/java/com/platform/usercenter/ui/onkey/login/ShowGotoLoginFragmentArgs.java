/*
 * Parses and holds the two required arguments of the go-to-login dialog, the masked telephone
 * number and the country calling code, from a Bundle. Instances come only from fromBundle, which
 * throws on a missing or null value, so each getter returns a non-null string. equals, hashCode
 * and toString all read the same map.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowGotoLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private so a caller cannot get an instance without the checks in fromBundle.
   */
  private ShowGotoLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowGotoLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowGotoLoginFragmentArgs __result = new ShowGotoLoginFragmentArgs();
    // Sets this class's loader on the Bundle before any read, so values that need unparcelling are
    // resolved with the app's classes.
    bundle.setClassLoader(ShowGotoLoginFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null is rejected just like a missing key; maskTelephone is
    // checked before countryCallingCode, so with both absent the message names maskTelephone.
    if (bundle.containsKey("maskTelephone")) {
      String maskTelephone;
      maskTelephone = bundle.getString("maskTelephone");
      if (maskTelephone == null) {
        throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maskTelephone", maskTelephone);
    } else {
      throw new IllegalArgumentException("Required argument \"maskTelephone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("countryCallingCode")) {
      String countryCallingCode;
      countryCallingCode = bundle.getString("countryCallingCode");
      if (countryCallingCode == null) {
        throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryCallingCode", countryCallingCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCallingCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMaskTelephone() {
    return (String) arguments.get("maskTelephone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCallingCode() {
    return (String) arguments.get("countryCallingCode");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ShowGotoLoginFragmentArgs.class != object.getClass()) {
        return false;
    }
    ShowGotoLoginFragmentArgs that = (ShowGotoLoginFragmentArgs) object;
    if (arguments.containsKey("maskTelephone") != that.arguments.containsKey("maskTelephone")) {
      return false;
    }
    // Compares presence first, then values; because fromBundle always stores both keys, equality
    // comes down to equal string values.
    if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
      return false;
    }
    if (arguments.containsKey("countryCallingCode") != that.arguments.containsKey("countryCallingCode")) {
      return false;
    }
    if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Same 31-multiplier fold as the action classes but without an action id: for values a and b
    // it gives 31+97=128, then 31*128+98=4066.
    result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
    result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowGotoLoginFragmentArgs{"
        + "maskTelephone=" + getMaskTelephone()
        + ", countryCallingCode=" + getCountryCallingCode()
        + "}";
  }
}
