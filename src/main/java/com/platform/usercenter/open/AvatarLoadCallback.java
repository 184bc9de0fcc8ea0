/*
 * Turns the end of an avatar download into a settings update broadcast, sent through the service
 * held by the owning profile callback, whether the download succeeded or failed.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.user.settings.parser.UserGuideHelper;

class AvatarLoadCallback implements UserGuideHelper.AvatarDownloadCallback {
    final ProfileLoadCallback profileCallback;

    AvatarLoadCallback(ProfileLoadCallback cb) {
        profileCallback = cb;
    }

    @Override
    public void onSuccess(String filepath) {
        ServiceForSettings.sendUpdateBroadcast(profileCallback.service);
    }

    @Override
    public void onError(int errorId) {
        ServiceForSettings.sendUpdateBroadcast(profileCallback.service);
    }

}
