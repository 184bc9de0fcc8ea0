/*
 * Drives one-key login through the device's SIM. execute asks SimInfoObserver for permission and
 * subscriber ids. The "sim_result" listener then passes those ids to
 * OneKeyViewModel.queryImsiSupportedSims, and responseObserver turns the reply into either a
 * "one_key_login" fragment result or a call to onFailed. The constructor attaches both observers
 * to the fragment lifecycle, so their launcher and listener are registered by lifecycle callbacks,
 * and each outcome is uploaded as a success or fail trace.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.TaskCallback;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

import java.util.List;

class SmsUpObserver extends BaseObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private final SimInfoObserver simInfoObserver;
    /**
     * Scoped to the host activity rather than to the fragment.
     */
    private final OneKeyViewModel viewModel;
    private final Observer<Resource<List<SimCardInfoBean>>> responseObserver = resource -> {
        // Loading emissions are ignored, and a status that is neither success nor error produces
        // no outcome at all.
        if (Resource.isLoading(resource.status)) {
            return;
        }
        // Success with null or empty data is treated as a failure.
        if (Resource.isSuccess(resource.status)) {
            if (CollectionUtils.isNullOrEmpty(resource.data)) {
                Logger2.warn("SmsUpObserver", "imsiSupportedBeans  is isNullOrEmpty");
                onFailed();
            } else {
                notifySuccess();
            }
        } else if (Resource.isError(resource.status)) {
            Logger2.warn("SmsUpObserver", "response is error , so no onekey");
            onFailed();
        }
    };

    protected SmsUpObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory,
            int simSlot, @NonNull TaskCallback taskCallback) {
        super(taskCallback);
        this.fragment = fragment;
        this.viewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        this.simInfoObserver = new SimInfoObserver(fragment, simSlot);
        // Adding an observer replays earlier lifecycle events, so both onCreate methods still run
        // if the fragment is already created.
        this.fragment.getLifecycle().addObserver(this);
        this.fragment.getLifecycle().addObserver(simInfoObserver);
    }

    private void notifySuccess() {
        TraceManager.getInstance().upload(TechnologyTrace.smsUp("success", "SmsUpObserver"));
        fragment.getParentFragmentManager().setFragmentResult("one_key_login", Bundle.EMPTY);
    }

    @Override
    protected boolean execute() {
        // This only starts the chain; the real outcome arrives later through the "sim_result"
        // listener.
        simInfoObserver.requestPermission();
        return true;
    }

    @Override
    public void onFailed() {
        // The fail trace is uploaded before control passes to BaseObserver.
        TraceManager.getInstance().upload(TechnologyTrace.smsUp("fail", "SmsUpObserver"));
        super.onFailed();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Listens on the same parent fragment manager and key that SimInfoObserver posts to. The
        // listener is tied to owner and is removed when owner is destroyed.
        fragment.getParentFragmentManager().setFragmentResultListener("sim_result", owner, (requestKey, result) -> {
            if (result.getBoolean("status", false)) {
                String imsi = result.getString("imsi");
                // The LiveData is observed with the same owner, so responses stop arriving once
                // that owner is destroyed.
                viewModel.queryImsiSupportedSims(imsi, "", "LOGIN", "LOGIN").observe(owner, responseObserver);
            } else {
                onFailed();
            }
        });
    }
}
