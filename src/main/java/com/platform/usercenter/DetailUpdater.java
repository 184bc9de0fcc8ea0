/*
 * Reads the default account row, changes one field to match the server, and writes the row back.
 * Nothing is written when there is no default account.
 */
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
        // The row is written first; the broadcast then sends the same Base64 text, with the value
        // 0, to the system UI package.
        NewDBHandlerHelper.updateAccountEntity(account);
        LoginBroadcastSender.sendChangeAvatarBroadcast(context, 0, "com.android.systemui", base64Avatar);
    }

    /** A bound phone or e-mail changed on the server: the account row's copy that showed the old value takes the new one. */
    public static void updateDetail(Context context, String oldDetail, String newDetail) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // Nothing changes when the new value is null or equal to the old one.
        if (account == null || newDetail == null || newDetail.equals(oldDetail)) {
            return;
        }
        // Mobile is checked before e-mail, so a value equal to both replaces only boundMobile, and
        // a value matching neither writes nothing.
        if (oldDetail != null && oldDetail.equals(account.boundMobile)) {
            account.boundMobile = newDetail;
        } else if (oldDetail != null && oldDetail.equals(account.boundEmail)) {
            account.boundEmail = newDetail;
        } else {
            return;
        }
        NewDBHandlerHelper.updateAccountEntity(account);
    }
}
