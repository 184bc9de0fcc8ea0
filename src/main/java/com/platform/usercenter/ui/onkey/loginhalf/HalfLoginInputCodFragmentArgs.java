/*
 * Reads the four required arguments of the code-input step, the next_step, third_token and account
 * strings and the int length, out of an argument Bundle and keeps them in a map. fromBundle checks
 * the keys in a fixed order and throws IllegalArgumentException on the first one that is missing,
 * or, for a string, null; after that each getter returns a present value. A Bundle from the
 * half-login input-code action carries exactly these keys. equals, hashCode and toString work from
 * the same four entries.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginInputCodFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private so only fromBundle creates instances.
   */
  private HalfLoginInputCodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HalfLoginInputCodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HalfLoginInputCodFragmentArgs __result = new HalfLoginInputCodFragmentArgs();
    // Sets the class loader before reading so Bundle values unparcel with this app's classes.
    bundle.setClassLoader(HalfLoginInputCodFragmentArgs.class.getClassLoader());
    // Checks run next_step, third_token, account, length; with several keys missing, the message
    // names the earliest in that order.
    if (bundle.containsKey("next_step")) {
      String nextStep;
      nextStep = bundle.getString("next_step");
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"next_step\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("next_step", nextStep);
    } else {
      throw new IllegalArgumentException("Required argument \"next_step\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("third_token")) {
      String thirdToken;
      thirdToken = bundle.getString("third_token");
      if (thirdToken == null) {
        throw new IllegalArgumentException("Argument \"third_token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("third_token", thirdToken);
    } else {
      throw new IllegalArgumentException("Required argument \"third_token\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("account")) {
      String account;
      account = bundle.getString("account");
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("account", account);
    } else {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("length")) {
      int length;
      // Only the key's presence is checked; Bundle.getInt returns 0 when the key maps to a non-int
      // value, so such a value reaches the map as 0 instead of failing.
      length = bundle.getInt("length");
      __result.arguments.put("length", length);
    } else {
      throw new IllegalArgumentException("Required argument \"length\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNextStep() {
    return (String) arguments.get("next_step");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getThirdToken() {
    return (String) arguments.get("third_token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccount() {
    return (String) arguments.get("account");
  }

  @SuppressWarnings("unchecked")
  public int getLength() {
    // Unboxes the Integer that fromBundle always stores, so this does not throw for any instance
    // that exists.
    return (int) arguments.get("length");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || HalfLoginInputCodFragmentArgs.class != object.getClass()) {
        return false;
    }
    HalfLoginInputCodFragmentArgs that = (HalfLoginInputCodFragmentArgs) object;
    if (arguments.containsKey("next_step") != that.arguments.containsKey("next_step")) {
      return false;
    }
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
      return false;
    }
    if (arguments.containsKey("third_token") != that.arguments.containsKey("third_token")) {
      return false;
    }
    if (getThirdToken() != null ? !getThirdToken().equals(that.getThirdToken()) : that.getThirdToken() != null) {
      return false;
    }
    if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
      return false;
    }
    if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
      return false;
    }
    if (arguments.containsKey("length") != that.arguments.containsKey("length")) {
      return false;
    }
    // length is compared as a primitive, while the string arguments go through equals with null
    // guards.
    if (getLength() != that.getLength()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    result = 31 * result + (getThirdToken() != null ? getThirdToken().hashCode() : 0);
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    // Same fold as the action's hashCode without the action id: strings a, b, c and length 6 give
    // 128, 4066, 126145, then 3910501.
    result = 31 * result + getLength();
    return result;
  }

  @Override
  public String toString() {
    // Includes third_token in the printed text along with the other three values.
    return "HalfLoginInputCodFragmentArgs{"
        + "nextStep=" + getNextStep()
        + ", thirdToken=" + getThirdToken()
        + ", account=" + getAccount()
        + ", length=" + getLength()
        + "}";
  }
}
