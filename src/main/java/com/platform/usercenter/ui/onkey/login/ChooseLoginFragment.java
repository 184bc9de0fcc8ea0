/*
 * Shows a full-screen dialog that offers one-key login or account login. It reports the user's
 * choice through the activity-scoped OneKeyViewModel instead of navigating away or finishing
 * itself. onCreate fetches the shared session and one-key view models and adds the
 * third-party-login and home-dispatch lifecycle observers. onViewCreated then binds the buttons,
 * embeds a third-party one-key child fragment when the router resolves one, and installs click and
 * key handling. The one-key button branches on the SIM list held in the view model. Close and back
 * both post true to loginSuccessLiveData, and the account button posts true to loadingLiveData,
 * leaving the reaction to whatever observes those values.
 */
package com.platform.usercenter.ui.onkey.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.utils.ButtonStyleUtils;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

/**
 * 半屏登录选择页面, 提供"一键登录"和"账号登录"按钮
 */
@PageId
public class ChooseLoginFragment extends BaseInjectDialogFragment {

    public static final String TAG = ChooseLoginFragment.class.getSimpleName();

    /**
     * Used in onCreate so that both view models come from the activity's scope.
     * MulChooseLoginMainFragment and OneKeyLoginFragment in the same activity therefore get the
     * same instances.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Used in onViewCreated to look up the embedded third-party one-key fragment by its route
     * path.
     */
    @Inject
    ARouter arouter;

    @Inject
    AccountDataSource accountDataSource;

    /**
     * Assigned in onCreate, so it must be set before any click or key handler below runs, because
     * every handler writes to it.
     */
    private OneKeyViewModel oneKeyViewModel;

    private NearButton onekeyLoginButton;
    private NearButton accountLoginButton;

    /**
     * Posting true is the exit signal. MulChooseLoginMainFragment's observer reacts to true by
     * clearing the account session and finishing the activity.
     */
    private void onCloseClick() {
        oneKeyViewModel.loginSuccessLiveData.setValue(true);
    }

    /**
     * Exactly two SIM entries opens the SIM picker. Any other count takes entry 0, stores that
     * entry's card index as the selection, and goes straight to the one-key login screen, where
     * OneKeyLoginFragment reads selectedSimIndex back.
     */
    private void setupOneKeyButton() {
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TraceManager.getInstance().upload(LoginHalfTrace.selfLoginBtn());
                // 跳转一键登陆
                if (oneKeyViewModel.simCardInfos.size() == 2) {
                    // 双卡
                    NavDirections navDirections = ChooseLoginFragmentDirections.toSelectSimInfo("LOGIN");
                    getNavigator().navigate(navDirections);
                } else {
                    // 单卡
                    oneKeyViewModel.selectedSimIndex = oneKeyViewModel.simCardInfos.get(0).mUsefulCardIndex;
                    getNavigator().navigate(R.id.action_fragment_mul_choose_login_to_fragment_onekey_login);
                }
            }
        }, onekeyLoginButton);
    }

    /**
     * Does not navigate. It posts true to loadingLiveData, the same signal OneKeyLoginFragment
     * sends for "needRegister", and leaves the switch of login method to whatever observes it.
     */
    private void setupAccountButton() {
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TraceManager.getInstance().upload(LoginHalfTrace.accountLoginBtn());
                Logger2.info(TAG, "open.guide.login");
                oneKeyViewModel.loadingLiveData.setValue(true);
            }
        }, accountLoginButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Uploaded once per attach. onResume uploads a separate choose-page trace on every resume.
        TraceManager.getInstance().upload(LoginRegisterTrace.page());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title full-screen dialog style. It is set in onCreate because a DialogFragment reads
        // its style when it builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        // Activity-keyed, so simCardInfos and selectedSimIndex written here are visible to the
        // other login fragments of the same activity.
        SessionViewModel sessionViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(new HomeDispatchObserver(this));
        Logger2.info(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_onekey_loading, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        TraceManager.getInstance().upload(LoginRegisterOldTrace.chooseLoginPage());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onekeyLoginButton = view.findViewById(R.id.tvOnekeyLogin);
        accountLoginButton = view.findViewById(R.id.btnAccountLogin);
        // The close icon and the back key share onCloseClick, so both end in the same exit signal.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick());
        ButtonStyleUtils.applyStyle(accountLoginButton, true);
        ButtonStyleUtils.applyStyle(onekeyLoginButton, true);
        // The third_one_key container is filled only when the router lookup yields a fragment;
        // otherwise the slot stays as the layout defines it.
        Fragment thirdOneKeyFragment = (Fragment) arouter.build("/third_login/third_one_key_fragment")
                .navigation();
        if (thirdOneKeyFragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.third_one_key, thirdOneKeyFragment)
                    .commit();
        }
        // Returning true consumes every key, so the dialog's default back handling never runs.
        // Only KEYCODE_BACK triggers the close path.
        requireDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onCloseClick();
            }
            return true;
        });
        // set button click event
        setupOneKeyButton();
        setupAccountButton();
    }
}
