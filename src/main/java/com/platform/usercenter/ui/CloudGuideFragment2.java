/*
 * Lets the user set the cloud-sync and find-phone switches before the guide continues, keeping
 * each choice in a field that starts as on. Tapping a row opens the shared switch page through
 * ARouter with the current state, and onActivityResult stores the returned state and redraws both
 * status labels. goNext then branches on the cloud choice. Both choices are sent with the report
 * parameters.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.common.util.DeviceUtils3;

import java.util.HashMap;

public class CloudGuideFragment2 extends BaseCloudGuideFragment {

    /**
     * Both flags start true and change only through a result from the switch page.
     * addExtraReportParams writes them as "true" or "false".
     */
    private boolean cloudSwitchOn = true;
    private boolean findPhoneSwitchOn = true;
    private TextView fun1Status;
    private TextView fun2Status;

    @Override
    protected void addExtraReportParams(HashMap<String, String> params) {
        params.put("style", "2");
        params.put("is_cloud", String.valueOf(cloudSwitchOn));
        params.put("is_findphone", String.valueOf(findPhoneSwitchOn));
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
        fun1Status = root.findViewById(R.id.tv_fun1_open);
        final LinearLayout findPhoneLayout = root.findViewById(R.id.rl_function2);
        LinearLayout cloudLayout = root.findViewById(R.id.rl_function1);
        // Request code 1010 tags the cloud result for onActivityResult. The flags reuse a switch
        // page already in the task rather than stacking another one.
        cloudLayout.setOnClickListener(v -> ARouter.getInstance().build("/cloud/guide/open_switch")
                .withInt("pageType", 1)
                .withFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withBoolean("switchStatus", cloudSwitchOn)
                .navigation(requireActivity(), 1010));
        fun2Status = root.findViewById(R.id.tv_fun2_open);
        // This opens the same page with pageType 2 and request code 1011 for the find-phone
        // switch.
        findPhoneLayout.setOnClickListener(v -> ARouter.getInstance().build("/cloud/guide/open_switch")
                .withInt("pageType", 2)
                .withFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withBoolean("switchStatus", findPhoneSwitchOn)
                .navigation(requireActivity(), 1011));
        // The row is hidden if either this flag or the device check below applies, and nothing
        // here shows it again.
        if (AndroidVersion.isAndroidQ) {
            findPhoneLayout.setVisibility(View.GONE);
        }

        //判断设备支持
        if (DeviceUtils2.shouldHideFindPhone(requireContext())) {
            findPhoneLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void goNext() {
        CloudProvider.setPendingFlags(true);
        // With cloud on, the warning dialog comes first when showWarning is set, otherwise the
        // permission step runs. With cloud off, the switch is stored as off and the guide finishes
        // at once.
        if (cloudSwitchOn) {
            if (showWarning) {
                showWarningDialog();
            } else {
                handleContactPermission();
            }
        } else {
            findPhoneViewModel.setCloudSwitch(false);
            findPhoneViewModel.markFinished();
        }
    }

    @Override
    protected void handleContactPermission() {
        // The permission screen starts under request code 1000 only when bindStatus holds, the
        // device supports it and an intent is built. In the other bound cases find-phone is
        // stopped and the guide ends, via the multi-device dialog if other devices are active.
        if (bindStatus) {
            boolean goFinish = false;
            if (DeviceUtils3.supportsPermissionIntent()) {
                Intent intent = buildPermissionIntent();
                if (intent != null) {
                    startActivityForResult(intent, 1000);
                } else {
                    goFinish = true;
                }
            } else {
                goFinish = true;
            }

            if (goFinish) {
                findPhoneViewModel.stopFind();
                if (hasActiveDevices) {
                    // 多设备关闭提示
                    showMultiDeviceCloseDialog();
                } else {
                    findPhoneViewModel.markFinished();
                }
            }
        } else {
            findPhoneViewModel.markFinished();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, and OK results without data, leave the flags unchanged. A result that
        // lacks the extra counts as on.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1010) {
                if (data == null) {
                    return;
                }
                cloudSwitchOn = data.getBooleanExtra("open_cloud_or_find_phone_switch", true);
                refreshSelectedText();
            } else if (requestCode == 1011) {
                if (data == null) {
                    return;
                }
                findPhoneSwitchOn = data
                        .getBooleanExtra("open_cloud_or_find_phone_switch", true);
                refreshSelectedText();
            }
        }

    }


    /**
     * This uses the labels found in initView, so it must run only after the view is built.
     */
    private void refreshSelectedText() {
        fun1Status.setText(cloudSwitchOn ? R.string.already_open : R.string.already_close);
        fun2Status.setText(findPhoneSwitchOn ? R.string.already_open : R.string.already_close);
    }
}
