/*
 * Turns the navigation Bundle for the verify-login dialog into typed values held in a map, and
 * gives those values value-based equality. fromBundle requires both "from_one_key" and a non-null
 * "account_type" and throws IllegalArgumentException otherwise, so the getters can rely on both
 * entries existing.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RefreshTokenVerifyLoginFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @NonNull
  public static RefreshTokenVerifyLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefreshTokenVerifyLoginFragmentArgs __result = new RefreshTokenVerifyLoginFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents.
    bundle.setClassLoader(RefreshTokenVerifyLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("from_one_key")) {
      boolean fromOneKey = bundle.getBoolean("from_one_key");
      __result.arguments.put("from_one_key", fromOneKey);
    } else {
      throw new IllegalArgumentException("Required argument \"from_one_key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("account_type")) {
      String accountType;
      accountType = bundle.getString("account_type");
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("account_type", accountType);
    } else {
      throw new IllegalArgumentException("Required argument \"account_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Raw map keyed by the bundle names; the values are a Boolean and a String, read back by
   * casting.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle with both keys filled.
   */
  @SuppressWarnings("unchecked")
  private RefreshTokenVerifyLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccountType() {
    return (String) arguments.get("account_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromOneKey() {
    // Unboxes the stored Boolean; fromBundle always stores it, so the value here is never null.
    return (boolean) arguments.get("from_one_key");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RefreshTokenVerifyLoginFragmentArgs that = (RefreshTokenVerifyLoginFragmentArgs) object;
    // Key presence is compared before the values; in instances built by fromBundle, both keys are
    // always present.
    if (arguments.containsKey("from_one_key") != that.arguments.containsKey("from_one_key")) {
      return false;
    }
    if (getFromOneKey() != that.getFromOneKey()) {
      return false;
    }
    if (arguments.containsKey("account_type") != that.arguments.containsKey("account_type")) {
      return false;
    }
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Combines both values with the multiplier 31. For example, fromOneKey true gives 31*1+1=32,
    // then 31*32=992 plus the account type's hash.
    int result = 1;
    result = 31 * result + (getFromOneKey() ? 1 : 0);
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "RefreshTokenVerifyLoginFragmentArgs{"
        + "fromOneKey=" + getFromOneKey()
        + ", accountType=" + getAccountType()
        + "}";
  }
}
