/*
 * Asks the business URL launcher for the URL keyed unLoginFindPassword and shows the loading
 * dialog; the callback it passes hides that dialog and reports errors.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;

class FindPasswordClickListener implements View.OnClickListener {
    final ResignInController host;

    FindPasswordClickListener(ResignInController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        BusinessUrlLauncher.requestUrlWithListener(host.activity, new FindPasswordCallback(this), null, "unLoginFindPassword");
        host.activity.showLoadingDialog(false);
    }
}
