package com.platform.usercenter;

import android.content.Context;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.utils.LoginBroadcastSender;

/**
 * Keeps the phone's copy of the signed-in account in step with an edit the server accepted.
 */
public final class DetailUpdater {
    private DetailUpdater() {
    }

    /** The new avatar (Base64) on the signed-in account, told to the system UI as the legacy editor does. */
    public static void updateAvatar(Context context, String base64Avatar) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null) {
            return;
        }
        account.avatar = base64Avatar;
        NewDBHandlerHelper.updateAccountEntity(account);
        LoginBroadcastSender.sendChangeAvatarBroadcast(context, 0, "com.android.systemui", base64Avatar);
    }
}
