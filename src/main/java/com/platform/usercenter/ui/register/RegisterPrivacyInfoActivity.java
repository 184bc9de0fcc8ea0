/*
 * Hosts one ShowRegisterPrivacyInfoFragment, handing it the "key_staticInfo" bundle from the
 * launching intent, or null when the intent lacks it.
 */
package com.platform.usercenter.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.ui.BaseAccountActivity;

/** 承载注册隐私信息页面的activity */
public class RegisterPrivacyInfoActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null rather than the saved state means the fragment manager restores no
        // fragments from an earlier instance.
        super.onCreate(null);

        Bundle bundleExtra = null;
        Intent intent = this.getIntent();
        if (intent != null) {
            if (intent.hasExtra("key_staticInfo")) {
                bundleExtra = intent.getBundleExtra("key_staticInfo");
            }
        }

        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(ShowRegisterPrivacyInfoFragment.TAG);
        if (fragmentByTag == null) {
            fragmentByTag = ShowRegisterPrivacyInfoFragment.newInstance(bundleExtra);
        }
        // An already-added instance is removed before the add below, and both commits allow state
        // loss so they do not throw after state is saved.
        if (fragmentByTag.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction()
                .add(fragmentByTag, ShowRegisterPrivacyInfoFragment.TAG).commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
