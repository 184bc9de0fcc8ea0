package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.FragmentInjector;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

/**
 * Host of a cloud guide function's switch ({@code /cloud/guide/open_switch}): shows
 * {@link CloudSwitchPreferenceFragment} for the {@code pageType} extra (1 cloud sync, 2 find-phone),
 * which hands the switch's state back when the user leaves; the end of the flow (home) closes it.
 */
@Route(path = "/cloud/guide/open_switch", name = "云服务开关页")
public class CloudSwitchActivity extends BaseAccountActivity {

    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cloud_container, new CloudSwitchPreferenceFragment()).commit();
        }
        ViewModelProviders.of(this, viewModelFactory).get(CloudFindPhoneViewModel.class).finished.observe(this, finished -> {
            if (Boolean.TRUE.equals(finished)) {
                finish();
            }
        });
    }
}
