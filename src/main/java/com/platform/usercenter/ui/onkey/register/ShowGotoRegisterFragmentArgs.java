/*
 * Typed reader for the not-registered dialog's navigation arguments: maskTelephone,
 * countryCallingCode and processToken, all required strings. fromBundle checks the keys in that
 * order and fails on the first one that is absent or null, so a returned instance always holds all
 * three. The getters, equals, hashCode and toString work from the private map filled there.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowGotoRegisterFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle names and holding only Strings, so the getter casts are valid.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to get an instance.
   */
  private ShowGotoRegisterFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowGotoRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowGotoRegisterFragmentArgs __result = new ShowGotoRegisterFragmentArgs();
    // The class loader is set before any read so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(ShowGotoRegisterFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, each with its own
    // message; there are no defaults.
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
    // Checked only after maskTelephone passes, so when both are missing the error names
    // maskTelephone.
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
    // Last check; on success the map holds exactly three entries.
    if (bundle.containsKey("processToken")) {
      String processToken;
      processToken = bundle.getString("processToken");
      if (processToken == null) {
        throw new IllegalArgumentException("Argument \"processToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("processToken", processToken);
    } else {
      throw new IllegalArgumentException("Required argument \"processToken\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCallingCode() {
    return (String) arguments.get("countryCallingCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMaskTelephone() {
    return (String) arguments.get("maskTelephone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProcessToken() {
    // This is the value the dialog copies into sessionViewModel.sessionAccount.
    return (String) arguments.get("processToken");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowGotoRegisterFragmentArgs that = (ShowGotoRegisterFragmentArgs) object;
    // Each key is compared for presence, then for value with null-safe equals; unlike the
    // directions classes there is no action id to compare.
    if (arguments.containsKey("maskTelephone") != that.arguments.containsKey("maskTelephone")) {
      return false;
    }
    if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
      return false;
    }
    if (arguments.containsKey("countryCallingCode") != that.arguments.containsKey("countryCallingCode")) {
      return false;
    }
    if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
      return false;
    }
    if (arguments.containsKey("processToken") != that.arguments.containsKey("processToken")) {
      return false;
    }
    if (getProcessToken() != null ? !getProcessToken().equals(that.getProcessToken()) : that.getProcessToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For hashes m, c and p of the three values the result is 31*(31*(31+m)+c)+p, wrapping on int
    // overflow.
    int result = 1;
    result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
    result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
    result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three values in the same order that equals and hashCode use.
    return "ShowGotoRegisterFragmentArgs{"
        + "maskTelephone=" + getMaskTelephone()
        + ", countryCallingCode=" + getCountryCallingCode()
        + ", processToken=" + getProcessToken()
        + "}";
  }
}
