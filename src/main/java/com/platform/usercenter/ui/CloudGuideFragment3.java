/*
 * Shows the same function-guide layout as the style-2 screen with report style "3", but without
 * per-function switch controls. It installs no click handlers and hides the two views
 * ll_open_cloud and ll_open_find_phone.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.HashMap;

public class CloudGuideFragment3 extends BaseCloudGuideFragment {

    @Override
    protected void addExtraReportParams(HashMap<String, String> params) {
        params.put("style", "3");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cloud_guide_2_or_3, container, false);
        initView(root);
        return root;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        final LinearLayout findPhoneLayout = root.findViewById(R.id.rl_function2);
        // As in the style-2 screen, the find-phone row is hidden when either the version flag or
        // the device check applies.
        if (AndroidVersion.isAndroidQ) {
            findPhoneLayout.setVisibility(View.GONE);
        }
        //判断设备支持
        if (DeviceUtils2.shouldHideFindPhone(requireContext())) {
            findPhoneLayout.setVisibility(View.GONE);
        }
        // These two views are hidden on every run, whatever the checks above decided.
        root.findViewById(R.id.ll_open_cloud).setVisibility(View.GONE);
        root.findViewById(R.id.ll_open_find_phone).setVisibility(View.GONE);
    }
}
