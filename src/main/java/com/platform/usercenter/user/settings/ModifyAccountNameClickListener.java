package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.constants.PackageKeys;

class ModifyAccountNameClickListener implements View.OnClickListener {

    final UserSettingGuideActivity activity;

    ModifyAccountNameClickListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the modify screen for the account name. The default action below is used only
        // when the package check does not set its own action.
        final Intent intent = new Intent(activity.getSelfActivity(), UserModifyActivity.class);
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UserModifyActivity.accountNameAction);
        } else {
            intent.setAction("com.usercenter.action.activity.modify_accountname");
        }
        activity.startActivity(intent);
    }
}
