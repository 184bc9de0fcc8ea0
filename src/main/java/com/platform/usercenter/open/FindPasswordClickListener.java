/*
 * Starts the find-password page when its view is clicked. The URL request is keyed
 * "unLoginFindPassword", and its progress and errors are reported back through
 * FindPasswordCallback2.
 */
package com.platform.usercenter.open;

import android.view.View;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;

class FindPasswordClickListener implements View.OnClickListener {

    final ResignInController owner;

    FindPasswordClickListener(ResignInController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BusinessUrlLauncher.requestUrlWithListener(owner.activity, new FindPasswordCallback2(this),
                null, "unLoginFindPassword");
        // The loading dialog is shown right after the request is issued, without waiting for the
        // callback's showLoading.
        owner.activity.showLoadingDialog(false);
    }

}
