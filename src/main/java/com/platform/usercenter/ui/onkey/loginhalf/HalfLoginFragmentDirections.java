/*
 * Builds the navigation request from the half-screen login screen to its code-input step, carrying
 * next_step, third_token and account strings plus an int length. The factory passes them to a
 * private constructor that rejects null strings and stores all four in a map. getArguments turns
 * the map into a Bundle under the same snake_case keys, which are exactly the keys
 * HalfLoginInputCodFragmentArgs.fromBundle requires, and the navigator uses getActionId together
 * with that Bundle.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class HalfLoginFragmentDirections {
  /**
   * Only entry point for the action; length is a primitive, so it gets no null check and any int,
   * zero or negative included, is passed through.
   */
  @NonNull
  public static ActionFragmentOnekeyHalfLoginInputCode actionToInputCode(@NonNull String nextStep,
      @NonNull String thirdToken, @NonNull String account, int length) {
    return new ActionFragmentOnekeyHalfLoginInputCode(nextStep, thirdToken, account, length);
  }

  @SuppressWarnings("unchecked")
  public static class ActionFragmentOnekeyHalfLoginInputCode implements NavDirections {
    /**
     * Raw map holding the four arguments; length is stored boxed as an Integer, which getArguments
     * and getLength cast back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentOnekeyHalfLoginInputCode(@NonNull String nextStep,
        @NonNull String thirdToken, @NonNull String account, int length) {
      // Strings are checked in parameter order and each is stored after its check, so the first
      // null among next_step, third_token and account is the one reported.
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"next_step\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("next_step", nextStep);
      if (thirdToken == null) {
        throw new IllegalArgumentException("Argument \"third_token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("third_token", thirdToken);
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("account", account);
      this.arguments.put("length", length);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle per call; the keys must stay equal to those read by
      // HalfLoginInputCodFragmentArgs.fromBundle, which throws when any one is missing, length
      // included.
      Bundle __result = new Bundle();
      if (arguments.containsKey("next_step")) {
        String nextStep = (String) arguments.get("next_step");
        __result.putString("next_step", nextStep);
      }
      if (arguments.containsKey("third_token")) {
        String thirdToken = (String) arguments.get("third_token");
        __result.putString("third_token", thirdToken);
      }
      if (arguments.containsKey("account")) {
        String account = (String) arguments.get("account");
        __result.putString("account", account);
      }
      if (arguments.containsKey("length")) {
        // Unboxing cast; the constructor always stores this key, so the Integer is present.
        int length = (int) arguments.get("length");
        __result.putInt("length", length);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_fragment_onekey_half_login_input_code;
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
      // Unboxes the stored Integer, which is never null because the constructor always puts
      // length.
      return (int) arguments.get("length");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionFragmentOnekeyHalfLoginInputCode.class != object.getClass()) {
          return false;
      }
      ActionFragmentOnekeyHalfLoginInputCode that = (ActionFragmentOnekeyHalfLoginInputCode) object;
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
      // length is compared as a primitive, so unlike the string arguments it needs no null branch.
      if (getLength() != that.getLength()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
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
      // length enters the 31-multiplier fold directly; with strings a, b, c and length 6 the steps
      // are 128, 4066, 126145, then 31*126145+6=3910501, and the final result is 31*3910501 plus
      // the action id, that is 121225531 plus the id.
      result = 31 * result + getLength();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints every argument, third_token included, along with the action id.
      return "ActionFragmentOnekeyHalfLoginInputCode(actionId=" + getActionId() + "){"
          + "nextStep=" + getNextStep()
          + ", thirdToken=" + getThirdToken()
          + ", account=" + getAccount()
          + ", length=" + getLength()
          + "}";
    }
  }
}
