/*
 * Builds the navigation action from the invite list to the join-success screen. It carries the
 * invite's show name as userName and the inviter's account name as accountName. joinSuccessAction
 * is the only entry point. The action rejects a null value for either argument, and getArguments
 * writes both into a Bundle under the keys that
 * FamilyShareJoinFamilySuccessFragmentArgs.fromBundle reads. Equality and the hash code cover both
 * strings and the action id.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.family.R;

import java.util.HashMap;

public class FamilyShareInviteListFragmentDirections {
  @NonNull
  public static ActionFragmentJoinSuccess joinSuccessAction(@NonNull String userName,
      @NonNull String accountName) {
    return new ActionFragmentJoinSuccess(userName, accountName);
  }

  public static class ActionFragmentJoinSuccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentJoinSuccess(@NonNull String userName, @NonNull String accountName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      if (accountName == null) {
        throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountName", accountName);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call. Both keys are always present, because the constructor
      // stores both values or throws.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __result.putString("userName", userName);
      }
      if (arguments.containsKey("accountName")) {
        String accountName = (String) arguments.get("accountName");
        __result.putString("accountName", accountName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph maps this id to the destination, so this action id and the graph's
      // entry must stay in step.
      return R.id.action_fragment_join_success;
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
      ActionFragmentJoinSuccess that = (ActionFragmentJoinSuccess) object;
      if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
        return false;
      }
      if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
        return false;
      }
      if (arguments.containsKey("accountName") != that.arguments.containsKey("accountName")) {
        return false;
      }
      if (getAccountName() != null ? !getAccountName().equals(that.getAccountName()) : that.getAccountName() != null) {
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
      // Folds in order: 31 plus the userName hash, then times 31 plus the accountName hash, then
      // times 31 plus the action id. A null string contributes 0.
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + (getAccountName() != null ? getAccountName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentJoinSuccess(actionId=" + getActionId() + "){"
          + "userName=" + getUserName()
          + ", accountName=" + getAccountName()
          + "}";
    }
  }
}
