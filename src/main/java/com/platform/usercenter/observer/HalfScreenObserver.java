/*
 * Asks the activity-scoped OneKeyViewModel for the operator token, then reports success to the
 * parent fragment manager or hands failure to the next step.
 */
package com.platform.usercenter.observer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.TaskCallback;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

/**
 * The first step of the half-screen dispatch: where the operator (traffic) login is available and
 * the page is not an account-login half page, the SIM's operator token opens the traffic
 * login/register page ("traffic_login_register"); otherwise the phone/SMS-up step goes on.
 */
class HalfScreenObserver extends BaseObserver {
    private final Fragment fragment;
    private final OneKeyViewModel oneKeyViewModel;
    private final boolean isHalf;

    HalfScreenObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, boolean isHalf,
                       @NonNull TaskCallback next) {
        super(next);
        this.fragment = fragment;
        this.isHalf = isHalf;
        // Scoped to the activity, so the token stored in trafficLiveData is visible to that
        // activity's other fragments.
        this.oneKeyViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
    }

    @Override
    protected boolean execute() {
        // Returning false makes the next step run within the same call.
        if (isHalf || !oneKeyViewModel.isTrafficLogin()) {
            return false;
        }
        // Observed with the fragment as lifecycle owner, so results stop arriving once the
        // fragment is destroyed. Loading states and a success without data do nothing.
        oneKeyViewModel.queryTraffic().observe(fragment, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                oneKeyViewModel.trafficLiveData.setValue(resource.data);
                // Sends an empty bundle, because the token travels through the view model rather
                // than the result.
                fragment.getParentFragmentManager().setFragmentResult("traffic_login_register", new android.os.Bundle());
            } else if (Resource.isError(resource.status)) {
                onFailed();
            }
        });
        return true;
    }
}
