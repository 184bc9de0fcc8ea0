/*
 * Shows the cloud switch preference screen in the shared cloud container layout, without its own
 * injection or view model.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.cloud.R;

/**
 * Host of a cloud guide function's switch ({@code /cloud/guide/open_switch}): shows
 * {@link CloudSwitchPreferenceFragment} for the {@code pageType} extra (1 cloud sync, 2 find-phone),
 * which hands the switch's state back when the user leaves.
 */
@Route(path = "/cloud/guide/open_switch", name = "云服务开关页")
public class CloudSwitchActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        // Added only on first creation, because after re-creation the fragment manager restores
        // the switch fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cloud_container, new CloudSwitchPreferenceFragment()).commit();
        }
    }
}
