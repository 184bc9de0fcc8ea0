/*
 * Starts one-key registration and leaves this screen from onCreate, before any view exists. It
 * gets the activity-scoped OneKeyViewModel and SessionViewModel, tags the session with "REGISTER",
 * then branches on how many SIM cards OneKeyViewModel holds: exactly one goes to the register tip
 * with that SIM's calling code, any other count goes to the SIM picker. An observer on
 * errorCodeLiveData stays registered for this fragment's lifetime and redirects to phone
 * registration whenever an error code arrives.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

public class OnekeyRegisterMainFragment extends BaseInjectFragment {

    private static final String logTag = OnekeyRegisterMainFragment.class.getSimpleName();

    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyViewModel oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        SessionViewModel sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        // This value is read back below as the type_business argument for both the SIM picker and
        // the error redirect.
        sessionViewModel.password = "REGISTER";
        List<SimCardInfoBean> simCardInfos = oneKeyViewModel.simCardInfos;
        // The error code itself is ignored: any emission navigates, passing the session password
        // as typeBusiness and the session account as countryCode.
        oneKeyViewModel.errorCodeLiveData.observe(this, errorCode -> {
            OnekeyRegisterMainFragmentDirections.ActionFragmentOnekeyRegisterMainToFragmentOnekeyRegister toRegisterWithPhone = OnekeyRegisterMainFragmentDirections.toFragmentOnekeyRegisterFromMain(sessionViewModel.password, sessionViewModel.account);
            getNavigator().navigate(toRegisterWithPhone);
        });

        int size = simCardInfos.size();
        Logger2.debug(logTag, "sim size = " + size);
        // Zero SIMs also take the else branch and open the picker.
        if (size == 1) {
            // Records the only SIM as the selected one before navigating away.
            oneKeyViewModel.selectedSimIndex = 0;
            OnekeyRegisterMainFragmentDirections.ActionFragmentMulOnekeyRegisterTip toFragmentMulOnekeyRegisterTip = OnekeyRegisterMainFragmentDirections.toFragmentMulOnekeyRegisterTip(simCardInfos.get(0).mCountryCallingCode);
            getNavigator().navigate(toFragmentMulOnekeyRegisterTip);
        } else {
            OnekeyRegisterMainFragmentDirections.ActionFragmentFragmentMulOnekeySelectSimInfo toFragmentFragmentMulOnekeySelectSimInfo = OnekeyRegisterMainFragmentDirections.toFragmentFragmentMulOnekeySelectSimInfo(sessionViewModel.password);
            getNavigator().navigate(toFragmentFragmentMulOnekeySelectSimInfo);
        }
    }
}
