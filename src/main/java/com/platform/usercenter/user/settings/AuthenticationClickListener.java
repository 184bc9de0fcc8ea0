/*
 * Opens the authentication route through ARouter when its preference is tapped, passing the stored
 * auth token and the activity's current verification fields. It reads activity.verifyStatus, which
 * VerifyStatusCallback sets for a verified account and clears to null otherwise.
 */
package com.platform.usercenter.user.settings;

import android.preference.Preference;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.settings.parser.UserVerifyStatusProtocol;

class AuthenticationClickListener implements Preference.OnPreferenceClickListener {

    final UserSettingInfoActivity activity;

    AuthenticationClickListener(UserSettingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if(activity.verifyStatus == null
                || "UNAUTHENTICATED".equals(activity.verifyStatus.certificateStatus)){
            // A missing or UNAUTHENTICATED status is replaced on the activity itself by an object
            // holding empty strings. In that case the three extras below carry empty strings
            // rather than null, and later taps reuse that object.
            activity.verifyStatus = new UserVerifyStatusProtocol.UserVerifyStatus();
            activity.verifyStatus.certificateStatus = "";
            activity.verifyStatus.realName = "";
            activity.verifyStatus.idNumber = "";
        }
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // With no default account the route still opens, but with an empty token.
        String authToken = account != null ? account.authToken : "";
        ARouter.getInstance().build("/Authentication/main")
                .withString("AUTH_TOKEN", authToken)
                .withString("AUTH_STATUS", activity.verifyStatus.certificateStatus)
                .withString("AUTH_NAME", activity.verifyStatus.realName)
                .withString("AUTH_IDCARD", activity.verifyStatus.idNumber)
                .navigation();
        return true;
    }
}
