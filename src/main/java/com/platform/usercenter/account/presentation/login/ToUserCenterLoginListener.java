/*
 * Opens UserCenterLoginActivity on any click of the dialog button, with EXTRA_KEY_PARSE_PARAMS set
 * to false as its only extra and no intent flags.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;
import android.content.Intent;

class ToUserCenterLoginListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;

    ToUserCenterLoginListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, UserCenterLoginActivity.class);
        intent.putExtra("EXTRA_KEY_PARSE_PARAMS", false);
        activity.startActivity(intent);
    }
}
