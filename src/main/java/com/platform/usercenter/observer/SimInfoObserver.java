/*
 * Reads SIM subscriber ids once the READ_PHONE_STATE permission is granted, and posts the outcome
 * to the parent fragment manager under "sim_result". requestPermission starts the flow; the
 * launcher registered in onCreate then calls readImsi and notifyResult. Status is false when the
 * permission is denied or no id could be read, and only a true status carries an "imsi" string.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.common.util.SystemInfoHelper;

public class SimInfoObserver implements DefaultLifecycleObserver {
    /**
     * Selects which slot or slots readImsi queries; any value other than 1, 2, 3 or 5 yields an
     * empty id and therefore a failed result.
     */
    private final int simSlot;
    private final Fragment fragment;
    private ActivityResultLauncher<String> permissionLauncher;

    public SimInfoObserver(Fragment fragment, int simSlot) {
        this.fragment = fragment;
        this.simSlot = simSlot;
    }

    private void notifyResult(boolean status, String imsi) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", status);
        if (status) {
            bundle.putString("imsi", imsi);
        }
        fragment.getParentFragmentManager().setFragmentResult("sim_result", bundle);
    }

    // 2 and 3 read a single slot, 1 joins both slots with "@", 5 uses the system subscriber id
    private String readImsi() {
        // Stays empty unless one of the branches below finds an id.
        String imsi = "";
        Context context = HtClient.get().getContext();
        if (simSlot == 2) {
            imsi = DoubleSimHelper.getSubscriberId(context, 0);
        } else if (simSlot == 3) {
            imsi = DoubleSimHelper.getSubscriberId(context, 1);
        } else if (simSlot == 1) {
            String imsi0 = DoubleSimHelper.getSubscriberId(context, 0);
            String imsi1 = DoubleSimHelper.getSubscriberId(context, 1);
            // Example for slot 1: ids "A" and "" give "A"; "" and "B" give "B"; "A" and "B" give
            // "A@B"; two empty ids leave "".
            if (!TextUtils.isEmpty(imsi0) && TextUtils.isEmpty(imsi1)) {
                imsi = imsi0;
            } else if (TextUtils.isEmpty(imsi0) && !TextUtils.isEmpty(imsi1)) {
                imsi = imsi1;
            } else if (!TextUtils.isEmpty(imsi0) && !TextUtils.isEmpty(imsi1)) {
                imsi = (imsi0 + "@" + imsi1);
            }
        } else if (simSlot == 5) {
            imsi = SystemInfoHelper.getSubscriberId(context);
        }
        return imsi;
    }

    public void requestPermission() {
        // Throws if called before onCreate has registered the launcher.
        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                String imsi = readImsi();
                // An empty id is reported as a failure even though the permission was granted.
                if (TextUtils.isEmpty(imsi)) {
                    notifyResult(false, "");
                } else {
                    notifyResult(true, imsi);
                }
            } else {
                notifyResult(false, "");
            }
        });
    }
}
