/*
 * Headless fragment that handles a login status that is no longer valid. On creation it asks the
 * cloud service provider component for bound-account data. If the find-phone switch is on, it
 * shows RefreshLoginStatusFragment after one second with the bound account name and ssoid. A
 * switch that is off, a null bundle and a component error all set
 * sessionViewModel.registerStateLiveData to true instead. Each non-empty string on
 * sessionViewModel.messageLiveData is used as a password for loginViewModel.loginByUsername with
 * the stored bound ssoid. Success stores a LoginRegisterBean and sets logoutStateLiveData; failure
 * shows the server message and runs the find-phone query again. Login progress is published
 * through progressLiveData.
 */
package com.platform.usercenter.ui.empty;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.ErrorMessages;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.ui.RefreshLoginStatusFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

public class HandleLoginStatusInvalidFragment extends BaseInjectFragment {

    private static final String TAG = HandleLoginStatusInvalidFragment.class.getSimpleName();

    public static void addToFragmentManager(FragmentManager fm) {
        // An instance found under TAG is reused. If it is already added, it is removed and then
        // added in a second transaction, so its lifecycle, including the query in onCreate, starts
        // over.
        HandleLoginStatusInvalidFragment fragment = (HandleLoginStatusInvalidFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = HandleLoginStatusInvalidFragment.newInstance();
        }
        if (fragment.isAdded()) {
            fm.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    ViewModelProvider.Factory viewModelFactory;
    private LoginViewModel loginViewModel;
    private SessionViewModel sessionViewModel;
    private WeakHandler handler;
    /**
     * Set from each bundle received. It is passed both to the refresh dialog and as the username
     * for the password login, and stays null until a bundle supplies bound_ssoid.
     */
    private String boundSsoid;

    private void queryFindPhoneStatus() {
        Logger2.log(TAG, "doQueryFindPhoneStatus");
        try {
            // Observed with this fragment as lifecycle owner, so delivery stops when the fragment
            // is destroyed. getProvider can throw ComponentException, which is handled below.
            HtClient.get().getComponentService().getProvider(ICloudServiceProvider.class).getBundleData().observe(HandleLoginStatusInvalidFragment.this, new Observer<Bundle>() {
                @Override

                public void onChanged(final Bundle accountInfo) {
                    if (accountInfo != null) {
                        Logger2.log(TAG, "accountInfo is not null");
                        // Missing keys default to switch off, an empty account name and a null
                        // ssoid.
                        final boolean findPhoneSwitch = accountInfo.getBoolean("find_phone_switch", false);
                        final String accountName = accountInfo.getString("bound_account_name", "");
                        boundSsoid = accountInfo.getString("bound_ssoid", null);
                        Logger2.log(TAG, "findPhoneSwitch=" + findPhoneSwitch);
                        TraceManager.getInstance().upload(TechnologyTrace.handleLoginStatusExp("findPhoneSwitch=" + findPhoneSwitch, TAG));
                        if (findPhoneSwitch) {
                            // Posted with a 1000 ms delay. isAdded is checked when it fires
                            // because the fragment may have been removed by then, and
                            // requireActivity would throw.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) {
                                        Logger2.log(TAG, "RefreshLoginStatusFragment SHOW");
                                        RefreshLoginStatusFragment.show(requireActivity().getSupportFragmentManager(), accountName, boundSsoid, true);

                                    }
                                }
                            }, 1000);
                        } else {
                            // 查询boolean 为 false的时候，直达登录页onResume回调
                            sessionViewModel.registerStateLiveData.setValue(true);
                        }
                    } else {
                        // A null bundle takes the same path as a switch that is off and also
                        // uploads a trace event.
                        Logger2.log(TAG, "accountInfo is  null, check findphone apk support  ?");
                        // findphone 返回异常的时候 ，直达登录页onResume回调
                        sessionViewModel.registerStateLiveData.setValue(true);
                        TraceManager.getInstance().upload(TechnologyTrace.handleLoginStatusExp("accountInfo is null", TAG));
                    }

                }
            });
        } catch (ComponentException e) {
            // A component failure takes the same path as a switch that is off, so the flow still
            // moves on to the login page.
            Logger2.logException(e);
            // 组件异常的时候 ，直达登录页onResume回调
            sessionViewModel.registerStateLiveData.setValue(true);
        }

    }


    private void validatePasswordAndLogin(String pwd) {
        // When the fragment is attached and offline, it shows a toast and returns before any login
        // request. If the fragment is not attached, the network check is skipped.
        if (isAdded() && !ErrorMessages.isNetworkAvailable(requireContext())) {
            ToastUtils.showMessageRes(requireContext(), R.string.dialog_net_error_title);
            Logger2.log(TAG, "net disconnect");
            return;
        }
        //密码验证是否正确
        final LiveData<Resource<UserInfo>> userInfoLiveData = loginViewModel.loginByUsername(boundSsoid, pwd);
        // Each status drives the progress indicator: loading shows it, and success or error hides
        // it before handling the result.
        userInfoLiveData.observe(HandleLoginStatusInvalidFragment.this, resource -> {
            if (Resource.isSuccess(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.progress_title_login, false));
                final UserInfo userInfo = resource.data;
                // A success with no data is treated as a server error, and no session state is
                // changed.
                if (userInfo == null) {
                    ToastUtils.showMessageRes(requireContext(), R.string.network_status_tips_server_error);
                    Logger2.log(TAG, "doValidatePasswordAndLogin#isSuccessed userInfo is null");
                    TraceManager.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin", TAG));
                    return;
                }
                // Stores the user info tagged "ssoid_login" before setting logoutStateLiveData, so
                // observers that react to the flag find the bean already in place.
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("ssoid_login", userInfo);
                sessionViewModel.logoutStateLiveData.setValue(true);

                Logger2.log(TAG, "validatePasswordAndLogin login pass loginComplete");
                TraceManager.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin, ssoid login done", TAG));

            } else if (Resource.isError(resource.status)) {
                Logger2.log(TAG, "doValidatePasswordAndLogin#isError :" + resource.code);

                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.progress_title_login, false));
                if (!TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showMessage(requireContext(), resource.message);
                }
                // After a failed password check, the find-phone query runs again, so the same
                // switch-based branching as on creation decides the next step.
                queryFindPhoneStatus();
                TraceManager.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin ssoid login fail " + resource.message, TAG));
            } else if (Resource.isLoading(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.progress_title_login, true));
            }
        });
    }

    private static HandleLoginStatusInvalidFragment newInstance() {
        return new HandleLoginStatusInvalidFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the query starts because the observer posts to it as soon as a bundle
        // with the switch on arrives.
        handler = new WeakHandler();
        // The session view model is shared with the activity so the host sees the register,
        // logout, progress and message values. The login view model belongs to this fragment
        // alone.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(HandleLoginStatusInvalidFragment.this, viewModelFactory).get(LoginViewModel.class);
        // Any non-empty message is taken as the password to validate; empty or null values are
        // ignored.
        sessionViewModel.messageLiveData.observe(HandleLoginStatusInvalidFragment.this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                validatePasswordAndLogin(msg);
            }
        });
        queryFindPhoneStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.info(TAG, "onDestroyView");
        // Drops a pending delayed show of RefreshLoginStatusFragment.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
