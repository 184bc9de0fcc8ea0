/*
 * Receives a fetched user profile and, when it carries an avatar URL, starts the avatar download.
 * AvatarLoadCallback then broadcasts a settings update through the stored service. Profile errors
 * are ignored.
 */
package com.platform.usercenter.open;

import android.text.TextUtils;

import com.platform.usercenter.user.settings.parser.UserGuideHelper;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

final class ProfileLoadCallback implements UserGuideHelper.UserProfileListener {
    final ServiceForSettings service;

    ProfileLoadCallback(ServiceForSettings s) {
        service = s;
    }

    @Override
    public void onSuccess(final UserProfileInfo info) {
        if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
            UserGuideHelper.fetchAvatar(info.avatarUrl, new AvatarLoadCallback(this));
        }
    }

    @Override
    public void onError(int code) {

    }

}
