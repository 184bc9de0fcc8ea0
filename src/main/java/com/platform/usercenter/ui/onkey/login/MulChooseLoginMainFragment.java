/*
 * Coordinates the one-key login flow by reacting to signals on the activity-scoped view models.
 * onCreate builds a OneKeyDispatchObserver from the SIM count and the injected login-mode flags,
 * then registers four handlers. A "half_dispatch" result listener picks the next screen. A
 * loginSuccessLiveData observer reports a cancel result and then finishes the activity or
 * navigates up. An errorCodeLiveData observer navigates to the given id. A registerStateLiveData
 * observer starts dispatch or finishes the activity. Back presses feed the exit path by posting
 * true to loginSuccessLiveData.
 */
package com.platform.usercenter.ui.onkey.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.ac.utils.sim.SimNumberReader;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.observer.OneKeyDispatchObserver;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

public class MulChooseLoginMainFragment extends BaseInjectFragment {

    private static final String TAG = MulChooseLoginMainFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AccountDataSource accountDataSource;

    /**
     * These three injected flags are passed unchanged into OneKeyDispatchObserver in onCreate.
     */
    @Inject
    boolean isAccountLogin;

    @Inject
    boolean isPhoneLogin;

    @Inject
    boolean isThirdLogin;

    private OneKeyViewModel oneKeyViewModel;

    private OneKeyDispatchObserver oneKeyDispatchObserver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The callback is bound to this fragment's lifecycle, so it is active only while the
        // fragment is at least started. It routes back into the same exit signal the close buttons
        // use.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        oneKeyViewModel.loginSuccessLiveData.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info(TAG, "onCreate");
        SessionViewModel sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OneKeyViewModel.class);
        // The SIM count is read once, at creation, and handed to the dispatch observer.
        final int simCardNumber = SimNumberReader.getSimCardNumber(requireContext());
        // The last argument is the negation of getOnlyShowOneKeyLogin().
        oneKeyDispatchObserver = new OneKeyDispatchObserver(this,viewModelFactory, simCardNumber,
                isAccountLogin,isPhoneLogin,isThirdLogin,
                !accountDataSource.getOnlyShowOneKeyLogin());

        // 根据半屏分发结果跳转新版半屏页或选择登录页
        getParentFragmentManager().setFragmentResultListener("half_dispatch", this, (requestKey, result) -> {
            // A missing is_new_half key defaults to false and leads to the choose-login screen. A
            // missing ui_type defaults to "", which still passes the non-null check in
            // toOnekeyHalfLogin.
            Boolean isNewHalf =result.getBoolean("is_new_half",false);
            if (isNewHalf) {
                String uiType= result.getString("ui_type","");
                MulChooseLoginMainFragmentDirections.ActionFragmentOnekeyHalfLogin direction =
                        MulChooseLoginMainFragmentDirections.toOnekeyHalfLogin(uiType);
                getNavigator().navigate(direction);
            } else {
                // Navigates by the bare action id, with no argument bundle.
                getNavigator().navigate(R.id.action_fragment_choose_login);
            }
        });
        oneKeyViewModel.loginSuccessLiveData.observe(this, exit -> {
            // Every value posted, whether true or false, first reports code 30001004 with "cancel"
            // for the session's caller.
            ReportUtils.reportResult(requireContext(),
                            AccountSession.getInstance().getCaller(),
                    30001004, "cancel");
            // true 时结束会话并关闭页面, 否则返回上一页
            if(exit){
                // The session is cleared before the activity finishes; false only pops one
                // destination.
                AccountSession.getInstance().clear();
                requireActivity().finish();
            }else {
                getNavigator().navigateUp();
            }
        });

        // Each posted value is used directly as a navigation id.
        oneKeyViewModel.errorCodeLiveData.observe(this, errorCode -> getNavigator().navigate(errorCode));
        sessionViewModel.registerStateLiveData.observe(this, isShowOneKeyPage->{
            Logger2.info(TAG, "startOneKeyLogin: " + isShowOneKeyPage);
            TraceManager.getInstance().upload(TechnologyTrace.loginHalfStart("prepareRefreshAccount, showOneKey = " + isShowOneKeyPage, TAG));
            // false finishes the activity without the cancel report that the loginSuccessLiveData
            // path sends.
            if (isShowOneKeyPage) {
                oneKeyDispatchObserver.dispatch();
            } else {
                requireActivity().finish();
            }
        });
    }
}
