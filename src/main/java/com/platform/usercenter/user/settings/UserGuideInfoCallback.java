/*
 * Adds nothing of its own: the constructor passes the page and the account straight to
 * UserProfileCallback2, whose behaviour it inherits.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * The default account's profile for the login and security page:
 * {@link UserProfileCallback2} under the name the page uses.
 */
class UserGuideInfoCallback extends UserProfileCallback2 {

    UserGuideInfoCallback(UserSettingSecurityActivity activity, DBAccountEntity account) {
        super(activity, account);
    }
}
