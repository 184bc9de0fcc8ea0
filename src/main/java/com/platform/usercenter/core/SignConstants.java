/*
 * Derives the signing key from the package name, so changing PACKAGE_NAME changes the key for
 * every tag signed with it.
 */
package com.platform.usercenter.core;

import com.platform.usercenter.config.AppConstants;

/** The key this app signs its in-app caller tags with (the logout dialog's "packageTag"). */
public final class SignConstants {
    public static final String HMAC_KEY = AppConstants.PACKAGE_NAME;

    private SignConstants() {
    }
}
