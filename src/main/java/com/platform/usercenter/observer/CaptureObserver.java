/*
 * Drives QR-code scanning from a fragment: when the owner is created it registers a
 * camera-permission request and a scan launcher, and requestCameraPermission then starts the
 * permission step. A granted permission uploads a trace record and opens the capture activity,
 * while a denial shows a settings-jump dialog in the fragment's child manager. The scanned text
 * goes to the parent fragment manager under the "scan_result" key. The observer has to be added to
 * the fragment's lifecycle, since the launchers exist only after its onCreate has run.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.dialog.SettingsJumpFragment;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.statistics.trace.TraceReporter;

/**
 * 获取扫描二维码控制类
 *
 */
public class CaptureObserver implements DefaultLifecycleObserver {

    private final Fragment fragment;
    /**
     * Stays null when the capture activity class can't be loaded, and so acts as the flag that
     * scanning is available.
     */
    private Class captureClass;
    private ActivityResultLauncher<String> qrLauncher;
    private ActivityResultLauncher<String> cameraPermission;

    public CaptureObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 权限申请
     */
    public void requestCameraPermission() {
        // captureClass is set only in onCreate when the lookup succeeds, right before both
        // launchers are registered, so without it this call does nothing.
        if (captureClass != null) {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        try {
            // Looked up by name, so scanning works only when this activity is on the classpath;
            // otherwise the catch leaves the fields null.
            captureClass = Class.forName("com.google.zxing.client.android.CaptureActivity");
            // The scan result, which is null when the user backs out, is forwarded unchanged under
            // the same key for the parent fragment to read.
            qrLauncher = fragment.registerForActivityResult(new QrScanContract(captureClass), (msg -> {
                Logger2.debug("CaptureObserver", "qr msg = " + msg);
                Bundle result = new Bundle();
                result.putString("scan_result", msg);
                fragment.getParentFragmentManager().setFragmentResult("scan_result", result);
            }));
            cameraPermission = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), (aBoolean) -> {
                if (aBoolean) {
                    // The current time in milliseconds serves as the trace id.
                    String id = String.valueOf(System.currentTimeMillis());
                    java.util.Map<String, String> technologyTrace = TechnologyTrace.registerForActivityResult(id);
                    TraceReporter.Companion.get().upload(technologyTrace);
                    // QrScanContract.createIntent ignores its input, so an empty string is enough.
                    qrLauncher.launch("");
                } else {
                    // This holds the child fragment manager, the same one searched on the next
                    // line, so the old dialog and the new one live in one place.
                    FragmentManager parentFragmentManager = fragment.getChildFragmentManager();
                    SettingsJumpFragment settingsJumpFragment = (SettingsJumpFragment) fragment.getChildFragmentManager().findFragmentByTag(SettingsJumpFragment.TAG);
                    // Dismissing an already added dialog first keeps repeated denials from
                    // stacking two copies.
                    if (settingsJumpFragment != null && settingsJumpFragment.isAdded()) {
                        settingsJumpFragment.dismiss();
                    }
                    SettingsJumpFragment.newInstance(R.string.scan_qr_code, R.string.msg_camera_permmison_delay)
                            .show(parentFragmentManager, SettingsJumpFragment.TAG);
                }
            });
        } catch (ClassNotFoundException e) {
            Logger2.debug("CaptureObserver", "not express capture");
        }
    }
    /**
     * 拉起二维码页面
     */
    private static class QrScanContract extends ActivityResultContract<String, String> {
        private final Class captureActivity;

        public QrScanContract(Class captureClass) {
            this.captureActivity = captureClass;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String input) {
            // The input string is not used; the intent only names the capture activity.
            return new Intent(context, captureActivity);
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // Cancel or missing data returns null, and that null still reaches the callback and is
            // put into the result bundle.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return intent.getStringExtra("scan_result_string");
            }
            Logger2.debug("CaptureObserver", "qr null or qr back");
            return null;
        }

    }
}
