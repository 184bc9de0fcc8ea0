/*
 * Dialog button listener whose onClick ignores both the dialog and the pressed button index,
 * whichever button it is attached to.
 */
package com.platform.usercenter.vip;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final UCVIPMainActivity mainActivity;

    EmptyDialogClickListener(final UCVIPMainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        //No-op
    }
}
