/*
 * A button click ends the one-key login through finishLogin(false, true) on the fragment reached
 * via the show listener, the same call the Back and cancel handlers make.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

class OneKeyLoginButtonClickListener implements View.OnClickListener {
    final OneKeyLoginShowListener showListener;

    OneKeyLoginButtonClickListener(OneKeyLoginShowListener oneKeyLoginShowListener) {
        this.showListener = oneKeyLoginShowListener;
    }

    @Override
    public void onClick(View view) {
        this.showListener.fragment.finishLogin(false, true);
    }
}
