package com.platform.usercenter.accountcore.impl;

import com.platform.usercenter.accountbase.api.provider.AccountCore;

/**
 * The account store of providers without an account backend: it holds no account.
 */
public class DefaultAccountCore implements AccountCore {
}
