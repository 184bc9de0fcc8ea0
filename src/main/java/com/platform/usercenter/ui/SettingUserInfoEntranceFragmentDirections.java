/*
 * Builds the navigation actions that leave the settings entrance: one to a date dialog carrying a
 * birthday, one to a gender dialog carrying a gender, and one to the name-modifying screen
 * carrying a from_tag. Each static factory calls a private constructor that rejects null and
 * stores the single string in a map under its bundle key. That value is later copied into a fresh
 * Bundle for the navigation controller. Equality and hashing depend only on the value and the
 * action id, so two actions with the same argument compare equal.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.userinfo.R;

import java.util.HashMap;

public class SettingUserInfoEntranceFragmentDirections {
  /**
   * The only way to create this action from outside, since its constructor is private.
   */
  @NonNull
  public static ActionFragmentSettingEntranceToDialogSelectDate actionFragmentSettingEntranceToDialogSelectDate(
      @NonNull String birthday) {
    return new ActionFragmentSettingEntranceToDialogSelectDate(birthday);
  }

  @NonNull
  public static ActionFragmentSettingEntranceToDialogSelectGender actionFragmentSettingEntranceToDialogSelectGender(
      @NonNull String gender) {
    return new ActionFragmentSettingEntranceToDialogSelectGender(gender);
  }

  @NonNull
  public static ActionActivitySettingModifyName actionActivitySettingModifyName(
      @NonNull String fromTag) {
    return new ActionActivitySettingModifyName(fromTag);
  }

  public static class ActionFragmentSettingEntranceToDialogSelectDate implements NavDirections {
    /**
     * Holds the single argument under the same key used in the Bundle. The map is a raw HashMap,
     * so every read casts back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingEntranceToDialogSelectDate(@NonNull String birthday) {
      // @NonNull is not enforced at runtime, so a null birthday is rejected here with
      // IllegalArgumentException and never reaches the Bundle.
      if (birthday == null) {
        throw new IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("birthday", birthday);
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_setting_entrance_to_dialog_select_date;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes to the returned Bundle do not reach the stored
      // argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("birthday")) {
        String birthday = (String) arguments.get("birthday");
        __result.putString("birthday", birthday);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBirthday() {
      return (String) arguments.get("birthday");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingEntranceToDialogSelectDate that = (ActionFragmentSettingEntranceToDialogSelectDate) object;
      // Key presence is compared first. The constructor either stores the key or throws, so this
      // check holds for any two instances the factory made.
      if (arguments.containsKey("birthday") != that.arguments.containsKey("birthday")) {
        return false;
      }
      if (getBirthday() != null ? !getBirthday().equals(that.getBirthday()) : that.getBirthday() != null) {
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
      // Mixes the value and the action id with a multiplier of 31. For a birthday whose hashCode
      // is 120, the result is 31*1+120 = 151, then 31*151 + actionId = 4681 + actionId.
      result = 31 * result + (getBirthday() != null ? getBirthday().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingEntranceToDialogSelectDate(actionId=" + getActionId() + "){"
          + "birthday=" + getBirthday()
          + "}";
    }
  }

  public static class ActionFragmentSettingEntranceToDialogSelectGender implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The same null check as the birthday action, with the gender stored under the key "gender".
     */
    private ActionFragmentSettingEntranceToDialogSelectGender(@NonNull String gender) {
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_setting_entrance_to_dialog_select_gender;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __result.putString("gender", gender);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingEntranceToDialogSelectGender that = (ActionFragmentSettingEntranceToDialogSelectGender) object;
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      // A null-aware comparison of the stored values, even though the constructor never lets a
      // null in.
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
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
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingEntranceToDialogSelectGender(actionId=" + getActionId() + "){"
          + "gender=" + getGender()
          + "}";
    }
  }

  public static class ActionActivitySettingModifyName implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The argument is stored, bundled and named in the exception under "from_tag", while its Java
     * name is fromTag.
     */
    private ActionActivitySettingModifyName(@NonNull String fromTag) {
      if (fromTag == null) {
        throw new IllegalArgumentException("Argument \"from_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from_tag", fromTag);
    }

    @Override
    public int getActionId() {
      return R.id.action_activity_setting_modify_name;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("from_tag")) {
        String fromTag = (String) arguments.get("from_tag");
        __result.putString("from_tag", fromTag);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromTag() {
      return (String) arguments.get("from_tag");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivitySettingModifyName that = (ActionActivitySettingModifyName) object;
      if (arguments.containsKey("from_tag") != that.arguments.containsKey("from_tag")) {
        return false;
      }
      if (getFromTag() != null ? !getFromTag().equals(that.getFromTag()) : that.getFromTag() != null) {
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
      // The same hash scheme, so equal actions give equal codes, because both inputs are fromTag
      // and the fixed action id.
      result = 31 * result + (getFromTag() != null ? getFromTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logs and debugging that shows the action id and the argument under its Java name.
      return "ActionActivitySettingModifyName(actionId=" + getActionId() + "){"
          + "fromTag=" + getFromTag()
          + "}";
    }
  }
}
