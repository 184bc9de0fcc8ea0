/*
 * Shows the fragment_cloud_guide_5 layout and adds a skip button to the base guide flow. Its
 * report style parameter is "3".
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.support.webview.WebStatistics;

import java.util.HashMap;

public class CloudGuideFragment5 extends BaseCloudGuideFragment {

    @Override
    protected void addExtraReportParams(HashMap<String, String> params) {
        params.put("style", "3");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cloud_guide_5, container, false);
        initView(root);
        root.findViewById(R.id.bt_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping ends the guide with the cloud switch off, in the same call order as the
                // cloud-off branch of the style-2 screen's goNext. It then reports a skip click
                // whose style comes from mapping CloudProvider.cloudGuideType, not from
                // addExtraReportParams.
                findPhoneViewModel.setCloudSwitch(false);
                findPhoneViewModel.markFinished();
                HashMap<String, String> params = new HashMap<>(1);
                params.put("style", String.valueOf(CloudSwitchStyleMapper.toStyle(CloudProvider.cloudGuideType)));
                WebStatistics.report("ocloud_config", "skip", "click", "", "", "", "", "", params);
            }
        });
        return root;
    }
}
