/*
 * Builds navigation directions for the settings page. Each of the two factory methods returns a
 * NavDirections object that pairs a fixed action id with string arguments held in a map.
 * Constructors reject null arguments. getArguments copies the stored values into a new Bundle on
 * each call. equals, hashCode and toString all read the same arguments plus the action id.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.userinfo.R;

import java.util.HashMap;

public class UserSettingFragmentDirections {
  @NonNull
  public static ActionFragmentSettingGuildToDialogUnbind toDialogUnbind(@NonNull String type) {
    return new ActionFragmentSettingGuildToDialogUnbind(type);
  }

  @NonNull
  public static ActionFragmentSettingGuildToFragmentSettingModifyNickname toModifyNickname(
      @NonNull String nickName, @NonNull String action) {
    return new ActionFragmentSettingGuildToFragmentSettingModifyNickname(nickName, action);
  }

  public static class ActionFragmentSettingGuildToDialogUnbind implements NavDirections {
    /**
     * Raw map from argument name to value; only the private constructor writes to it.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingGuildToDialogUnbind(@NonNull String type) {
      // Null fails here with IllegalArgumentException, so a built instance always holds a "type"
      // value.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller changing it does not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_setting_guild_to_dialog_unbind;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingGuildToDialogUnbind that = (ActionFragmentSettingGuildToDialogUnbind) object;
      // Presence of the key is compared before the null-safe comparison of the values.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Combines the type hash and the action id with multiplier 31, starting from 1: 31 * (31 +
      // typeHash) + actionId.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as "ActionFragmentSettingGuildToDialogUnbind(actionId=N){type=x}".
      return "ActionFragmentSettingGuildToDialogUnbind(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionFragmentSettingGuildToFragmentSettingModifyNickname implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingGuildToFragmentSettingModifyNickname(@NonNull String nickName,
        @NonNull String action) {
      // nickName is checked and stored before action is checked, so a null action fails after
      // nickName is already in the map.
      if (nickName == null) {
        throw new IllegalArgumentException("Argument \"nickName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickName", nickName);
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present argument into a fresh Bundle under its own key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("nickName")) {
        String nickName = (String) arguments.get("nickName");
        __result.putString("nickName", nickName);
      }
      if (arguments.containsKey("action")) {
        String action = (String) arguments.get("action");
        __result.putString("action", action);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_setting_guild_to_fragment_setting_modify_nickname;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNickName() {
      return (String) arguments.get("nickName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAction() {
      return (String) arguments.get("action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingGuildToFragmentSettingModifyNickname that = (ActionFragmentSettingGuildToFragmentSettingModifyNickname) object;
      // Each argument is compared for key presence and then value, and the action id is compared
      // last.
      if (arguments.containsKey("nickName") != that.arguments.containsKey("nickName")) {
        return false;
      }
      if (getNickName() != null ? !getNickName().equals(that.getNickName()) : that.getNickName() != null) {
        return false;
      }
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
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
      // Folds nickName, then action, then the action id into the hash, each step multiplying the
      // running value by 31 before adding.
      result = 31 * result + (getNickName() != null ? getNickName().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingGuildToFragmentSettingModifyNickname(actionId=" + getActionId() + "){"
          + "nickName=" + getNickName()
          + ", action=" + getAction()
          + "}";
    }
  }
}
