/*
 * Static entry points for user-guide data. requestUserGuideInfo sends a JSON request for a user
 * name and routes the reply through UserProfileCallback to a UserProfileListener. fetchAvatar
 * loads a bitmap with ImageLoader and hands it to AvatarBitmapCallback, which stores it at the
 * cache path getAvatarPath derives from the URL. createUserProfileInfo copies stored account
 * fields into a UserProfileInfo.
 */
package com.platform.usercenter.user.settings.parser;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.image.ImageLoader;

import java.io.File;

public class UserGuideHelper {
    public static void requestUserGuideInfo(int status, final String userName, UserProfileListener callback) {
        UserProfileCallback responseCallback = new UserProfileCallback(callback);
        UserGuideInfoProtocol netEngine = new UserGuideInfoProtocol();
        UserGuideInfoProtocol.UserGuideInfoParam param = new UserGuideInfoProtocol.UserGuideInfoParam(userName);
        // The status argument is passed through unchanged to the protocol's request.
        netEngine.sendRequestByJson(status, param, responseCallback);
    }

    public static void fetchAvatar(final String avatarUrl, AvatarDownloadCallback callback) {
        // Captured so AvatarBitmapCallback can log how long the load took.
        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance().loadBitmap(BaseApp.mContext, avatarUrl, new AvatarBitmapCallback(callback, startTime, avatarUrl));
    }

    public static String getAvatarPath(String imageUrl) {
        // Returns null for a null or empty URL, or when FileUtils derives no base name. Callers
        // must handle null.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        String urlName = FileUtils.urlToNormalBaseName(imageUrl);
        if (urlName == null) {
            return null;
        }
        // The file sits directly in the app cache directory, named by the URL's base name.
        return BaseApp.mContext.getCacheDir().getAbsolutePath() + File.separator + urlName;
    }

    public static UserProfileInfo createUserProfileInfo(String avatarUrl, DBAccountEntity entity) {
        // A null entity yields null rather than an empty profile.
        if(entity==null){
            return null;
        }
        UserProfileInfo info = new UserProfileInfo();
        info.userFullName = entity.nearmeName;
        info.userName = entity.accountName;
        info.showUserName = entity.showUserName;
        info.ssoid = entity.ssoid;
        info.avatarUrl = avatarUrl;
        // The stored bound mobile and email are copied as they are; no masking happens here.
        info.maskedMobile = entity.boundMobile;
        info.maskedEmail = entity.boundEmail;
        return info;
    }

    public interface UserProfileListener {
        void onSuccess(UserProfileInfo result);

        void onError(int errorCode);
    }

    public interface AvatarDownloadCallback {
        void onSuccess(String path);

        void onError(int errorCode);
    }
}
