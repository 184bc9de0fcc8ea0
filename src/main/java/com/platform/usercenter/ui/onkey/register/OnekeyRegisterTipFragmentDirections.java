/*
 * Navigation directions leaving the register tip dialog, with a single action toward one-key
 * registration. toOnekeyRegister builds an ActionFragmentOnekeyRegister that keeps type_business
 * and countryCode in a HashMap and rejects null for either. getArguments turns them into a Bundle
 * and getActionId gives the resource id the navigator follows. Equality and hashing use both
 * values and the action id.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OnekeyRegisterTipFragmentDirections {

  /**
   * Called from the tip dialog's confirm button with "REGISTER" and the dialog's own countryCode
   * argument.
   */
  @NonNull
  public static ActionFragmentOnekeyRegister toOnekeyRegister(@NonNull String typeBusiness,
      @NonNull String countryCode) {
    return new ActionFragmentOnekeyRegister(typeBusiness, countryCode);
  }

  public static class ActionFragmentOnekeyRegister implements NavDirections {
    /**
     * Keys are the Bundle names and only String values are stored, which keeps the casts in the
     * getters valid.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentOnekeyRegister(@NonNull String typeBusiness,
        @NonNull String countryCode) {
      // type_business is checked and stored before countryCode, so when both are null the message
      // names type_business.
      if (typeBusiness == null) {
        throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type_business", typeBusiness);
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call; both guards always pass because the constructor stores both
      // keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type_business")) {
        String typeBusiness = (String) arguments.get("type_business");
        __result.putString("type_business", typeBusiness);
      }
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_onekey_register;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeBusiness() {
      return (String) arguments.get("type_business");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      return (String) arguments.get("countryCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentOnekeyRegister that = (ActionFragmentOnekeyRegister) object;
      // Compares presence, then null-safe value, for each key, then the action id; any difference
      // returns false.
      if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
        return false;
      }
      if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
        return false;
      }
      if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
        return false;
      }
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With type hash t, code hash c and action id a the result is 31*(31*(31+t)+c)+a.
      int result = 1;
      result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and both values.
      return "ActionFragmentOnekeyRegister(actionId=" + getActionId() + "){"
          + "typeBusiness=" + getTypeBusiness()
          + ", countryCode=" + getCountryCode()
          + "}";
    }
  }

}
