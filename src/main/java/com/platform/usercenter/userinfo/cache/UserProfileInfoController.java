/*
 * updateLocalFullName reads the default account row, changes only its first and last name, and
 * writes the whole row back.
 */
package com.platform.usercenter.userinfo.cache;

import android.text.TextUtils;

import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/** Keeps profile edits the server accepted on the signed-in account's local row. */
public final class UserProfileInfoController {
    private UserProfileInfoController() {
    }

    /** The account {@code userName} now has the first and last name the server answered. */
    public static void updateLocalFullName(String userName, SettingUpdateUserFullNameBean.ModifyFullNameResult result) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || result == null) {
            return;
        }
        // An empty or null userName means the default account; a name other than the default
        // account's changes nothing.
        if (!TextUtils.isEmpty(userName) && !userName.equals(account.accountName)) {
            return;
        }
        // The server's values are copied as they are, so a missing name is stored as null.
        account.firstName = result.firstName;
        account.lastName = result.lastName;
        NewDBHandlerHelper.updateAccountEntity(account);
    }
}
