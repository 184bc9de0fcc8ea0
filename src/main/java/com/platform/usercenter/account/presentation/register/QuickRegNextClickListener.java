/*
 * Clicking the attached view opens the fragment's gender selection dialog through showSexDialog.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

class QuickRegNextClickListener implements View.OnClickListener {

    final QuickRegSetUserInfoFragment fragment;

    QuickRegNextClickListener(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSexDialog();
    }
}
