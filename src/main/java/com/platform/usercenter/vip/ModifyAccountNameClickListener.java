/*
 * Header tap that opens UserModifyActivity to edit the account name. It picks the intent action by
 * package type: external packages use the action constant declared on UserModifyActivity, and all
 * others use a fixed action string.
 */
package com.platform.usercenter.vip;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.user.settings.UserModifyActivity;

class ModifyAccountNameClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeHeader header;

    ModifyAccountNameClickListener(final PrefrerenceVipHomeHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The intent names UserModifyActivity explicitly, so the action set below is passed along
        // to it rather than used to resolve the target.
        final Intent intent = new Intent(header.getContext(), UserModifyActivity.class);
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UserModifyActivity.accountNameAction);
        } else {
            // Otherwise the default modify-account-name action is used.
            intent.setAction("com.usercenter.action.activity.modify_accountname");
        }
        header.getContext().startActivity(intent);
    }
}
