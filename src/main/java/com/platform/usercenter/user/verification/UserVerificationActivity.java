/*
 * Routed activity that hosts verification screens in one container layout. On creation it reads
 * the EXTRA_VALEDATE_TYPE extra. It shows FetchOnlineDeviceCodeFragment only when that type
 * matches; any other value leaves the container empty.
 */
package com.platform.usercenter.user.verification;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.user.verification.mvp.FetchOnlineDeviceCodeFragment;
import com.platform.usercenter.user.verification.mvp.VerificationMarker;

@Route(path = "/heytapuc/userverification")
public class UserVerificationActivity extends BaseCommonActivity implements VerificationMarker {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_content);
        // Must run after setContentView, because the fragment goes into R.id.container from that
        // layout.
        showFetchDeviceCodeFragment();
    }

    private void showFetchDeviceCodeFragment() {
        // Requires the launching intent to carry an extras bundle, since getExtras() is
        // dereferenced directly.
        String validateBusinessType = getIntent().getExtras().getString("EXTRA_VALEDATE_TYPE");
        if ("VALEDATE_TYPE_FETCH_ONLINE_DEVICE_CODE".equals(validateBusinessType)) {
            showNewFragment(FetchOnlineDeviceCodeFragment.newInstance(), R.id.container, null, false);
        }
    }
}
