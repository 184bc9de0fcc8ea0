/*
 * Turns the result of an avatar bitmap load started by UserGuideHelper.fetchAvatar into an
 * AvatarDownloadCallback result. A failed load, or a null or recycled bitmap, is reported as error
 * code 3. A usable bitmap is first turned into bytes, Base64-encoded and broadcast. It is then
 * written to the cache file that getAvatarPath derives from the avatar URL, and that path goes to
 * onSuccess. A null callback turns every report into a no-op.
 */
package com.platform.usercenter.user.settings.parser;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.BitmapHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.support.image.BitmapLoadListener;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.io.IOException;

final class AvatarBitmapCallback implements BitmapLoadListener {
    /**
     * Wall-clock time in milliseconds when fetchAvatar started the load; onResourceReady subtracts
     * it to log how long the bitmap took.
     */
    final long startTime;
    final String avatarUrl;
    final UserGuideHelper.AvatarDownloadCallback callback;

    AvatarBitmapCallback(UserGuideHelper.AvatarDownloadCallback callback, long startTime, String avatarUrl) {
        this.callback = callback;
        this.startTime = startTime;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean onLoadFailed() {
        UserGuideHelper.AvatarDownloadCallback localCallback = callback;
        if (localCallback != null) {
            localCallback.onError(3);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource) {
        // Logs the elapsed load time, for example 1,000,450 minus a start of 1,000,000 logs 450.
        UCLogUtil.e("onResourceReady = " + (System.currentTimeMillis() - startTime));
        if (resource == null || resource.isRecycled()) {
            UserGuideHelper.AvatarDownloadCallback localCallback = callback;
            if (localCallback != null) {
                localCallback.onError(3);
            }
            return false;
        }

        // Any exception from encoding or broadcasting is caught and printed here, so the file save
        // below still runs.
        try {
            //取到头像Bitmap之后，把bitmap转换成Base64字符串，发送给com.android.systemui。
            byte[] bitmapResult = BitmapHelper.bitmap2Bytes(resource);
            String base64Image = Base64.encodeToString(bitmapResult, Base64.DEFAULT);
            LoginBroadcastSender.sendChangeAvatarBroadcast(BaseApp.mContext, 1, "com.android.systemui", base64Image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Null when the URL is empty or FileUtils derives no base name from it.
            String avatarPath = UserGuideHelper.getAvatarPath(avatarUrl);
            UserGuideHelper.AvatarDownloadCallback localCallback = callback;
            // Code 3 is the same error code used for a failed or unusable bitmap.
            if (TextUtils.isEmpty(avatarPath)) {
                if (localCallback != null) {
                    localCallback.onError(3);
                }
            }

            boolean success = FileUtils.isFileExists(avatarPath);
            // 避免多次存本地
            if (success) {
                UCLogUtil.d("avatar file exist" + avatarPath);
                if (localCallback != null) {
                    localCallback.onSuccess(avatarPath);
                }
            } else {
                // Writes the bitmap with 100 as the quality argument. If this throws IOException,
                // the catch below prints it and neither onSuccess nor onError is called.
                FileUtils.saveFile(resource, avatarPath, 100);
                UCLogUtil.d("save avatar file " + avatarPath);
                if (localCallback != null) {
                    localCallback.onSuccess(avatarPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
