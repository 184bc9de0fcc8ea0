package com.platform.usercenter.vip;

import android.content.DialogInterface;

import com.platform.usercenter.newcommon.permission.DialogHelper2;

/**
 * Any button opens DialogHelper2 with -1, whichever button was pressed.
 */
class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    final UCVIPMainActivity mainActivity;

    LogoutDialogClickListener(final UCVIPMainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        DialogHelper2.open(mainActivity.getSelfContext(), -1);
    }
}
