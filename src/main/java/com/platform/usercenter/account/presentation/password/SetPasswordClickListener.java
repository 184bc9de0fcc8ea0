/*
 * Done-button handler for the Google password screen; NoDoubleClickListener filters repeated
 * clicks before submitPassword runs.
 */
package com.platform.usercenter.account.presentation.password;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SetPasswordClickListener extends NoDoubleClickListener {

    final GooglePasswordActivity activity;

    SetPasswordClickListener(GooglePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.submitPassword();
    }
}
