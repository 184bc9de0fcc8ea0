/*
 * Supplies NavDirections for three global navigation actions that a NavController can follow. Two
 * factories return ActionOnlyNavDirections, which carry only an action id. The third returns
 * ActionGlobalOnekeyHalfLoginSetPwd, which keeps its show_skip and from arguments in a map.
 * Callers create it through the factory and may adjust it with the chaining setters. Navigation
 * then reads getActionId and turns the map into a Bundle through getArguments.
 */
package com.platform.usercenter.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavMulLoginDirections {
  private NavMulLoginDirections() {
  }

  /**
   * Passes both arguments to the constructor, which throws IllegalArgumentException when from is
   * null.
   */
  @NonNull
  public static ActionGlobalOnekeyHalfLoginSetPwd actionGlobalOnekeyHalfLoginSetPwd(boolean showSkip,
      @NonNull String from) {
    return new ActionGlobalOnekeyHalfLoginSetPwd(showSkip, from);
  }

  @NonNull
  public static NavDirections actionGlobalSetPass() {
    // Navigating with this object supplies an empty argument Bundle, since ActionOnlyNavDirections
    // holds only the id.
    return new ActionOnlyNavDirections(R.id.action_global_set_pass);
  }

  @NonNull
  public static NavDirections actionGlobalToAccountSetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_accountSetPasswordFragment);
  }

  public static class ActionGlobalOnekeyHalfLoginSetPwd implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor always fills both keys and
     * nothing removes them, so every getter finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalOnekeyHalfLoginSetPwd(boolean showSkip, @NonNull String from) {
      this.arguments.put("show_skip", showSkip);
      // The @NonNull annotation is not checked at run time, so this explicit test is what rejects
      // null.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public ActionGlobalOnekeyHalfLoginSetPwd setShowSkip(boolean showSkip) {
      // Returns this so setters chain, e.g. factory(false, "a").setShowSkip(true) leaves show_skip
      // true and from "a".
      this.arguments.put("show_skip", showSkip);
      return this;
    }

    @NonNull
    public ActionGlobalOnekeyHalfLoginSetPwd setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys present into a fresh Bundle; with both always set, showSkip true and
      // from "a" give show_skip=true and from="a".
      Bundle __result = new Bundle();
      if (arguments.containsKey("show_skip")) {
        boolean showSkip = (boolean) arguments.get("show_skip");
        __result.putBoolean("show_skip", showSkip);
      }
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_onekey_half_login_set_pwd;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowSkip() {
      return (boolean) arguments.get("show_skip");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionGlobalOnekeyHalfLoginSetPwd.class != object.getClass()) {
          return false;
      }
      ActionGlobalOnekeyHalfLoginSetPwd that = (ActionGlobalOnekeyHalfLoginSetPwd) object;
      // Compares key presence before values, then the null-aware from values, then the action id.
      if (arguments.containsKey("show_skip") != that.arguments.containsKey("show_skip")) {
        return false;
      }
      if (getShowSkip() != that.getShowSkip()) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
      // Uses the same fields as equals, mixed by 31; showSkip true and from null give 31*1+1=32,
      // then 31*32+0=992, then 992*31 plus the action id.
      result = 31 * result + (getShowSkip() ? 1 : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalOnekeyHalfLoginSetPwd(actionId=" + getActionId() + "){"
          + "showSkip=" + getShowSkip()
          + ", from=" + getFrom()
          + "}";
    }
  }
}
