/*
 * Broadcast receiver owned by RouterCenterService. It decodes a Base64 JSON UserEntity from an
 * intent extra, and when the entity's result is 30001001 it opens the service's extraUrl. It then
 * stops the service.
 */
package com.platform.usercenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.helper.Base64Helper;

class UserEntityReceiver extends BroadcastReceiver {
    final RouterCenterService mService;

    UserEntityReceiver(RouterCenterService service) {
        mService = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String key = intent.getStringExtra("extra_broadcast_action_userentity_key");
            if (!TextUtils.isEmpty(key)) {
                UserEntity entity = UserEntity.fromGson(Base64Helper.base64Decode(key));
                if (entity != null && entity.getResult() == 30001001) {
                    Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse(mService.extraUrl));
                    // The new-task flag is required because the activity is started from a service
                    // context rather than from an activity.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mService.startActivity(launch);
                }
            }
            // The service stops for any non-null intent, even when the key is empty or the result
            // doesn't match; a null intent leaves it running.
            mService.stopSelf();
        }
    }
}
