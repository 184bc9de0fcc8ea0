package com.platform.usercenter.login.helper;

/**
 * The login screens' helper that the account injector hands out (the full login page holds it; it
 * calls none of its members).
 */
public class AccountLoginHelper {
}
