/*
 * Dialog button handler that dismisses the dialog and shows the activity's authentication fragment
 * again in clear mode. It gives the fragment new arguments holding the auth_clear title and the
 * activity's token.
 */
package com.platform.usercenter.authentication;

import android.content.DialogInterface;
import android.os.Bundle;

class ClearAuthDialogListener implements DialogInterface.OnClickListener {
    final AuthenticationActivity activity;

    ClearAuthDialogListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int witch) {
        dialog.dismiss();
		//重新绑定清除数据fragment
		Bundle args = new Bundle();
		args.putString("AUTH_REALNAME_TITLE", "auth_clear");
		args.putString("AUTH_REALNAME_TOKEN", activity.authToken);
		// The new bundle replaces earlier arguments, so the description and submit text keys are
		// absent and the description view hides.
		activity.authFragment.setArguments(args);
		activity.replaceFragment(R.id.container, activity.authFragment, false, false, null);
    }
}
