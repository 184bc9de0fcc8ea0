/*
 * Click handler that opens the photo chooser dialog over the activity of the account-set fragment
 * it was built with.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.support.PhotoChooserDialog;

class AccountSetClickListener implements View.OnClickListener {
    final AccountSetFragment fragment;

    AccountSetClickListener(final AccountSetFragment accountSetFragment) {
        this.fragment = accountSetFragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's activity field is read at click time, not when the listener is
        // constructed.
        PhotoChooserDialog.showPhotoChooser(fragment.activity);
    }
}
