/*
 * Sets up the cloud switch guide layout with report style "-1" and adjusts which rows appear. The
 * highlight block shows only for a Chinese locale, the rl_function3 row shows except under the
 * Android Q flag, and the rl_function2 row never shows.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.base.device.AndroidVersion;

import java.util.HashMap;

public class CloudGuideFragmentForM extends BaseCloudGuideFragment {

    @Override
    protected void addExtraReportParams(HashMap<String, String> params) {
        params.put("style", "-1");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cloud_switch_guide, container, false);
        initView(root);
        return root;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        LinearLayout cloudHighlight = root.findViewById(R.id.ll_cloud_highlight);
        // Both branches set visibility explicitly, so the result does not depend on the layout's
        // default.
        if (isChineseLocale()) {
            cloudHighlight.setVisibility(View.VISIBLE);
        } else {
            cloudHighlight.setVisibility(View.GONE);
        }
        RelativeLayout findPhoneLayout = root.findViewById(R.id.rl_function3);
        if (AndroidVersion.isAndroidQ) {
            findPhoneLayout.setVisibility(View.GONE);
        }
        // This row is hidden unconditionally, unlike the version-dependent row above.
        root.findViewById(R.id.rl_function2).setVisibility(View.GONE);
        TextView backupDetail = root.findViewById(R.id.backup_detail);
        // Replaces the layout's backup description with the cloud_switch_guide_sync_detail_o
        // string each time the view is built.
        backupDetail.setText(R.string.cloud_switch_guide_sync_detail_o);
    }
}
