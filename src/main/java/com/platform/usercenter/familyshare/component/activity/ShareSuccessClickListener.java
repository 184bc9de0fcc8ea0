/*
 * On a click, calls returnToMain on the success page and then finishes it, so the page leaves the
 * back stack.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.view.View;

class ShareSuccessClickListener
implements View.OnClickListener {

    final ShareInviteSuccessActivity activity;

    ShareSuccessClickListener(ShareInviteSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnToMain();
        activity.finish();
    }
}
