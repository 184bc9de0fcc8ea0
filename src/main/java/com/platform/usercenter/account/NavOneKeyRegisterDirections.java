/*
 * Gives callers a NavDirections for the graph's global action. Being action-only, it carries no
 * arguments, and each call returns a new instance.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global action of the one-key register graph (nav_one_key_register): back to the new-user
 * register page.
 */
public class NavOneKeyRegisterDirections {
  private NavOneKeyRegisterDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNewUserRegister() {
    return new ActionOnlyNavDirections(R.id.action_global_new_user_register);
  }
}
