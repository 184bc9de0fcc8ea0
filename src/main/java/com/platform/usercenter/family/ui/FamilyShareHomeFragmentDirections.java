/*
 * Builds the typed navigation actions that leave the home fragment: one to the invite list
 * carrying a boolean is_support_up and one to a member page carrying an int index. Each action
 * stores its single argument in a map and copies it into a Bundle in getArguments for the
 * navigation controller. It bases equals, hashCode and toString on that argument plus the action's
 * resource id.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.family.R;

import java.util.HashMap;

public class FamilyShareHomeFragmentDirections {
  @NonNull
  public static ActionFragmentInviteList actionInviteList(boolean isSupportUp) {
    return new ActionFragmentInviteList(isSupportUp);
  }

  @NonNull
  public static ActionFragmentMemberInfo actionMemberInfo(int index) {
    return new ActionFragmentMemberInfo(index);
  }

  public static class ActionFragmentInviteList implements NavDirections {
    /**
     * The constructor always puts the key, so the containsKey checks below always pass and the
     * unboxing casts never see null.
     */
    private final HashMap argumentMap = new HashMap();

    private ActionFragmentInviteList(boolean isSupportUp) {
      argumentMap.put("is_support_up", isSupportUp);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("is_support_up")) {
        boolean isSupportUp = (boolean) argumentMap.get("is_support_up");
        __result.putBoolean("is_support_up", isSupportUp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_invite_list;
    }

    @SuppressWarnings("unchecked")
    public boolean isSupportUp() {
      return (boolean) argumentMap.get("is_support_up");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentInviteList that = (ActionFragmentInviteList) object;
      // Two instances match only when their flag and action id agree; for example,
      // actionInviteList(false) equals another actionInviteList(false) but not
      // actionInviteList(true).
      if (argumentMap.containsKey("is_support_up") != that.argumentMap.containsKey("is_support_up")) {
        return false;
      }
      if (isSupportUp() != that.isSupportUp()) {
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
      // Worked hash: with the flag true, result is 31*1+1 = 32, then 32*31 + actionId = 992 +
      // actionId, wrapping on int overflow.
      result = 31 * result + (isSupportUp() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentInviteList(actionId=" + getActionId() + "){"
          + "isSupportUp=" + isSupportUp()
          + "}";
    }
  }

  public static class ActionFragmentMemberInfo implements NavDirections {
    private final HashMap argumentMap = new HashMap();

    /**
     * No range is checked here, so any int, negative included, is passed on as the index.
     */
    private ActionFragmentMemberInfo(int index) {
      argumentMap.put("index", index);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("index")) {
        int index = (int) argumentMap.get("index");
        __result.putInt("index", index);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_member_info;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      return (int) argumentMap.get("index");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMemberInfo that = (ActionFragmentMemberInfo) object;
      if (argumentMap.containsKey("index") != that.argumentMap.containsKey("index")) {
        return false;
      }
      if (getIndex() != that.getIndex()) {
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
      // For index 2: 31*1+2 = 33, then 33*31 + actionId = 1023 + actionId.
      result = 31 * result + getIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMemberInfo(actionId=" + getActionId() + "){"
          + "index=" + getIndex()
          + "}";
    }
  }
}
