/*
 * Fills in an SMS verification code automatically. requestSmsCode asks for the receive-SMS
 * permission; once it is granted, a listener keyed by this object's hashCode is registered with
 * DeviceStatusDispatcher. Each non-empty code that arrives while the page is resumed and the
 * fragment is added is posted to the parent fragment manager as result "result" under "code". The
 * lifecycle callbacks create the launcher, track visibility and unregister the listener, so the
 * object must observe the fragment's lifecycle before requestSmsCode is called.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.newcommon.permission.PermissionHelper;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.text.StringUtils2;

public class ReceiveSmsObserver implements DefaultLifecycleObserver {
    public static final String logTag = "ReceiveSmsObserver";
    private final Fragment fragment;
    private ActivityResultLauncher<String> permissionLauncher;
    private int codeLength;
    /**
     * Starts true so that codes are delivered before the first onPause; after that, onPause and
     * onResume keep it in step with visibility.
     */
    private boolean isResumed = true;

    public ReceiveSmsObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Non-positive lengths fall back to 6. onCreate must have run first, since the launcher is
     * created there.
     */
    public void requestSmsCode(int codeBits) {
        codeLength = codeBits > 0 ? codeBits : 6;
        permissionLauncher.launch(Manifest.permission.RECEIVE_SMS);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), (granted) -> {
            if (granted) {
                // codeLength is read when the grant arrives, so the value from the latest
                // requestSmsCode call is the one passed on.
                DeviceStatusDispatcher.getInstance(fragment.requireContext()).registerSmsListener(hashCode(), codeLength, (simSlot, code) -> {
                    if (!isResumed) {//页面不可见时，不回调
                        return;
                    }
                    if (StringUtils2.isEmpty(code)) {
                        Logger2.warn(logTag, "receive success, but data null");
                        return;
                    }
                    if (!fragment.isAdded()) {
                        Logger2.warn(logTag, "fragment is destroy");
                        return;
                    }
                    Logger2.info(logTag, "half login auto-fill sms verification code ");
                    Bundle extras = new Bundle();
                    extras.putString("code", code);
                    fragment.getParentFragmentManager().setFragmentResult("result", extras);
                });
            } else {
                //拒绝权限
                Logger2.log("read sms is denied" + Manifest.permission.RECEIVE_SMS);
                if (fragment.isAdded()) {
                    // On denial the helper gets a callback that finishes the host activity;
                    // nothing happens if the fragment is no longer added.
                    PermissionHelper.onPermissionDenied(fragment.requireActivity(), () -> {
                        fragment.requireActivity().finish();
                    }, Manifest.permission.RECEIVE_SMS);
                }
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Uses the same hashCode key as the registration, with the application context rather than
        // the fragment's.
        DeviceStatusDispatcher.getInstance(AppContext.context).unregisterSmsListener(hashCode());
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        isResumed = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        isResumed = true;
    }
}
