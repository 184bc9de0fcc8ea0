/*
 * Reads the single required "token" string out of a navigation argument Bundle into an immutable
 * holder, and fromBundle is the only way to get one because the constructor is private. A missing
 * key or a null value ends in IllegalArgumentException, so any returned instance holds a non-null
 * token, and equals, hashCode and toString all read it back through getToken.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyMainFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private VerifyMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyMainFragmentArgs __result = new VerifyMainFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel values whose classes come
    // from this module's loader.
    bundle.setClassLoader(VerifyMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) values.get("token");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
        return true;
    }
    if (aObject == null || getClass() != aObject.getClass()) {
        return false;
    }
    VerifyMainFragmentArgs that = (VerifyMainFragmentArgs) aObject;
    if (values.containsKey("token") != that.values.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the token hash with the usual factor 31, so equal tokens give
    // equal hashes, matching equals.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyMainFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }
}
