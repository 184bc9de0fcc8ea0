/*
 * Hosts two child screens. In onViewCreated it places the basic user info fragment in one
 * container, then adds an address fragment to the other, but only when the activity-scoped view
 * model offers an address provider and the router path yields a Fragment.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

public class SettingUserInfoContainerFragment extends Fragment {
    ViewModelProvider.Factory viewModelFactory;
    private SettingUserInfoViewModel userInfoViewModel;
    private static final String TAG = SettingUserInfoContainerFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained in onCreate, before any view exists, so that loadAddressFragment can query it
        // later.
        userInfoViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_userinfo_container_layout, container, false);
    }

    /**
     * Returns early when there is no provider, and skips a router result that is not a Fragment.
     * The provider is initialised with the application context only when a fragment is actually
     * shown.
     */
    private void loadAddressFragment() {
        IProvider addressProvider = userInfoViewModel.getAddressProvider();
        if (addressProvider == null) {
            Logger2.i(TAG, "addressProvider is null return");
            return;
        }
        Object addressFragment = ARouter.getInstance().build("/address/home").navigation();
        if (addressFragment instanceof Fragment) {
            addressProvider.init(requireContext().getApplicationContext());
            getChildFragmentManager().beginTransaction().replace(R.id.container_address, (Fragment) addressFragment).commit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // replace swaps out whatever the container already holds, so a re-created view does not
        // stack duplicate fragments.
        getChildFragmentManager().beginTransaction().replace(R.id.container_basic_user_info, new SettingUserInfoFragment()).commit();
        loadAddressFragment();
    }
}
