/*
 * Calls a register page sends to its host: next click, back press, and switching between email and
 * phone mode.
 */
package com.platform.usercenter.account.presentation.register;

public interface RegisterPageCallback {

    void onNextClick();

    void onBackPressed2();

    void setEmailMode(boolean isEmail);
}
