/*
 * init only clears what PhoneNumberUtil holds; AccountInjector makes a new helper for each
 * injected field.
 */
package com.platform.usercenter.di.helper;

import com.platform.usercenter.utils.PhoneNumberUtil;

/** Prepares a login page: the SIM numbers it offers are read afresh (a SIM may have changed since the last page). */
public class InitHelper {
    public void init() {
        PhoneNumberUtil.clear();
    }
}
