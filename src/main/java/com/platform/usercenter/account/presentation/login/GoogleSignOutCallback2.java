/*
 * Completion listener for a Google Play services task that only writes an info log entry; the task
 * result is not inspected, so success and failure produce the same log line.
 */
package com.platform.usercenter.account.presentation.login;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GoogleSignOutCallback2 implements OnCompleteListener<Void> {
    final MulChooseLoginActivity activity;

    GoogleSignOutCallback2(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        UCLogUtil.i("UserCenterLoginActivity", "google账号退出了");
    }
}
