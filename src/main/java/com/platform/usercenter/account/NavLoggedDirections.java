/*
 * Gives androidx Navigation two global actions with typed arguments. Each static factory returns a
 * new action object whose arguments live in a private HashMap keyed by the same names used in the
 * Bundle. The constructor always puts every argument, setters overwrite one and return this for
 * chaining, and getArguments copies each present entry into a fresh Bundle. equals and hashCode
 * cover the argument values plus the action id, so two actions with the same values compare equal.
 */
package com.platform.usercenter.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavLoggedDirections {
  private NavLoggedDirections() {
  }

  /**
   * The from value is checked for null inside the constructor, so a null here throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalFullLoginSetPwd actionGlobalFullLoginSetPwd(boolean showSkip,
      @NonNull String from) {
    return new ActionGlobalFullLoginSetPwd(showSkip, from);
  }

  @NonNull
  public static ActionGlobalRegisterAgeAreaPassFragment actionGlobalRegisterAgeAreaPassFragment(
      boolean isNewRegister) {
    return new ActionGlobalRegisterAgeAreaPassFragment(isNewRegister);
  }

  public static class ActionGlobalFullLoginSetPwd implements NavDirections {
    /**
     * The map is declared without type parameters, so values come back as Object and each getter
     * casts them.
     */
    private final HashMap arguments = new HashMap<>();

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ActionGlobalFullLoginSetPwd that = (ActionGlobalFullLoginSetPwd) o;

      // Both sides always hold this key after construction, so this check only fails if the key
      // was somehow removed.
      if (arguments.containsKey("show_skip") != that.arguments.containsKey("show_skip")) {
        return false;
      }
      if (getShowSkip() != that.getShowSkip()) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      // Strings are compared with equals, not by identity.
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_full_login_set_pwd;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only present keys are copied. Each call builds a new Bundle, so changing it does not
      // affect this action.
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

    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    public boolean getShowSkip() {
      // Unboxing needs the key present. The constructor guarantees this by always putting
      // show_skip.
      return (boolean) arguments.get("show_skip");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash, for example showSkip true gives 31*1+1 = 32 before from and
      // the action id are mixed in.
      result = 31 * result + (getShowSkip() ? 1 : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public ActionGlobalFullLoginSetPwd setFrom(@NonNull String from) {
      // @NonNull is not checked at run time, so the explicit check turns a null into an immediate
      // IllegalArgumentException rather than a later failure.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionGlobalFullLoginSetPwd setShowSkip(boolean showSkip) {
      this.arguments.put("show_skip", showSkip);
      return this;
    }

    @Override
    public String toString() {
      return "ActionGlobalFullLoginSetPwd(actionId=" + getActionId() + "){"
          + "showSkip=" + getShowSkip()
          + ", from=" + getFrom()
          + "}";
    }

    private ActionGlobalFullLoginSetPwd(boolean showSkip, @NonNull String from) {
      // show_skip is stored before from is checked, but a null from still aborts construction, so
      // no half-built action is returned.
      this.arguments.put("show_skip", showSkip);
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

  }

  public static class ActionGlobalRegisterAgeAreaPassFragment implements NavDirections {
    /**
     * Holds the single is_new_register flag, boxed as a Boolean.
     */
    private final HashMap arguments = new HashMap<>();

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ActionGlobalRegisterAgeAreaPassFragment that = (ActionGlobalRegisterAgeAreaPassFragment) o;

      if (arguments.containsKey("is_new_register") != that.arguments.containsKey("is_new_register")) {
        return false;
      }
      if (getIsNewRegister() != that.getIsNewRegister()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_register_age_area_pass_fragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copied only when present, as in the other action's getArguments.
      if (arguments.containsKey("is_new_register")) {
        boolean isNewRegister = (boolean) arguments.get("is_new_register");
        __result.putBoolean("is_new_register", isNewRegister);
      }
      return __result;
    }

    public boolean getIsNewRegister() {
      // The constructor always stores the flag, so this unboxing cast has a value to read.
      return (boolean) arguments.get("is_new_register");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash over the flag and action id only, for example false gives 31*1+0 = 31 before the
      // action id is added.
      result = 31 * result + (getIsNewRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public ActionGlobalRegisterAgeAreaPassFragment setIsNewRegister(boolean isNewRegister) {
      this.arguments.put("is_new_register", isNewRegister);
      return this;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterAgeAreaPassFragment(actionId=" + getActionId() + "){"
          + "isNewRegister=" + getIsNewRegister()
          + "}";
    }

    private ActionGlobalRegisterAgeAreaPassFragment(boolean isNewRegister) {
      this.arguments.put("is_new_register", isNewRegister);
    }

  }
}
