/*
 * Holds the password dialog's navigation arguments in a map whose only key is from_log_tag.
 * Instances are built only through fromBundle, which requires that argument to be present and
 * non-null, so getFromLogTag returns non-null for any instance. Equality, hashing and the text
 * form all depend on that one value.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RefreshTokenPwdLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RefreshTokenPwdLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RefreshTokenPwdLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefreshTokenPwdLoginFragmentArgs __result = new RefreshTokenPwdLoginFragmentArgs();
    // Sets this class's loader on the bundle before reading, so stored values are unparceled with
    // this module's classes.
    bundle.setClassLoader(RefreshTokenPwdLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("from_log_tag")) {
      String fromLogTag;
      fromLogTag = bundle.getString("from_log_tag");
      if (fromLogTag == null) {
        throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from_log_tag", fromLogTag);
    } else {
      throw new IllegalArgumentException("Required argument \"from_log_tag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromLogTag() {
    return (String) arguments.get("from_log_tag");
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
    RefreshTokenPwdLoginFragmentArgs that = (RefreshTokenPwdLoginFragmentArgs) object;
    // Compares the presence of the key first, then its value. Presence always matches for
    // instances built by fromBundle.
    if (arguments.containsKey("from_log_tag") != that.arguments.containsKey("from_log_tag")) {
      return false;
    }
    if (getFromLogTag() != null ? !getFromLogTag().equals(that.getFromLogTag()) : that.getFromLogTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the single value with the usual 31 multiplier; for a value whose hash is h, the result
    // is 31 + h.
    result = 31 * result + (getFromLogTag() != null ? getFromLogTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefreshTokenPwdLoginFragmentArgs{"
        + "fromLogTag=" + getFromLogTag()
        + "}";
  }
}
