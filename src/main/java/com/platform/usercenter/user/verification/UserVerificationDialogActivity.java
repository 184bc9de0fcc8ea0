/*
 * Routed dialog-style activity that shows a trusted-device validation code. start() copies the
 * code, device name and validation type from a TrustedDeviceCode into extras, or adds none for a
 * null result. On creation and on each new intent, the activity passes those extras to
 * ShowOnlineDeviceCodeFragment.
 */
package com.platform.usercenter.user.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.user.verification.mvp.ShowOnlineDeviceCodeFragment;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

@Route(path = "/apk/userverificationdialog")
public class UserVerificationDialogActivity extends BaseCommonActivity {

    public static void start(Context context, TrustedDeviceCodeProtocol.TrustedDeviceCode result) {
        if (result == null) {
            Intent intent = new Intent(context, UserVerificationDialogActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // because that context has no task to launch into. Both branches apply the same check.
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, UserVerificationDialogActivity.class);
            intent.putExtra("EXTRA_VALIDATECODE", result.getValidateCode());
            intent.putExtra("EXTRA_DEVICENAME", result.getDeviceName());
            intent.putExtra("EXTRA_VALEDATE_TYPE", result.getValidateBusinessType());
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOnlineDeviceCode();
    }

    private void showOnlineDeviceCode(){
        String validateCode = getIntent().getStringExtra("EXTRA_VALIDATECODE");
        String deviceName = getIntent().getStringExtra("EXTRA_DEVICENAME");
        String validateType = getIntent().getStringExtra("EXTRA_VALEDATE_TYPE");
        // An empty or missing code discards the name and type as well, so the fragment gets either
        // all three values or all nulls.
        if (TextUtils.isEmpty(validateCode)) {
            ShowOnlineDeviceCodeFragment.showInActivity( this,null,null,null);
        }else{
            ShowOnlineDeviceCodeFragment.showInActivity( this,validateType,deviceName,validateCode);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish(), as the platform requires, to replace the default exit
        // transition.
        overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit_activitydialog);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, so showOnlineDeviceCode reads the new
        // extras instead of those from the first launch.
        setIntent(intent);
        showOnlineDeviceCode();
    }
}
