/*
 * Handles the restore-complete broadcast, matching its action case-insensitively. When the
 * broadcast carries a non-empty account-record JSON extra, it parses the extra into an AccountList
 * and stores it as the in-memory login account through AppPreferences. Other actions and missing
 * or empty extras are ignored.
 */
package com.platform.usercenter.newcommon.db;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;

public class BackupAndRestoreReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }

        if ("com.usercenter.action.receiver.action_restore_complete_OS3_0".equalsIgnoreCase(intent.getAction())) {
            String recordJson = intent.getStringExtra("extra_key_account_record");
            if (!TextUtils.isEmpty(recordJson)) {
                UCLogUtil.e("", "ACTION_BACKUP_RESTORE_COMPLETE os 3.0 and set record = " + recordJson);
                AccountList accountList = AccountList.fromJson(recordJson);
                AppPreferences.setMemoryLoginAccount(context, accountList);
            }
        }
    }
}
