/*
 * Typed holder for the member info screen's navigation arguments, made up of one required int,
 * "index", kept in a map. fromBundle is the only way to create an instance, and it fails when the
 * key is absent. Equality, hash code and text form all come from that single value.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FamilyShareMemberInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();
  private FamilyShareMemberInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FamilyShareMemberInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FamilyShareMemberInfoFragmentArgs __result = new FamilyShareMemberInfoFragmentArgs();
    // Sets the class loader so any parcelable values in the bundle unparcel with this app's
    // classes.
    bundle.setClassLoader(FamilyShareMemberInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    } else {
      // The argument has no default value, so an absent key is an error rather than a zero.
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    // Auto-unboxing is safe here because fromBundle always stores the key.
    return (int) arguments.get("index");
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
    FamilyShareMemberInfoFragmentArgs that = (FamilyShareMemberInfoFragmentArgs) object;
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the index: an index of 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    return "FamilyShareMemberInfoFragmentArgs{"
        + "index=" + getIndex()
        + "}";
  }
}
