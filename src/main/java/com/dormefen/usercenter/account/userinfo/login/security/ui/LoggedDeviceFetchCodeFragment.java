/*
 * Shows a toolbar and one button; tapping the button fetches a trusted-device code through the
 * activity-scoped LoginSecurityViewModel. Progress is shown and hidden through the shared
 * progressData. The route "/apk/userverificationdialog" is then opened via ARouter: with the code,
 * device name and validate type as extras when a non-empty code came back, or with no extras
 * otherwise, which also covers errors.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectFragment;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModel;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.TrustedDeviceCode;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import javax.inject.Inject;

public class LoggedDeviceFetchCodeFragment extends BaseLoginSecurityInjectFragment {


    /**
     * Must be injected before onCreate reads it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private LoginSecurityViewModel loginSecurityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so progressData and other state are shared with any fragment
        // that gets the view model from the same activity.
        loginSecurityViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginSecurityViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logged_device_fectch_code, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.uc_validate_online_device_verify);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        // The back arrow finishes the whole activity rather than popping a back stack.
        toolbar.setNavigationOnClickListener(v -> requireActivity().finish());

        final View fetchCode = view.findViewById(R.id.btn_fetch_online_device_code);
        fetchCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Every click creates a new request LiveData and observer. The observer is bound
                // to the view lifecycle, so it is removed when the view is destroyed.
                loginSecurityViewModel.getTrustedDeviceCodes()
                        .observe(getViewLifecycleOwner(), resource -> {
                            if (Resource.isSuccess(resource.status)) {
                                // The loading dialog is hidden before routing on success.
                                loginSecurityViewModel.progressData.setValue(ProgressBean.create(R.string.loading, false));

                                TrustedDeviceCode deviceCode = resource.data;
                                // A null result or an empty code falls back to the extra-free
                                // route, the same one used on error.
                                if (deviceCode != null && !TextUtils.isEmpty(deviceCode.getValidateCode())) {
                                    //有验证码，显示回显形式
                                    ARouter.getInstance()
                                            .build("/apk/userverificationdialog")
                                            .withString("EXTRA_VALIDATECODE", deviceCode.getValidateCode())
                                            .withString("EXTRA_DEVICENAME", deviceCode.getDeviceName())
                                            .withString("EXTRA_VALEDATE_TYPE", deviceCode.getValidateBusinessType())
                                            .navigation(requireContext());

                                } else {
                                    //无验证码，手动验证模式
                                    ARouter.getInstance()
                                            .build("/apk/userverificationdialog")
                                            .navigation(requireContext());
                                }

                            } else if (Resource.isError(resource.status)) {
                                // On error the dialog still opens without extras, so the user is
                                // not left on this screen with nothing to do.
                                loginSecurityViewModel.progressData.setValue(ProgressBean.create(R.string.loading, false));
                                ARouter.getInstance()
                                        .build("/apk/userverificationdialog")
                                        .navigation(requireContext());


                            } else if (Resource.isLoading(resource.status)) {
                                // Shows the loading dialog while the request is in flight.
                                loginSecurityViewModel.progressData.setValue(ProgressBean.create(R.string.loading, true, false));
                            }
                        });
            }
        });
    }
}
