/*
 * Describes the navigation action from login to verify-code login, keeping an optional "from"
 * string in a map that is copied into the argument Bundle.
 */
package com.platform.usercenter.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin implements NavDirections {
  /**
   * Values are kept by argument name, and a key counts as supplied only when present.
   */
  private HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // "from" is written to the Bundle only when the key was put, so an absent key yields an empty
    // Bundle.
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_fragment_login_to_fragment_verify_code_login;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFrom() {
    // Returns null when "from" was never put.
    return (String) arguments.get("from");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin that = (AccountMainLoginFragmentDirections$ActionFragmentLoginToFragmentVerifyCodeLogin) object;
    // Two objects are unequal when only one holds "from", even if both values are null.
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
    // Presence is ignored here, which still matches equals. With no "from", the hash is
    // 31*(31*1+0)+actionId, that is 961+actionId.
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFragmentLoginToFragmentVerifyCodeLogin(actionId=" + getActionId() + "){"
        + "from=" + getFrom()
        + "}";
  }
}
