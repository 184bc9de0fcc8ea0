/*
 * Sends a verification SMS from a chosen SIM once the SEND_SMS permission is granted, and reports
 * the outcome to the parent fragment manager under the "sms_result" key with a boolean "status".
 * startSend stores the SIM data and triggers the permission request; the grant callback then calls
 * sendSms, and the sender's callback stops listening and posts the result. The observer must be
 * added to the fragment lifecycle so that onCreate registers the launcher and onDestroy releases
 * the sender.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.newcommon.permission.PermissionHelper;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.support.SimSmsSender;
import com.platform.usercenter.common.log.Logger2;

public class SendSmsObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private final SimSmsSender smsSender;
    private ActivityResultLauncher<String> permissionLauncher;
    private boolean dualSim;
    private SimCardInfoBean simCard;

    public SendSmsObserver(Fragment fragment) {
        this.fragment = fragment;
        this.smsSender = new SimSmsSender(HtClient.get().getContext(), new SimSmsSender.SmsCallback() {
            @Override
            public void onFail(int errorCode) {
                Logger2.info("SendSmsObserver", ">>>>>>>>>>>>>>>>>>>>>>>>>>>sms send fail");
                // Listening stops before the result is posted, on both paths; errorCode is not
                // forwarded, only false is.
                SendSmsObserver.this.smsSender.stopListen();
                sendResult(false);
            }

            @Override
            public void onSuccess() {
                Logger2.info("SendSmsObserver", ">>>>>>>>>>>>>>>>>>>>>>>>>>>sms send done");
                SendSmsObserver.this.smsSender.stopListen();
                sendResult(true);
            }
        });
    }

    private void sendResult(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", success);
        fragment.getParentFragmentManager().setFragmentResult("sms_result", bundle);
    }

    private void sendSms() {
        // startSend sets simCard before it requests the permission, so the field is non-null
        // whenever the grant callback reaches this point.
        String countryCode = this.simCard.mCountryCallingCode;
        // Numbers with the +86 calling code are sent without the prefix
        String number = TextUtils.equals(countryCode, "+86") ? this.simCard.mNumber : (countryCode + this.simCard.mNumber);
        // Example: code "+1" with number "555" sends to "+1555", while code "+86" sends "555"
        // unchanged.
        smsSender.send(dualSim, this.simCard.mUsefulCardIndex, number, this.simCard.mRandCode);
    }

    public void startSend(SimCardInfoBean simCard, boolean dualSim) {
        this.dualSim = dualSim;
        this.simCard = simCard;
        permissionLauncher.launch(Manifest.permission.SEND_SMS);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGrant -> {
            if (isGrant) {
                sendSms();
            } else if (fragment.isAdded()) {
                // On denial, the helper's prompt is shown only while the fragment is attached. Its
                // callback finishes the host activity, and no sms_result is posted.
                PermissionHelper.onPermissionDenied(fragment.requireActivity(), () -> fragment.requireActivity().finish(), Manifest.permission.SEND_SMS);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        smsSender.release();
    }
}
