/*
 * Shows the set-password step after a login or registration, where the user either submits a
 * password or skips, and reports the outcome to shared session state. The activity-scoped
 * SessionViewModel supplies the user info and verifyCode and receives logoutStateLiveData. The
 * fragment-scoped RegisterViewModel runs the submit and skip requests, and registerObserver and
 * sessionObserver handle their LiveData results. Back presses, the close button and a true
 * "home_result" fragment result all go through skipSetPassword. Login traces go to the half-screen
 * family when verifyCode equals "HALF_SCREEN" and to the full-screen family otherwise, with a page
 * mode derived from the "from" argument.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.support.glide.GlideManager;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * Needs the "show_skip" and "from" navigation arguments, which
 * HalfLoginSetPwdFragmentArgs.fromBundle enforces in both onCreate and onViewCreated.
 */
@PageId(pid = "HalfLoginSetPwdFragment", pageType = "native_dialog")
public class HalfLoginSetPwdFragment extends BaseInjectFragment {

    private static final String TAG = HalfLoginSetPwdFragment.class.getSimpleName();

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private NearButton nextButton;

    /**
     * 侧滑退出，设置密码，跳过设置
     */
    private final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back is treated as skipping, so this screen is never simply popped; the callback is
            // constructed enabled, so it takes every back press while it is registered and active.
            skipSetPassword();
        }
    };

    /**
     * Read from the navigation arguments, so fromBundle guarantees it is non-null; it picks the
     * subtitle header and the page mode.
     */
    private String from;

    /**
     * Not assigned in this class; it must be set before onCreate, where both view models are
     * created from it.
     */
    ViewModelProvider.Factory viewModelFactory;

    private PasswordInputViewV3 passwordInputView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        final OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // With this fragment as lifecycle owner, the dispatcher only routes back presses here
        // while the fragment is started, and drops the callback when the fragment is destroyed.
        dispatcher.addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreate");
        // The status bar colour and soft input mode are set here only when the host is not
        // AccountLoginActivity.
        if (!(requireActivity() instanceof AccountLoginActivity)) {
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            Window window = requireActivity().getWindow();
            window.setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);
        // Activity scope shares this instance with other screens of the same activity, while the
        // register model below lives only as long as this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        // A true "home_result" sent through the parent fragment manager is handled exactly like
        // skipping.
        getParentFragmentManager().setFragmentResultListener("home_result",
                this, (requestKey, result) -> {
                    if (result.getBoolean("home_result")) {
                        skipSetPassword();
                    }
                });
        final HalfLoginSetPwdFragmentArgs fromBundle = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments());
        from = fromBundle.getFrom();
        // Without user info the screen cannot go on, so an exception trace is sent and the whole
        // activity finishes instead of showing the form.
        if (sessionViewModel.loginRegisterBean.mUserInfo != null) {
            if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
                TraceManager.getInstance().track(LoginHalfTrace.setPassword(getPageMode()));
            } else {
                TraceManager.getInstance().track(LoginFullTrace.setPassword(getPageMode()));
            }
        } else {
            //状态异常 用户数据为空
            TraceManager.getInstance().track(TechnologyTrace.openNoticeExp("mUserInfo is null, but user data is not null = half_login_google_email_bind", TAG));
            requireActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_half_login_set_pwd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView iBtnClose;
        ConstraintLayout inputPasswordSubTitle1;
        CircleNetworkImageView userAvatarImg;
        TextView tvEmail;

        final HalfLoginSetPwdFragmentArgs fromBundle = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments());
        boolean isShowSkip = fromBundle.getShowSkip();
        iBtnClose = view.findViewById(R.id.iBtnClose);
        inputPasswordSubTitle1 = view.findViewById(R.id.v_head_parent);
        userAvatarImg = view.findViewById(R.id.user_avatar_img);
        tvEmail = view.findViewById(R.id.tv_email);
        nextButton = view.findViewById(R.id.fu_btn_bind);
        passwordInputView = view.findViewById(R.id.input_password_layout_1);
        //sub title
        if ("half_login_google_email_bind".equals(from) && sessionViewModel.loginRegisterBean.mUserInfo != null) {
            inputPasswordSubTitle1.setVisibility(View.VISIBLE);
            tvEmail.setText(sessionViewModel.loginRegisterBean.mUserInfo.accountName);
            GlideManager.getInstance().loadView(requireActivity(), sessionViewModel.loginRegisterBean.mUserInfo.avatarUrl, R.drawable.bg_user_avatar, userAvatarImg);
        } else {
            inputPasswordSubTitle1.setVisibility(View.GONE);
        }

        //协议详情
        AccountAgreePolicyFragment agreePolicyFragment = AccountAgreePolicyFragment.newInstance("PROTOCOL_SET_P");
        // The agreement text is hosted in a child fragment; replace leaves one instance in the
        // container each time the view is created.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentAgreePolicy, agreePolicyFragment).commit();

        //关闭 & 跳过
        if (isShowSkip) {
            iBtnClose.setVisibility(View.VISIBLE);
            iBtnClose.setOnClickListener(v -> skipSetPassword());
        } else {
            iBtnClose.setVisibility(View.GONE);
        }

        // Next is enabled only while the trimmed input is non-empty; for example, three spaces
        // leave it disabled.
        passwordInputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordInputView.getInputContent().trim();
                nextButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });

        nextButton.setOnClickListener(v -> {
            // the tag blocks repeated submits until the previous request has failed
            if (nextButton.getTag() != null ? (Boolean) nextButton.getTag() : true) {
                nextButton.setTag(false);
                String password = passwordInputView.getInputContent().trim();

                if (TextUtils.isEmpty(password)) {
                    return;
                }
                // Each accepted click observes the LiveData of this submit request, and
                // registerObserver handles every status it emits.
                registerViewModel.isAccountExists(password).observe(getViewLifecycleOwner(), registerObserver);
            }
        });
    }

    /**
     * On success the tag stays false, so Next remains locked while logoutStateLiveData is set to
     * true. On error the tag is reset to true, which allows a retry, and the server message is
     * shown. Any other status is traced as loading.
     */
    private final Observer<Resource<Boolean>> registerObserver = (Resource<Boolean> resource) -> {
        if (Resource.isSuccess(resource.status)) {
            //注册成功
            sessionViewModel.logoutStateLiveData.setValue(true);
            //success
            if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
                TraceManager.getInstance().track(LoginHalfTrace.setPasswordNextBtn("success", getPageMode()));
            } else {
                TraceManager.getInstance().track(LoginFullTrace.setPasswordNextBtn("success", getPageMode()));
            }
        } else if (Resource.isError(resource.status)) {
            //失败
            nextButton.setTag(true);
            showToast(resource.message);
            //fail
            if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
                // The failure label joins code and message, so code 1001 with message "bad" gives
                // "1001bad".
                TraceManager.getInstance().track(LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, getPageMode()));
            } else {
                TraceManager.getInstance().track(LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, getPageMode()));
            }
        } else {
            //加载中
            if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
                TraceManager.getInstance().track(LoginHalfTrace.setPasswordNextBtn("loading", getPageMode()));
            } else {
                TraceManager.getInstance().track(LoginFullTrace.setPasswordNextBtn("loading", getPageMode()));
            }
        }
    };

    /**
     * Starts the skip request, whose result goes to sessionObserver, and traces the skip button in
     * the matching trace family.
     */
    private void skipSetPassword() {
        registerViewModel.isSkipSetPwd().observe(getViewLifecycleOwner(), sessionObserver);
        if (TextUtils.equals(sessionViewModel.verifyCode, "HALF_SCREEN")) {
            TraceManager.getInstance().track(LoginHalfTrace.setPasswordSkipBtn(getPageMode()));
        } else {
            TraceManager.getInstance().track(LoginFullTrace.setPasswordSkipBtn(getPageMode()));
        }
    }

    /**
     * Returns "bind" for the third-party and Google email bind entries and "register" for any
     * other value; for example, "half_login_third_bind" gives "bind".
     */
    private String getPageMode() {
        final boolean isMatch = from.equals("half_login_third_bind")
                || from.equals("half_login_google_email_bind");
        return isMatch ? "bind" : "register";
    }

    /**
     * Skipping ends the flow the same way whether the request succeeds or fails, because both set
     * logoutStateLiveData to true; loading does nothing.
     */
    private final Observer<Resource<Boolean>> sessionObserver = (Resource<Boolean> resource) -> {
        if (Resource.isLoading(resource.status)) {
            //加载中
        } else if (Resource.isSuccess(resource.status)) {
            //成功
            sessionViewModel.logoutStateLiveData.setValue(true);
        } else if (Resource.isError(resource.status)) {
            //失败
            sessionViewModel.logoutStateLiveData.setValue(true);
        }
    };
}
