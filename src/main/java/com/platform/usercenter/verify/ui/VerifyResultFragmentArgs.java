/*
 * Reads the result screen's two required arguments from a Bundle into an immutable holder that
 * only fromBundle can create: an AuthResultType under "type" and a JSON string under "authError".
 * If either argument is missing or null, fromBundle throws IllegalArgumentException, so a returned
 * instance holds both. equals, hashCode and toString read the values through the getters.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.platform.usercenter.verify.data.AuthResultType;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyResultFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private VerifyResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyResultFragmentArgs __result = new VerifyResultFragmentArgs();
    bundle.setClassLoader(VerifyResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      AuthResultType type;
      // The type is read with the untyped Bundle.get, which needs it to be Parcelable or
      // Serializable. Every Java enum is Serializable, so the check passes for an enum, and the
      // cast recovers the stored constant.
      if (Parcelable.class.isAssignableFrom(AuthResultType.class) || Serializable.class.isAssignableFrom(AuthResultType.class)) {
        type = (AuthResultType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(AuthResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // authError is required too, so a caller with no error to report must still put a string under
    // this key.
    if (bundle.containsKey("authError")) {
      String authError;
      authError = bundle.getString("authError");
      if (authError == null) {
        throw new IllegalArgumentException("Argument \"authError\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("authError", authError);
    } else {
      throw new IllegalArgumentException("Required argument \"authError\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthResultType getType() {
    return (AuthResultType) values.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthError() {
    return (String) values.get("authError");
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
    VerifyResultFragmentArgs that = (VerifyResultFragmentArgs) aObject;
    if (values.containsKey("type") != that.values.containsKey("type")) {
      return false;
    }
    // Enum constants compare by identity through equals, so both sides must hold the same
    // constant.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (values.containsKey("authError") != that.values.containsKey("authError")) {
      return false;
    }
    if (getAuthError() != null ? !getAuthError().equals(that.getAuthError()) : that.getAuthError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in type and then authError with factor 31. Enum hashCode is identity-based, so this
    // value can differ between process runs, though it stays consistent with equals within one
    // run.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getAuthError() != null ? getAuthError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyResultFragmentArgs{"
        + "type=" + getType()
        + ", authError=" + getAuthError()
        + "}";
  }
}
