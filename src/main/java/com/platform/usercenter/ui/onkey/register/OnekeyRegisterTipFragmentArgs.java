/*
 * Typed reader for the tip dialog's navigation arguments, whose single required string is
 * countryCode. fromBundle validates the Bundle and copies the value into a private map, and the
 * getter, equals, hashCode and toString read from that map.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnekeyRegisterTipFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, which guarantees that countryCode is present.
   */
  private OnekeyRegisterTipFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnekeyRegisterTipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnekeyRegisterTipFragmentArgs __result = new OnekeyRegisterTipFragmentArgs();
    // The class loader is set before reading so the Bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(OnekeyRegisterTipFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException; there is no
    // default value.
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCode() {
    return (String) arguments.get("countryCode");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnekeyRegisterTipFragmentArgs that = (OnekeyRegisterTipFragmentArgs) object;
    // Presence is compared before value; fromBundle always stores the key, so in practice only the
    // value decides.
    if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the hash of countryCode.
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnekeyRegisterTipFragmentArgs{"
        + "countryCode=" + getCountryCode()
        + "}";
  }
}
