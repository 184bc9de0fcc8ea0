/*
 * Asks the user to confirm the device screen-lock credential and posts the outcome to the parent
 * fragment manager as a boolean under "verification_result". The constructor adds this object to
 * the fragment's lifecycle, and onCreate registers the activity-result launcher, so launchVerify
 * works only after the fragment has been created. When no secure lock is set, launchVerify returns
 * false without launching. Otherwise the system confirm screen runs, and handleVerifyResult posts
 * true only for RESULT_OK.
 */
package com.platform.usercenter.observer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.common.log.Logger2;

/**
 * key 安全验证，可以使用
 * registerForActivityResult，对于校验来说替换 startForResult 的结果， 做结果的分发
 */
public class KeyScreenObserver implements DefaultLifecycleObserver {

    private ActivityResultLauncher<Intent> verifyLauncher;
    private final Fragment fragment;

    public KeyScreenObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // 结果放在了构造对象的地方
        verifyLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
            handleVerifyResult(res);
        });
    }


    /**
     * 请求应用进行安全验证的Intent
     */
    private Intent buildVerifyIntent(@Nullable String customHead) {
        // Returns null when no secure lock exists, which launchVerify reports as false.
        if (isScreenLockSet(fragment.requireContext())) {
            Intent intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
            intent.putExtra("start_type", "customize_head");
            // The custom header extra is added only for non-empty text.
            if (!TextUtils.isEmpty(customHead)) {
                intent.putExtra("customize_head_str", customHead);
            }
            return intent;
        } else {
            return null;
        }
    }

    private void handleVerifyResult(ActivityResult res) {
        // A null result is reported the same way as a failed verification.
        if (res == null) {
            Bundle bd = new Bundle();
            bd.putBoolean("verification_result", false);
            fragment.getParentFragmentManager().setFragmentResult("verification_result", bd);
            return;
        }
        int resultCode = res.getResultCode();
        //进行安全验证返回值不正确，或安全验证未通过
        if (Activity.RESULT_OK != resultCode) {
            Bundle bd = new Bundle();
            bd.putBoolean("verification_result", false);
            fragment.getParentFragmentManager().setFragmentResult("verification_result", bd);
            return;
        }
        //安全验证通过
        Bundle bd = new Bundle();
        bd.putBoolean("verification_result", true);
        fragment.getParentFragmentManager().setFragmentResult("verification_result", bd);
    }

    /**
     * 判断设置开屏密码
     */
    @SuppressLint("WrongConstant")
    private boolean isScreenLockSet(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(android.content.Context.KEYGUARD_SERVICE);
        // isDeviceSecure exists only from API 23 on, so older versions use isKeyguardSecure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return km.isDeviceSecure();
        }
        return km.isKeyguardSecure();
    }

    /**
     * Returns true once the confirm screen has been launched. The verification itself arrives
     * later through "verification_result".
     */
    public boolean launchVerify(String text) {

        Intent intent = buildVerifyIntent(text);
        if (intent != null) {
            Logger2.debug("KeyScreenObserver", "key screen observer start");
            verifyLauncher.launch(intent);
        } else {
            return false;
        }
        return true;

    }
}
