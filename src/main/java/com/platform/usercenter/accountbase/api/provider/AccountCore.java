package com.platform.usercenter.accountbase.api.provider;

/**
 * The account store that an account core provider hands out.
 */
public interface AccountCore {
}
