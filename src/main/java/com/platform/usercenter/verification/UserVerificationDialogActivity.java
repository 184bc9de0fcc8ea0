/*
 * Hosts a verification-code dialog: on creation and on each new intent it reads the code, device
 * name and validation type from the intent extras and hands them to
 * ShowOnlineDeviceCodeFragment.show2.
 */
package com.platform.usercenter.verification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.support.ui.BaseCommonActivity;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.verification.mvp.ShowOnlineDeviceCodeFragment;

@Route(path = "/apk/userverificationdialog")
@Deprecated
public class UserVerificationDialogActivity extends BaseCommonActivity {

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this animation pair replaces the default exit transition.
        overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showVerificationDialog();
    }

    private void showVerificationDialog() {
        String validateCode = getIntent().getStringExtra("EXTRA_VALIDATECODE");
        String deviceName = getIntent().getStringExtra("EXTRA_DEVICENAME");
        String validateType = getIntent().getStringExtra("EXTRA_VALEDATE_TYPE");
        // An empty or null code passes nulls, which gives the fragment's empty dialog; e.g.
        // EXTRA_VALIDATECODE "" yields the empty dialog even if a device name was sent.
        if (TextUtils.isEmpty(validateCode)) {
            ShowOnlineDeviceCodeFragment.show2(UserVerificationDialogActivity.this,null,null,null);
        } else {
            ShowOnlineDeviceCodeFragment.show2(UserVerificationDialogActivity.this,validateType,deviceName,validateCode);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so getIntent() in showVerificationDialog reads the new extras
        // rather than the launching ones.
        setIntent(intent);
        showVerificationDialog();
    }

}
