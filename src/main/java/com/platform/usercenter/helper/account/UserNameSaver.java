/*
 * Writes an accepted nickname, and the account name if the server sent one, onto the default
 * account row in a single database update.
 */
package com.platform.usercenter.helper.account;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/** Keeps a nickname the server accepted on the signed-in account's row, for the screens that show it. */
public final class UserNameSaver {
    private UserNameSaver() {
    }

    public static void saveUserName(Context context, String oldUserName, String newUserName,
                                    SettingUpdateUserNickNameBean.PersonalModifyUserNameResult result) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // If there is no default account row, or the new name is empty, nothing is written.
        if (account == null || TextUtils.isEmpty(newUserName)) {
            return;
        }
        account.showUserName = newUserName;
        // The account name changes only when the result carries a non-empty one. For example, a
        // result with an empty account name updates showUserName alone.
        if (result != null && !TextUtils.isEmpty(result.getAccountName())) {
            account.accountName = result.getAccountName();
        }
        // One update stores both fields together.
        NewDBHandlerHelper.updateAccountEntity(account);
    }
}
