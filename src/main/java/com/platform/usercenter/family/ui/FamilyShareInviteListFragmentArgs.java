/*
 * Turns this screen's single navigation argument, is_support_up, from a Bundle into a boolean.
 * fromBundle is the only way to create an instance, and it throws IllegalArgumentException when
 * the key is absent, so the stored map always holds the flag. Equality, the hash code and the
 * string form all depend on that one flag.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FamilyShareInviteListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FamilyShareInviteListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FamilyShareInviteListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FamilyShareInviteListFragmentArgs __result = new FamilyShareInviteListFragmentArgs();
    // Sets the class loader so that values stored in the bundle are read back with this app's
    // classes.
    bundle.setClassLoader(FamilyShareInviteListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_support_up")) {
      boolean isSupportUp = bundle.getBoolean("is_support_up");
      __result.arguments.put("is_support_up", isSupportUp);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"is_support_up\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean isSupportUp() {
    // Unboxes the stored Boolean. fromBundle guarantees the entry exists, so this cannot unbox a
    // null.
    return (boolean) arguments.get("is_support_up");
  }

  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FamilyShareInviteListFragmentArgs that = (FamilyShareInviteListFragmentArgs) object;
    if (arguments.containsKey("is_support_up") != that.arguments.containsKey("is_support_up")) {
      return false;
    }
    if (isSupportUp() != that.isSupportUp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false, starting from 1.
    result = 31 * result + (isSupportUp() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FamilyShareInviteListFragmentArgs{"
        + "isSupportUp=" + isSupportUp()
        + "}";
  }
}
