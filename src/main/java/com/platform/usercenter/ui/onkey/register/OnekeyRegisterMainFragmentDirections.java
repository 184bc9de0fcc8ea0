/*
 * Navigation directions leaving the one-key register main screen, with one factory method per
 * destination. Each factory wraps its strings in an action object that implements NavDirections.
 * The constructor rejects null and stores the values in a HashMap under their Bundle keys,
 * getArguments copies them into a fresh Bundle, and getActionId supplies the resource id the
 * navigator resolves. equals, hashCode and toString work from the argument values plus the action
 * id, so two actions built from equal strings compare equal.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OnekeyRegisterMainFragmentDirections {

  /**
   * Used by the error redirect; the first parameter is stored under the key type_business, not
   * typeBusiness.
   */
  @NonNull
  public static ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister toFragmentOnekeyRegisterFromMain(
      @NonNull String typeBusiness, @NonNull String countryCode) {
    return new ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(typeBusiness, countryCode);
  }

  /**
   * Single-SIM path: carries only the SIM's calling code under countryCode.
   */
  @NonNull
  public static ActionFragmentMulOnekeyRegisterTip toFragmentMulOnekeyRegisterTip(
      @NonNull String countryCode) {
    return new ActionFragmentMulOnekeyRegisterTip(countryCode);
  }

  /**
   * Multi-SIM path: carries only the business type.
   */
  @NonNull
  public static ActionFragmentFragmentMulOnekeySelectSimInfo toFragmentFragmentMulOnekeySelectSimInfo(
      @NonNull String typeBusiness) {
    return new ActionFragmentFragmentMulOnekeySelectSimInfo(typeBusiness);
  }

  /**
   * Action to the phone-number register screen with two required string arguments.
   */
  public static class ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister implements NavDirections {
    /**
     * Raw map keyed by the Bundle key names; only the constructor writes to it, and only Strings,
     * which is why the unchecked casts in the getters hold.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(@NonNull String typeBusiness,
        @NonNull String countryCode) {
      // The check runs at runtime because @NonNull alone is not enforced, so a null fails here
      // instead of reaching the Bundle.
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
      // A new Bundle is built on every call, so a caller changing it does not change this action;
      // both containsKey guards always pass because the constructor stores both keys.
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
      // Resource id of the navigation action; equals and hashCode include it.
      return R.id.action_fragment_onekey_register_main_to_fragment_onekey_register;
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
      // Each key is compared first for presence, then for value with null-safe equals; true comes
      // back only when every key and the action id match.
      ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister that = (ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister) object;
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
      // A 31-based fold: with type hash t, country hash c and action id a the result is
      // 31*(31*(31+t)+c)+a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and both argument values.
      return "ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister(actionId=" + getActionId() + "){"
          + "typeBusiness=" + getTypeBusiness()
          + ", countryCode=" + getCountryCode()
          + "}";
    }
  }

  /**
   * Action to the tip dialog; its countryCode key is the one
   * OnekeyRegisterTipFragmentArgs.fromBundle requires.
   */
  public static class ActionFragmentMulOnekeyRegisterTip implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null; the main fragment passes the calling code of its
     * single SIM.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMulOnekeyRegisterTip(@NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCode", countryCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Only countryCode is written, so a destination reading any other key finds it absent.
      Bundle __result = new Bundle();
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_mul_onekey_register_tip;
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
      ActionFragmentMulOnekeyRegisterTip that = (ActionFragmentMulOnekeyRegisterTip) object;
      // Same presence-then-value comparison as the other actions, over its one key, followed by
      // the action id.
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
      // For calling-code hash c and action id a the result is 31*(31+c)+a.
      int result = 1;
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMulOnekeyRegisterTip(actionId=" + getActionId() + "){"
          + "countryCode=" + getCountryCode()
          + "}";
    }
  }

  /**
   * Action to the SIM selection screen, carrying the business type under type_business.
   */
  public static class ActionFragmentFragmentMulOnekeySelectSimInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentFragmentMulOnekeySelectSimInfo(@NonNull String typeBusiness) {
      if (typeBusiness == null) {
        throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type_business", typeBusiness);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, holding just type_business.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type_business")) {
        String typeBusiness = (String) arguments.get("type_business");
        __result.putString("type_business", typeBusiness);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_fragment_mul_onekey_select_sim_info;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeBusiness() {
      return (String) arguments.get("type_business");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFragmentMulOnekeySelectSimInfo that = (ActionFragmentFragmentMulOnekeySelectSimInfo) object;
      if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
        return false;
      }
      if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For type hash t and action id a the result is 31*(31+t)+a.
      result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentFragmentMulOnekeySelectSimInfo(actionId=" + getActionId() + "){"
          + "typeBusiness=" + getTypeBusiness()
          + "}";
    }
  }

}
