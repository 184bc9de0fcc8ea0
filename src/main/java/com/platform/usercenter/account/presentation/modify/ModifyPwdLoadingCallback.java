/*
 * Lets the find-password URL launch drive the default password fragment's host activity. Loading
 * changes show or hide its dialog, and errors go to the fragment's clientFailStatus with the
 * message dropped.
 */
package com.platform.usercenter.account.presentation.modify;

import com.platform.usercenter.support.ui.LoadingStateListener;

class ModifyPwdLoadingCallback implements LoadingStateListener {
    final ModifyUserPwdActivity.ModifyPwdFragment fragment;

    ModifyPwdLoadingCallback(final ModifyUserPwdActivity.ModifyPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // The fragment's activity field is set in onAttach, so a fragment that is not added is
        // skipped.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.activity.hideLoadingDialog();
    }

    @Override
    public void onLoadingChanged(final boolean visible, int messageResId) {
       fragment.activity.showLoadingDialog(visible, messageResId);
    }

    @Override
    public void onError(int errorCode, String message) {
        fragment.clientFailStatus(errorCode);
    }
}
