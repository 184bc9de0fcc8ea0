/*
 * Builds the navigation request for one action out of the one-key login screen, carrying a masked
 * telephone number, a country calling code and a process token. The static factory does no checks
 * itself; it hands the three strings to the nested action's private constructor, which rejects
 * nulls and stores them in a map. The navigator then reads getActionId and getArguments to perform
 * the move, and the map keys become the Bundle keys the receiving screen has to read.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OneKeyLoginFragmentDirections {
  /**
   * Only way to get the action, since its constructor is private; a null argument makes the
   * constructor throw IllegalArgumentException before any navigation call can be made.
   */
  @NonNull
  public static ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister actionToGotoRegister(
      @NonNull String maskTelephone, @NonNull String countryCallingCode,
      @NonNull String processToken) {
    return new ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(maskTelephone, countryCallingCode, processToken);
  }

  @SuppressWarnings("unchecked")
  public static class ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister implements NavDirections {
    /**
     * Holds the arguments under the same names later used as Bundle keys; the raw map type is why
     * every read needs a cast. Entries are written only in the constructor, so all three keys are
     * present once an instance exists.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(@NonNull String maskTelephone,
        @NonNull String countryCallingCode, @NonNull String processToken) {
      // Checks run in parameter order and each value is stored right after its check, so with
      // several nulls the message names the first one: maskTelephone, then countryCallingCode,
      // then processToken.
      if (maskTelephone == null) {
        throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskTelephone", maskTelephone);
      if (countryCallingCode == null) {
        throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCallingCode", countryCallingCode);
      if (processToken == null) {
        throw new IllegalArgumentException("Argument \"processToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("processToken", processToken);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Creates a new Bundle on each call and copies each present entry as a string under an
      // unchanged key; renaming a key here without changing the reader's fromBundle makes its
      // required-argument check throw.
      Bundle __result = new Bundle();
      if (arguments.containsKey("maskTelephone")) {
        String maskTelephone = (String) arguments.get("maskTelephone");
        __result.putString("maskTelephone", maskTelephone);
      }
      if (arguments.containsKey("countryCallingCode")) {
        String countryCallingCode = (String) arguments.get("countryCallingCode");
        __result.putString("countryCallingCode", countryCallingCode);
      }
      if (arguments.containsKey("processToken")) {
        String processToken = (String) arguments.get("processToken");
        __result.putString("processToken", processToken);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // Resource id the navigator resolves to the target destination; it also takes part in
      // equals, hashCode and toString.
      return R.id.action_fragment_onekey_login_to_fragment_show_login_goto_register;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMaskTelephone() {
      // Returns the value the constructor stored, which is non-null because the constructor
      // rejects null.
      return (String) arguments.get("maskTelephone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCallingCode() {
      return (String) arguments.get("countryCallingCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProcessToken() {
      return (String) arguments.get("processToken");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Equal when, for each of the three arguments, key presence and string value match, and the
      // action ids match; the null branches below can only be taken if a key is absent.
      if (this == object) {
          return true;
      }
      if (object == null || ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister.class != object.getClass()) {
          return false;
      }
      ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister that = (ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Folds the three strings and the action id with multiplier 31 in int arithmetic, wrapping
      // on overflow; for values a, b and c the steps are 31+97=128, 31*128+98=4066,
      // 31*4066+99=126145, and the result is 31*126145 plus the action id, that is 3910495 plus
      // the id.
      result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
      result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
      result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints the action id and all three values, processToken included, on one line.
      return "ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(actionId=" + getActionId() + "){"
          + "maskTelephone=" + getMaskTelephone()
          + ", countryCallingCode=" + getCountryCallingCode()
          + ", processToken=" + getProcessToken()
          + "}";
    }
  }
}
