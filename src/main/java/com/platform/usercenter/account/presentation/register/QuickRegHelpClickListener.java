/*
 * Opens the photo chooser dialog on the profile fragment's host activity on any click; the clicked
 * view is ignored.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

import com.platform.usercenter.support.PhotoChooserDialog;

class QuickRegHelpClickListener implements View.OnClickListener {

    final QuickRegSetUserInfoFragment fragment;

    QuickRegHelpClickListener(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhotoChooserDialog.showPhotoChooser(fragment.activity);
    }
}
