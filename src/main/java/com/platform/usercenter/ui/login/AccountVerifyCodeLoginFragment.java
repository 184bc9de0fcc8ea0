/*
 * Runs a login screen where the user signs in with a one-time code sent by SMS or voice call to an
 * account chosen earlier in the flow. Creating the view requests an SMS code straight away. A
 * successful send starts the countdowns and SMS auto-read, and stores the code length and the next
 * process token that login later uses. Login starts from the button, or once from an auto-filled
 * full-length SMS code, and its error codes lead to an in-app web check, an external browser, a
 * set-password page or a message. The activity-scoped SessionViewModel carries the account, tokens
 * and final login result shared with the rest of the flow.
 */
package com.platform.usercenter.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountUserNameTextView;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

@PageId(pid = "AccountVerifyCodeLoginFragment")
public class AccountVerifyCodeLoginFragment extends BaseInjectFragment implements View.OnClickListener {
    private static final String TAG = "AccountVerifyCodeLoginFragment";

    /**
     * Used in onCreate to build all three view models; it is never assigned in this class, so it
     * must already be set when onCreate runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Prefix for the help page address when the configured guide URL is empty.
     */
    String baseUrl;

    /**
     * Controls whether the voice-code link is shown after the SMS countdown resets; also passed to
     * the privacy observer, the help icon and the free-password request.
     */
    boolean voiceCodeEnabled;

    /**
     * Read only by goToRegister, which forwards it to the free-password request.
     */
    String verifyProcessToken;

    /**
     * Looks up the third-party login and upgrade child fragments by route path in onViewCreated.
     */
    ARouter router;

    /**
     * Together with needPrivacyHelp and voiceCodeEnabled, decides whether the help icon is
     * visible.
     */
    boolean privacyChecked;

    boolean hasVerifiedFlag;

    /**
     * When true, onViewCreated skips adding the third-party login fragment.
     */
    boolean thirdLoginHidden;

    boolean needPrivacyHelp;

    private SessionViewModel sessionViewModel;
    /**
     * Latest successful send result, or null until a send succeeds, so auto-login cannot fire
     * before a code has been sent; its code length and auto-login switch are checked in the input
     * listener.
     */
    private SendVerifyCodeLoginBean.SendVerifyCodeLoginResult sendCodeResult;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    private AccountUserNameTextView userNameView;
    private AccountVerifyCodeEditText verifyCodeEditText;
    private NearButton loginButton;
    private GetVoiceCodeTextView voiceCodeTextView;
    private VerifyWebObserver verifyWebObserver;
    private ReceiveSmsObserver receiveSmsObserver;
    /**
     * Set to true only by the "result" listener that delivers an auto-read SMS code, and never
     * reset; required for auto-login and reported as "1"/"0" in every trace.
     */
    private boolean smsAutoFilled = false;
    /**
     * Token passed to login; it starts as sessionAccount in onViewCreated and is replaced by the
     * token from each successful code send.
     */
    private String nextProcessToken;
    /**
     * Filled by the login error branches; verifyEventObserver ignores every event while it is
     * still null.
     */
    private SecondRedirectUrlErrorData redirectErrorData;
    /**
     * 自动登录
     */
    private boolean isAutoLoginPending;

    /**
     * One-shot guard that lets auto-login fire at most once per fragment instance, even if the
     * code field is filled again later.
     */
    private boolean autoLoginTriggered;

    private RegisterPrivacyInfoObserver registerPrivacyObserver;

    /**
     * Receives the outcome of the in-app web verification opened for codes 1112007 and 1116001. A
     * "needRegister" result opens registration with the stored register token. Any other result
     * retries login with the stored login token and the returned ticket.
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventObserver = event -> {
        if (null == redirectErrorData) {
            return;
        }
        String verifyOperateType = event.verifyOperateType;
        if (TextUtils.equals("needRegister", verifyOperateType)) {
            RegisterPrivacyInfoObserver.NextInfo nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                    .nextProcess(redirectErrorData.registerProcessToken)
                    .operateType("needRegister")
                    .create();
            // The static info only labels the privacy step for logging; the next-step info carries
            // the token that registration continues with.
            registerPrivacyObserver.openRegisterPage(nextInfo,
                    new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_full").eventId(RegisterPrivacyInfoObserver.protocolKey).create());
        } else {
            // Without a ticket there is nothing to log in with, so the outcome is only logged and
            // the user stays on this screen.
            if (TextUtils.isEmpty(event.ticketNo)) {
                Logger2.warn(TAG, "result is " + verifyOperateType);
            } else {
                login(redirectErrorData.loginProcessToken, event.ticketNo);
            }
        }
    };

    /**
     * Handles the free-password answer from goToRegister. Both success branches save the returned
     * login data in the session. With showSetPwdPage it navigates to set-password, passing the
     * skip-button flag. Otherwise it posts true to logoutStateLiveData, the same completion signal
     * a normal login uses. Errors show a toast, and loading is ignored.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = result -> {
        if (Resource.isSuccess(result.status) && null != result.data) {
            FreePwdResponse.SetPwdPageConfig setPwdPageConfig = ((FreePwdResponse) result.data).setPwdPageConfig;
            if (setPwdPageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("no_pass_login", ((FreePwdResponse) result.data).loginResp);
                // 跳转到注册的设置密码的界面
                NavLoggedDirections.ActionGlobalFullLoginSetPwd actionGlobalFullLoginSetPwd = NavLoggedDirections.actionGlobalFullLoginSetPwd(setPwdPageConfig.showSkipBtn,
                        "no_pass_login");
                getNavigator().navigate(actionGlobalFullLoginSetPwd);
            } else {
                // 保存登录 数据
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("no_pass_login", ((FreePwdResponse) result.data).loginResp);
                // 不需要设置密码，直接跳转登录成功
                sessionViewModel.logoutStateLiveData.setValue(true);
            }

        } else if (Resource.isError(result.status)) {
            ToastUtils.show(requireActivity(), result.message);
        }
    };

    /**
     * Shared by SMS and voice requests, so the tag on loginButton ("SMS" or "VOICE"), set just
     * before each request, tells this observer which channel the result belongs to.
     */
    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendCodeObserver = result -> {
        if (Resource.isSuccess(result.status) && null != result.data) {
            sendCodeResult = result.data;
            nextProcessToken = result.data.getNextProcessToken();
            if (TextUtils.equals((String) loginButton.getTag(), "SMS")) {
                // The listener is registered before SMS reading starts, and it sets smsAutoFilled
                // before writing the code, so the input listener already sees the flag when it
                // checks for auto-login.
                getParentFragmentManager().setFragmentResultListener("result", this, (requestKey, bundle) -> {
                    smsAutoFilled = true;
                    String code = bundle.getString("code", "");
                    verifyCodeEditText.setInputEditText(code);
                });
                receiveSmsObserver.requestSmsCode(result.data.getCodeLength());
                // The ticks of this countdown grey out the voice link, and its reset shows the
                // link again.
                verifyCodeEditText.startDefaultCountDown();
                verifyCodeEditText.enableAndRequestFocus();
                // 显示软键盘
                KeyboardUtils.showSoftInput(verifyCodeEditText.getVerifyCodeEdit());
            } else {
                // While these 60 seconds run, the voice countdown listener disables the SMS resend
                // button.
                voiceCodeTextView.startCountDown(60);
            }
            showToast(R.string.common_str_sms_code_sent_please_check);
            // Each of the three states sends one trace, to the SMS or the voice event depending on
            // the tag.
            TraceManager.getInstance().upload("SMS".equalsIgnoreCase((String) loginButton.getTag()) ?
                    LoginFullTrace.verifyCodeBtn("success", getSmsAutoFilledFlag(), "login") : LoginFullTrace.receiveVoiceVerifyBtn("success", getSmsAutoFilledFlag(), "login"));
        } else if (Resource.isError(result.status)) {
            showMessage(result.message);
            // Code and message are joined with no separator, so code 500 with message "busy" is
            // traced as "500busy".
            String resultCode = result.code + result.message;
            String smsFlag = getSmsAutoFilledFlag();
            TraceManager.getInstance().upload("SMS".equalsIgnoreCase((String) loginButton.getTag()) ?
                    LoginFullTrace.verifyCodeBtn(resultCode, smsFlag, "login") : LoginFullTrace.receiveVoiceVerifyBtn(resultCode, smsFlag, "login"));
        } else {
            // Neither success nor error: traced as "loading".
            TraceManager.getInstance().upload("SMS".equalsIgnoreCase((String) loginButton.getTag()) ?
                    LoginFullTrace.verifyCodeBtn("loading", getSmsAutoFilledFlag(), "login") : LoginFullTrace.receiveVoiceVerifyBtn("loading", getSmsAutoFilledFlag(), "login"));
        }
    };

    /**
     * Does nothing if the account name or the typed code is empty. Button logins pass an empty
     * ticket, while web-verification retries pass the returned ticket. Each call observes a new
     * LiveData with the shared loginObserver.
     */
    private void login(String token, String ticket) {
        String userName = userNameView.getUserName();
        String inputEditText = verifyCodeEditText.getInputEditText();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(inputEditText)) {
            loginViewModel.loginByPhoneWithToken(userName, token, inputEditText, ticket)
                    .observe(getViewLifecycleOwner(), loginObserver);
        }
    }

    /**
     * Drives the screen from the login stream: success saves the user into the session, loading
     * may show the auto-login dialog, and errors branch on the server code.
     */
    private final Observer<Resource<UserInfo>> loginObserver = new Observer<Resource<UserInfo>>() {
        @Override
        public void onChanged(Resource<UserInfo> result) {
            // Called first, before any branch clears isAutoLoginPending, so the trace still sees
            // whether this attempt was automatic.
            traceAutoLogin(result);
            if (Resource.isSuccess(result.status) && result.data != null) {
                Logger2.info(TAG, "verifyValidateCodeLogin#isSuccessed");
                // Closes the auto-login progress dialog and clears the flag, so later manual
                // logins show no dialog.
                if (isAutoLoginPending) {
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(
                            R.string.login_str_automatically_logining, false, AndroidVersion.DEFAULT_FLAG));
                    isAutoLoginPending = false;
                }
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_login", result.data);
                // Saves the user under the auto-login type, then posts true to logoutStateLiveData
                // as the completion signal for the flow.
                sessionViewModel.logoutStateLiveData.setValue(true);
                TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn("success", getSmsAutoFilledFlag(), "login"));
            } else if (Resource.isLoading(result.status)) {
                if (isAutoLoginPending) {
                    // The progress dialog and its trace appear only for logins that the auto-fill
                    // path started.
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(
                            R.string.login_str_automatically_logining, true, AndroidVersion.DEFAULT_FLAG));
                    TraceManager.getInstance().upload(LoginRegisterTrace.autoLoginDialog());
                }
            } else if (Resource.isError(result.status)) {
                Logger2.info(TAG, "verifyValidateCodeLogin#isError");
                if (isAutoLoginPending) {
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(
                            R.string.login_str_automatically_logining, false, AndroidVersion.DEFAULT_FLAG));
                    isAutoLoginPending = false;
                }
                int errorCode = result.code;
                // Stores the redirect data before opening the in-app browser, because
                // verifyEventObserver needs its tokens once the web page reports back.
                if (errorCode == 1112007) {
                    if (null == result.data) {
                        Logger2.info(TAG, "result.data is null");
                        showMessage(result.message);
                        return;
                    }
                    redirectErrorData = result.data.mSecondRedirectUrlErrorData;
                    Logger2.info(TAG, "secondary_number_allocation#isError");
                    String redirectUrl = redirectErrorData.redirectUrl;
                    verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
                } else if (errorCode == 1112014) {
                    Logger2.info(TAG, "bind_phone_code_1112014#isError");
                    if (null == result.data) {
                        Logger2.info(TAG, "BIND_PHONE_CODE_1112014 is null");
                        showMessage(result.message);
                        return;
                    }
                    redirectErrorData = result.data.mSecondRedirectUrlErrorData;
                    if (TextUtils.equals("BROWSER", redirectErrorData.redirectType)
                            && !TextUtils.isEmpty(redirectErrorData.redirectUrl)) {
                        Logger2.info(TAG, "show url BROWSER_TYPE#isError");
                        openBrowserUrl(redirectErrorData.redirectUrl);
                    }
                } else if (errorCode == 1112006) {
                    // 1112006 帐号存在，但是没有密码
                    Logger2.info(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
                    if (null == result.data) {
                        Logger2.info(TAG, "NO_PASSWORD_ACCOUNT_1112006 is null");
                        showMessage(result.message);
                        return;
                    }
                    redirectErrorData = result.data.mSecondRedirectUrlErrorData;
                    // Marks the session with the "no_pass_login" password and replaces
                    // sessionAccount with the login process token before moving to set-password.
                    sessionViewModel.password = "no_pass_login";
                    sessionViewModel.sessionAccount = redirectErrorData.loginProcessToken;
                    // 跳转到注册的设置密码的界面
                    getNavigator().navigateTo(R.id.action_fragment_verify_code_login_to_register_set_password_fragment);
                } else if (errorCode == 1116001) {
                    if (null == result.data) {
                        Logger2.info(TAG, "NO_PASSWORD_ACCOUNT_1112006 is null");
                        showMessage(result.message);
                        return;
                    }
                    // Same in-app web verification path as 1112007, with the result again handled
                    // by verifyEventObserver.
                    redirectErrorData = result.data.mSecondRedirectUrlErrorData;
                    verifyWebObserver.openInnerBrowser(requireActivity(), redirectErrorData.redirectUrl);
                } else {
                    // Every other error code shows the server message and traces code and message
                    // joined together.
                    showMessage(result.message);
                    TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn(result.code + result.message, getSmsAutoFilledFlag(), "login"));
                }
            }
        }
    };

    /**
     * Returns early for loading, so only success and error are traced. operateType is "phone" when
     * the name looks like a mobile number, otherwise "email". autoFlag is "1" only for attempts
     * that auto-fill started.
     */
    private void traceAutoLogin(Resource<UserInfo> result) {
        if (Resource.isLoading(result.status)) {
            return;
        }
        String account = userNameView.getUserName();
        String operateType = StringUtils2.isMobile(account) ? "phone" : "email";
        final String autoFlag = isAutoLoginPending ? "1" : "0";
        if (Resource.isSuccess(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.autoLogin("success", autoFlag, operateType));
        } else if (Resource.isError(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.autoLogin(result.code + "," + result.message, autoFlag, operateType));
        } else if (Resource.isLoading(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.autoLogin("loading", autoFlag, operateType));
        }
    }

    /**
     * Any failure, for example no app able to handle the URL, is only logged, and the user gets no
     * feedback.
     */
    private void openBrowserUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * A "full_register" session sets processType and moves to the age, area and password page. Any
     * other register type asks the server for free-password settings, and freePwdObserver decides
     * where to go from there.
     */
    private void goToRegister(String nextProcessToken) {
        if (sessionViewModel.registerType.equals("full_register")) {
            sessionViewModel.processType = "verify_code_auto_register";
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(false));
        } else {
            registerViewModel.getFreePwdLocale(sessionViewModel.account, voiceCodeEnabled, sessionViewModel.registerType,
                    verifyProcessToken,
                    nextProcessToken, false).observe(getViewLifecycleOwner(), freePwdObserver);
        }
    }

    /**
     * Listens on the parent fragment manager for "key_result". Only a true go-to-register flag
     * together with a "needRegister" type (case-insensitive) leads on, using the token from the
     * bundle rather than the field.
     */
    private void registerResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                Logger2.debug(TAG, result.toString());
                boolean gotoRegister = result.getBoolean("key_goto_register", false);
                String operateType = result.getString("key_operate_type");
                String nextProcessToken = result.getString("key_next_process_token");
                if (gotoRegister && "needRegister".equalsIgnoreCase(operateType)) {
                    goToRegister(nextProcessToken);
                }
            }
        });
    }

    /**
     * Skipped silently when no account name is shown. The request sends sessionAccount with the
     * mode, and the tag set by the caller routes the result in sendCodeObserver.
     */
    private void requestVerifyCode(String verifyCodeMode) {
        if (TextUtils.isEmpty(userNameView.getUserName())) {
            return;
        }
        loginViewModel.sendLoginVerifyCode(sessionViewModel.sessionAccount, verifyCodeMode)
                .observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    /**
     * The session model is activity-scoped so it is shared across the login flow, while the login
     * and register models belong to this fragment. The observers are created here and tied to the
     * fragment lifecycle, and verifyWebObserver forwards web results to verifyEventObserver.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        verifyWebObserver = new VerifyWebObserver(verifyEventObserver);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        registerPrivacyObserver = new RegisterPrivacyInfoObserver(this, voiceCodeEnabled);
        getLifecycle().addObserver(registerPrivacyObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));

        // Supported voice country codes are only logged as JSON here; this observation is tied to
        // the fragment, not to its view.
        registerViewModel.getSupportVoiceCountryCodes().observe(this, result -> {
            if (Resource.isSuccess(result.status)) {
                if (null != result.data) {
                    ACLogger.info(AppContext.context, JsonUtils.toJson(result.data));
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_verify_code_login, container, false);
    }

    /**
     * Stops both countdowns so their listeners do not keep updating a view that is gone; the null
     * checks cover a view that was never fully created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != verifyCodeEditText) {
            verifyCodeEditText.resetCountDown();
        }
        if (null != voiceCodeTextView) {
            voiceCodeTextView.cancelCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Sends a page-view trace on every resume, including the current auto-fill flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        TraceManager.getInstance().upload(LoginFullTrace.verifyLogin(getSmsAutoFilledFlag(), "login"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userNameView = view.findViewById(R.id.account_login_verify_code_fix_username);
        loginButton = view.findViewById(R.id.account_login_business_btn);
        voiceCodeTextView = view.findViewById(R.id.tv_get_voice_verification_code);
        verifyCodeEditText = view.findViewById(R.id.account_login_verify_code_edit);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        ImageView helpImg = view.findViewById(R.id.help_img);
        helpImg.setOnClickListener(this);
        AccountPrivacyHelpFragment.setHelpVisibility(helpImg, needPrivacyHelp, voiceCodeEnabled, privacyChecked);
        view.findViewById(R.id.account_login_password_tv).setOnClickListener(this);
        view.findViewById(R.id.account_no_receive_code).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // Gives button logins a token before any code send has succeeded; a successful send then
        // replaces it.
        nextProcessToken = sessionViewModel.sessionAccount;
        // The button is enabled exactly when the field is non-empty. Auto-login example: sent code
        // length 6, server allows auto-login, SMS reader filled 6 characters, not yet triggered,
        // so one login runs with an empty ticket and the progress dialog.
        verifyCodeEditText.setInputTextChangeListener(s -> {
            if (TextUtils.isEmpty(s)) {
                loginButton.setEnabled(false);
            } else {
                loginButton.setEnabled(s.length() > 0);
                // 短信验证码自动填入且长度足够时，自动登录一次
                if (null != sendCodeResult && s.length() == sendCodeResult.getCodeLength()
                        && sendCodeResult.isAutoLogin()
                        && smsAutoFilled && !autoLoginTriggered) {
                    autoLoginTriggered = true;
                    isAutoLoginPending = true;
                    login(nextProcessToken, "");
                }
            }
        });
        userNameView.setUsernameText(sessionViewModel.countryCode);
        userNameView.setCountryCodeText(sessionViewModel.account);
        // The clear icon on the account name goes back to the previous page to change the account.
        userNameView.setImgClearListener(v -> getNavigator().navigateUp());
        verifyCodeEditText.setWaitTimeBtnClickListener(v -> {
            // The tag is set before the request so sendCodeObserver knows the result is for SMS.
            loginButton.setTag("SMS");
            requestVerifyCode("SMS");
        });
        verifyCodeEditText.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownStatusListener() {

            @Override
            public void onCountDownReset() {
                // isAdded guards requireContext, which throws once detached. Email accounts never
                // get the voice link, and phones get it only when voice codes are enabled and the
                // country is supported.
                if (isAdded() && !StringUtils2.isEmail(sessionViewModel.countryCode)) {
                    if (voiceCodeEnabled) {
                        voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        if (VoiceCodeConfigManager.getInstance()
                                .isSupportCountry(requireActivity(), sessionViewModel.account)) {
                            voiceCodeTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                if (isAdded()) {
                    voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                }
            }
        });
        voiceCodeTextView.setCountDownStatusListener(new GetVoiceCodeTextView.VoiceCodeCountDownListener() {
            @Override
            public void onCountDownFinished() {
                // The voice and SMS countdowns are kept mutually exclusive: the SMS resend button
                // stays disabled while the voice countdown ticks and comes back when it ends.
                verifyCodeEditText.setWaitTimeButtonEnabled(true);
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                verifyCodeEditText.setWaitTimeButtonEnabled(false);
            }
        });
        voiceCodeTextView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Voice requests are ignored while the SMS countdown runs, and
                // NoDoubleClickListener filters rapid repeat taps.
                if (verifyCodeEditText.isCounting()) {
                    return;
                }
                loginButton.setTag("VOICE");
                requestVerifyCode("VOICE");
            }
        });
        if (!thirdLoginHidden) {
            // A null route result means no such fragment is available, and the container is then
            // left empty.
            Fragment thirdFragment = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (null != thirdFragment) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, thirdFragment)
                        .commit();
            }
        }
        Fragment upgradeFragment = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (null != upgradeFragment) {
            getChildFragmentManager().beginTransaction().replace(R.id.ac_account_upgrade_container, upgradeFragment).commit();
        }
        // Requests an SMS code on every view creation, with the tag set first as for manual
        // requests.
        loginButton.setTag("SMS");
        requestVerifyCode("SMS");
        // The child fragments report taps on the protocol, privacy and service links under these
        // keys; here they are only traced.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        TraceManager.getInstance().upload(LoginFullTrace.protocolBtn("login_verify_code", "login"));
                    }
                });
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        TraceManager.getInstance().upload(LoginFullTrace.privacyBtn("login_verify_code", "login"));
                    }
                });
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        TraceManager.getInstance().upload(LoginFullTrace.whatHt("login_verify_code", "login"));
                    }
                });
        registerResultListener();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.account_login_password_tv) {// 切换到密码登录页面
            TraceManager.getInstance().upload(LoginFullTrace.accountPasswordBtn(getSmsAutoFilledFlag(), "login"));
            // Returns to an existing password-login page on the back stack if there is one,
            // otherwise navigates to a new one.
            if (!getNavigator().popBackStack(R.id.fragment_password_login, false)) {
                getNavigator().navigateTo(R.id.fragment_password_login);
            }
        } else if (view.getId() == R.id.account_no_receive_code) {
            // 没有收到验证码
            TraceManager.getInstance().upload(LoginFullTrace.notReceiveVerifyBtn(getSmsAutoFilledFlag(), "login"));
            Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
            // The big-font parameter starts with '&', so it needs a query string already there;
            // that is why "?1=1" is inserted when the URL has no '?'. Example: ".../guide" becomes
            // ".../guide?1=1&isbigfont=true" on zh-CN devices.
            String bigFont = "";
            if ("zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())) {
                bigFont = "&isbigfont=true";
            }
            // Email accounts get the email help page and title; everything else gets the phone
            // help page.
            if (StringUtils2.isEmail(sessionViewModel.countryCode)) {
                String guideVerifyMailUrl = ConfigManager.getInstance().getValue("guideEmailUrl",
                        "https://account.example/html/guideEmail.html?isTranslucentBar=false", String.class);
                if (!TextUtils.isEmpty(guideVerifyMailUrl)) {
                    // 包含问号: '?', 直接拼接参数isBigFont
                    if (guideVerifyMailUrl.contains("" + '?')) {
                        intent.putExtra("extra_url", guideVerifyMailUrl + bigFont);
                    } else {
                        intent.putExtra("extra_url", guideVerifyMailUrl + '?' + "1=1" + bigFont);
                    }
                } else {
                    // An empty configured URL falls back to baseUrl plus the fixed email help
                    // path.
                    intent.putExtra("extra_url", baseUrl + "html/guideEmail.html?isTranslucentBar=false" + bigFont);
                }
                intent.putExtra("extra_head_view_title",
                        getString(R.string.safe_verification_send_verification_email_code_error_title));
            } else {
                String guideVerifyMobileUrl = ConfigManager.getInstance().getValue("guidePhoneUrl",
                        "https://account.example/html/guidePhone.html?isTranslucentBar=false", String.class);
                if (!TextUtils.isEmpty(guideVerifyMobileUrl)) {
                    if (guideVerifyMobileUrl.contains("?")) {
                        intent.putExtra("extra_url", guideVerifyMobileUrl + bigFont);
                    } else {
                        intent.putExtra("extra_url", guideVerifyMobileUrl + '?' + "1=1" + bigFont);
                    }
                } else {
                    // Same fallback as for email, using the phone help path.
                    intent.putExtra("extra_url", baseUrl + "html/guidePhone.html?isTranslucentBar=false" + bigFont);
                }
                intent.putExtra("extra_head_view_title",
                        getString(R.string.safe_verification_send_verification_mobile_code_error_title));
            }
            startActivity(intent);
        } else if (view.getId() == R.id.close_img) {
            TraceManager.getInstance().upload(LoginFullTrace.verifyLoginCancelBtn(getSmsAutoFilledFlag(), "login"));
            // Leaving the screen with the close button is traced before navigating up.
            getNavigator().navigateUp();
        } else if (view.getId() == R.id.help_img) {
            // 点击客服，跳转到客服处理中心
            openFeedback();
        } else if (view.getId() == R.id.account_login_business_btn) {
            // A manual login uses the token from the latest code send, or sessionAccount if no
            // send has succeeded yet.
            login(nextProcessToken, "");
        }
    }

    /**
     * Converts smsAutoFilled into the "1"/"0" string that every trace in this screen expects.
     */
    private String getSmsAutoFilledFlag() {
        if (smsAutoFilled) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * A failure to open feedback is only logged, and the service trace is uploaded either way.
     */
    private void openFeedback() {
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
        TraceManager.getInstance().upload(LoginFullTrace.serviceBtn("login_verify_code", "login"));
    }
}
