/*
 * Fetches the signed-in user's profile and, on success, applies it to local state. That covers the
 * account database row, an avatar fetch, clearing the account preference files, the unbind-contact
 * preference, and a LocalSettings block describing on-device services. parseData runs
 * writeToDatabase before fillLocalSettings, and fillLocalSettings changes only the in-memory
 * profile. LocalSettings is built from installed packages, a secure system setting and the ROM or
 * Android version, not from the server.
 */
package com.platform.usercenter.user.settings.parser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.newcommon.db.AccountDbOperateHelper;
import com.platform.usercenter.config2.RegionHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.CloudNoticeDialog;

import java.util.List;

public class UserGuideInfoProtocol extends ResultParam<CommonResponse<UserProfileInfo>> implements WriteToDatabase<UserProfileInfo> {

    @Override
    protected void parseData(String result) {
        parsedResult = CommonResponse.fromJson(result, new UserProfileToken(this).getType());
        if (parsedResult != null && parsedResult.isSuccess() && parsedResult.data != null) {
            // Both steps use the application-wide BaseApp.mContext rather than a context supplied
            // by a caller.
            writeToDatabase(BaseApp.mContext, parsedResult.data);
            fillLocalSettings(BaseApp.mContext, parsedResult.data);
            // An empty unbindContact leaves the stored preference unchanged instead of clearing
            // it.
            if (!TextUtils.isEmpty(parsedResult.data.unbindContact)) {
                UCLogUtil.i("save unbindContact state:" + parsedResult.data.unbindContact);
                AppPreferences.setUnbindContact(BaseApp.mContext, parsedResult.data.unbindContact);
            }
        }
    }


    @Override
    public void writeToDatabase(Context context, UserProfileInfo userProfileInfo) {
        // Looks up the row by user name and falls back to the default account when none matches.
        // In that case, the profile overwrites the default account's row, including its
        // accountName.
        DBAccountEntity item = NewDBHandlerHelper.findByName(userProfileInfo.userName);
        if (item == null) {
            item = NewDBHandlerHelper.getDefaultAccount();
        }
        if (item != null) {
            item.accountName = userProfileInfo.userName;
            item.nearmeName = userProfileInfo.userFullName;
            item.ssoid = userProfileInfo.ssoid;
            // isNeed2Bind is 1 when maskedMobile is empty or null and 0 when a masked mobile is
            // present; for example, an empty string gives 1.
            item.isNeed2Bind = !(!TextUtils.isEmpty(userProfileInfo.maskedMobile)) ? 1 : 0;
            item.boundMobile = userProfileInfo.maskedMobile;
            item.boundEmail = userProfileInfo.maskedEmail;
            item.country = userProfileInfo.country;
            item.firstName = userProfileInfo.firstName;
            item.lastName = userProfileInfo.lastName;
            item.isNameModified = userProfileInfo.nameHasModified ? 1 : 0;
            item.avatar = userProfileInfo.avatarUrl;
            // showUserName is overwritten only when non-empty, so a reply without accountName
            // keeps the previous value.
            if (!TextUtils.isEmpty(userProfileInfo.showUserName)) {
                item.showUserName = userProfileInfo.showUserName;
            }
            // keepOnlyOne is given this updated row, and the database backup runs after that
            // write.
            AccountDbOperateHelper.getInstance().keepOnlyOne(item);
            DBBackUpAndRestorHelper.getInstance().backup();
        }

        // The avatar fetch runs even when no account row was found.
        if (!TextUtils.isEmpty(userProfileInfo.avatarUrl)) {
            UserGuideHelper.fetchAvatar(userProfileInfo.avatarUrl, null);
        }

        // The account preference files are cleared on every call, whether or not a row was
        // updated.
        AccountPrefsHelper.clearAccountPrefs(context);
    }

    private void fillLocalSettings(Context context, UserProfileInfo profile) {
        // A new LocalSettings replaces any previous one each time, so fields not set below keep
        // Java defaults: 0 for icons, null for state and false for flags.
        profile.localSettings = new UserProfileInfo.LocalSettings();
        if (ApkInfoHelper.hasAPK(context, "com.coloros.findmyphone")) {
            try {
                // A value of 1 maps to OPEN and any other value maps to CLOSE; a missing setting
                // is also treated as CLOSE.
                int mainSwitch = Settings.Secure.getInt(context.getContentResolver(), "findmyphone_switch");
                profile.localSettings.findMyPhoneState = mainSwitch == 1 ? "OPEN" : "CLOSE";
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                profile.localSettings.findMyPhoneState = "CLOSE";
            }
            profile.localSettings.findMyPhoneIcon = R.drawable.icon_findmyphone;
        }
        profile.localSettings.localSettingEnabled = CloudNoticeDialog.isCloudSupported(context);

        profile.localSettings.cloudServiceIcon = R.drawable.icon_cloud_service;
        // 系统版本高于 9 或 Android Q 及以上时才检查
        profile.localSettings.cloudServiceAvailable = (RegionHelper.getRomVersion() > 9 || Version.hasQ()) && isCloudServiceInstalled(context);

        profile.localSettings.familyShareIcon = R.drawable.icon_family_share_small;
    }

    public static boolean isCloudServiceInstalled(Context context) {
        Intent intent = new Intent(PackageKeys.getCloudIntentAction());
        intent.setPackage(PackageWhitelist.cloudPackage);
        // GET_RESOLVED_FILTER only asks for filter details; the result is checked just for being
        // non-empty.
        List<ResolveInfo> cloudActivities = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return !Utilities.isNullOrEmpty(cloudActivities);
    }

    public static class UserGuideInfoParam extends ServerParam {

        private String userToken;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public UserGuideInfoParam(String userToken) {
            this.userToken = userToken;
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000044;
        }
    }
}
