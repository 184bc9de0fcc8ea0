/*
 * On any dialog click, starts the held intent through UrlOpenTask's context; it behaves the same
 * as IntentLaunchClickListener but is a separate class.
 */
package com.platform.usercenter.support.webview;

import android.content.DialogInterface;
import android.content.Intent;

class IntentLaunchDialogListener implements DialogInterface.OnClickListener {
    final UcLoadingWebFragment.UrlOpenTask host;
    final Intent intent;

    IntentLaunchDialogListener(UcLoadingWebFragment.UrlOpenTask host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.context.startActivity(intent);
    }
}
