/*
 * Routes the dialog's back key to the login activity's back handling.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final MulChooseLoginActivity activity;

    BackKeyListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.onBackPressed();
        }
        // Returns true for every key, so every key event is consumed and the dialog's own key
        // handling never runs, back key or not.
        return true;
    }
}
