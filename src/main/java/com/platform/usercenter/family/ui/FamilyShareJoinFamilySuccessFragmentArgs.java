/*
 * Reads the join-success screen's userName and accountName from a Bundle and holds them for its
 * getters. fromBundle is the only way to build an instance. It throws IllegalArgumentException
 * when either key is absent or its value is null, so both getters return non-null strings. The
 * keys match those that ActionFragmentJoinSuccess.getArguments writes. Equality and the hash code
 * compare both strings.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FamilyShareJoinFamilySuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FamilyShareJoinFamilySuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FamilyShareJoinFamilySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FamilyShareJoinFamilySuccessFragmentArgs __result = new FamilyShareJoinFamilySuccessFragmentArgs();
    bundle.setClassLoader(FamilyShareJoinFamilySuccessFragmentArgs.class.getClassLoader());
    // userName is checked before accountName, so a bundle missing both reports userName.
    if (bundle.containsKey("userName")) {
      String userName;
      // Bundle.getString also returns null when the key holds a value that is not a String, so
      // such a value is rejected by the null check below.
      userName = bundle.getString("userName");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userName", userName);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accountName")) {
      String accountName;
      accountName = bundle.getString("accountName");
      if (accountName == null) {
        throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountName", accountName);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"accountName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUserName() {
    return (String) arguments.get("userName");
  }

  @NonNull
  public String getAccountName() {
    return (String) arguments.get("accountName");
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
    FamilyShareJoinFamilySuccessFragmentArgs that = (FamilyShareJoinFamilySuccessFragmentArgs) object;
    if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
      return false;
    }
    // A null-safe comparison, although instances built by fromBundle always hold non-null strings.
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    if (arguments.containsKey("accountName") != that.arguments.containsKey("accountName")) {
      return false;
    }
    if (getAccountName() != null ? !getAccountName().equals(that.getAccountName()) : that.getAccountName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, adds the userName hash, then multiplies by 31 and adds the accountName hash.
    // A null contributes 0.
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getAccountName() != null ? getAccountName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FamilyShareJoinFamilySuccessFragmentArgs{"
        + "userName=" + getUserName()
        + ", accountName=" + getAccountName()
        + "}";
  }
}
