/*
 * Maps the app's environment name onto the account SDK's ENV constant of the same name; valueOf
 * throws IllegalArgumentException when no constant matches.
 */
package com.platform.usercenter.vip.utils;

import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.platform.usercenter.base.env.EnvConfig;

/**
 * The account SDK's server environment for the app's current environment.
 */
public class AccountEnv {

    public static AccountSDKConfig.ENV get() {
        return AccountSDKConfig.ENV.valueOf(EnvConfig.get().ENV());
    }
}
