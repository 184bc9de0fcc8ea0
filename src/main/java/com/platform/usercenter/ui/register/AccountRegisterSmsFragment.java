/*
 * Runs the verification-code step of account registration. When the view is created it shows the
 * account typed earlier, either as an email or as a phone number with its region, sends an SMS
 * code at once, and lets the user ask again by SMS or by voice. Each successful send stores a
 * process token, and the verify call later passes that token on. A verify result either asks for a
 * free-password config in the full-screen flow, or stores the new token in the session and opens
 * the age/area/password page. The activity-scoped session view model carries the account, process
 * type and login data between pages; the register view model issues the requests, and most user
 * actions upload a trace event.
 */
package com.platform.usercenter.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.utils.log.LogUtil;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.ui.login.AccountPrivacyHelpFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import java.util.Map;

/**
 * Account register fragment via sms.
 */
@PageId(pid = "AccountRegisterSmsFragment")
public class AccountRegisterSmsFragment extends BaseInjectFragment {
    /**
     * Used as the log tag when opening feedback fails.
     */
    public static final String TAG = AccountRegisterSmsFragment.class.getSimpleName();

    /**
     * Both view model lookups in onCreate use this factory, so it must be assigned before onCreate
     * runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Builds the optional third-party login and upgrade fragments by route path in onViewCreated;
     * a null result leaves that container empty.
     */
    com.alibaba.android.arouter.launcher.ARouter mRouter;

    /**
     * Base for the guide page URL, used only when the configured guide URL is empty.
     */
    String webBaseUrl;
    /**
     * The third-party login fragment is embedded only when this is false.
     */
    boolean showThirdLogin;

    /**
     * Passed as the scene to the free-password request after a full-screen verify.
     */
    String loginScene;
    /**
     * Together with showHelpEntry and voiceCodeSupported, decides whether the help icon is
     * visible.
     */
    boolean showProtocolEntry;
    boolean showHelpEntry;
    /**
     * Gates the voice-code entry when the SMS countdown resets, and is also passed to the
     * free-password request.
     */
    boolean voiceCodeSupported;

    /**
     * Scoped to the activity, so the account and login data are shared with the other pages of the
     * flow; the register model below is scoped to this fragment.
     */
    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;

    /**
     * Besides showing the email, its text classifies the trace: empty text means a phone
     * registration.
     */
    private TextView emailText;
    /**
     * The button's tag holds "SMS" or "VOICE" for the channel of the latest send; sendCodeObserver
     * reads it to pick the countdown and the trace type.
     */
    private NearButton registerButton;
    private GetVoiceCodeTextView voiceCodeView;
    private AccountVerifyCodeEditText verifyCodeInput;
    /**
     * 是否短信方式填充的code 验证码
     */
    private boolean codeFilledBySms;
    /**
     * Reads an incoming SMS code of the expected length; it is added as a lifecycle observer in
     * onCreate.
     */
    private ReceiveSmsObserver smsObserver;
    /**
     * 发送验证码的result
     */
    private SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult sendResult;

    /**
     * Starts as the session account and is replaced by the next token of each successful send;
     * both manual and automatic submits pass it to the verify call.
     */
    private String processToken;
    /**
     * 是否由验证码自动填充触发注册
     */
    private boolean autoRegisterPending;

    /**
     * 发送验证码的监听
     */
    private final Observer<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendCodeObserver = resultResource -> {
        // Only a success that carries data starts a countdown, so a failed or still-loading
        // request leaves both channels free to retry.
        if (Resource.isSuccess(resultResource.status)
                && resultResource.data != null) {
            sendResult = resultResource.data;
            processToken = sendResult.getNextProcessToken();
            // The tag is set just before every send. After the voice button, for example, it reads
            // "VOICE", so the 60-second voice countdown starts and no SMS listener is registered.
            if (TextUtils.equals((String) registerButton.getTag(), "SMS")) {
                //控制接收到验证码
                getParentFragmentManager().setFragmentResultListener("result", AccountRegisterSmsFragment.this, (requestKey, result) -> {
                    codeFilledBySms = true;
                    String code = result.getString("code", "");
                    verifyCodeInput.setInputEditText(code);
                });
                smsObserver.requestSmsCode(resultResource.data.getCodeLength());
                verifyCodeInput.startDefaultCountDown();
            } else {
                // While this countdown ticks, the voice view's listener keeps the SMS wait button
                // disabled until it finishes.
                voiceCodeView.startCountDown(60);
            }
            showToast(R.string.common_str_sms_code_sent_please_check);
            // The trace kind follows the channel; the filled flag is "1" only if the code arrived
            // by SMS.
            Map<String, String> cardAndVerifySms = "SMS".equalsIgnoreCase((String) registerButton.getTag())
                    ? LoginFullTrace.verifyCodeBtn("success", getCodeFilledFlag(), "register")
                    : LoginFullTrace.receiveVoiceVerifyBtn("success", getCodeFilledFlag(), "register");
            TraceManager.getInstance().upload(cardAndVerifySms);
        } else if (Resource.isError(resultResource.status)) {
            showToast(resultResource.message);
            // Code and message are joined with no separator, e.g. code 1001 and message "busy"
            // give "1001busy".
            Map<String, String> errorCode = "SMS".equalsIgnoreCase((String) registerButton.getTag())
                    ? LoginFullTrace.verifyCodeBtn((resultResource.code + resultResource.message), getCodeFilledFlag(), "register")
                    : LoginFullTrace.receiveVoiceVerifyBtn((resultResource.code + resultResource.message), getCodeFilledFlag(), "register");
            TraceManager.getInstance().upload(errorCode);
        }
    };

    /**
     * A loading status shows the progress text with its second flag true; success and error set it
     * back to false. Success continues with the token returned by the server.
     */
    private final Observer<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyCodeObserver = verifyResult -> {
        if (Resource.isSuccess(verifyResult.status) && verifyResult.data != null) {
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.register_str_automatically_registering, false, true));
            proceedAfterVerify(verifyResult.data.getNextProcessToken());
        } else if (Resource.isLoading(verifyResult.status)) {
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.register_str_automatically_registering, true, true));
            TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn("loading", getCodeFilledFlag(), "register"));
        } else if (Resource.isError(verifyResult.status)) {
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.register_str_automatically_registering, false, true));
            showToast(verifyResult.message);
            TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn((verifyResult.code + verifyResult.message), getCodeFilledFlag(), "register"));
        }
        // Runs for every status; the method itself returns early on loading.
        reportRegisterLoginTrace(verifyResult);
    };

    /**
     * Reached only in the full-screen flow, from proceedAfterVerify.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = freePwdResource -> {
        if (Resource.isSuccess(freePwdResource.status)
                && freePwdResource.data != null) {
            FreePwdResponse.SetPwdPageConfig config = freePwdResource.data.setPwdPageConfig;
            // The page config is read without a null check, so a success response must carry one.
            if (config.showSetPwdPage) {
                //进入设置密码流程
                TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn("success", getCodeFilledFlag(), "register"));
                // Saves the login response under this process type so the set-password page can
                // use it; showSkipBtn decides whether that page can be skipped.
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_register", freePwdResource.data.loginResp);
                NavLoggedDirections.ActionGlobalFullLoginSetPwd dst = NavLoggedDirections.actionGlobalFullLoginSetPwd(config.showSkipBtn, "verify_code_auto_register");
                getNavigator().navigate(dst);
            } else {
                // No password page: the response is stored as a one-key login and the shared
                // session is signalled through logoutStateLiveData instead of navigating.
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", freePwdResource.data.loginResp);
                sessionViewModel.logoutStateLiveData.setValue(true);
            }
        } else if (Resource.isError(freePwdResource.status)) {
            showToast(freePwdResource.message);
            TraceManager.getInstance().upload(LoginFullTrace.registerLoginBtn((freePwdResource.code + freePwdResource.message), getCodeFilledFlag(), "register"));
        }
    };

    /**
     * Only success and error reach the upload. isAutoRegister is "1" when an SMS-filled code
     * triggered the submit. An error clears that flag, so a later manual submit reports "0", and
     * its result reads "code,message", e.g. "1001,busy".
     */
    private void reportRegisterLoginTrace(Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult> registerResult) {
        if (Resource.isLoading(registerResult.status)) {
            return;
        }
        String loginResult;
        String isAutoRegister = autoRegisterPending ? "1" : "0";
        //注册方式
        String registerType = TextUtils.isEmpty(emailText.getText()) ? "phone" : "email";
        if (Resource.isSuccess(registerResult.status)) {
            loginResult = "success";
            TraceManager.getInstance().upload(LoginRegisterTrace.registerAndLogin(loginResult, isAutoRegister, registerType));
        } else if (Resource.isError(registerResult.status)) {
            autoRegisterPending = false;
            loginResult = registerResult.code + "," + registerResult.message;
            TraceManager.getInstance().upload(LoginRegisterTrace.registerAndLogin(loginResult, isAutoRegister, registerType));
        } else if (Resource.isLoading(registerResult.status)) {
            loginResult = "loading";
            TraceManager.getInstance().upload(LoginRegisterTrace.registerAndLogin(loginResult, isAutoRegister, registerType));
        }
    }

    /**
     * Each call observes a new LiveData with the view's lifecycle, so results that arrive after
     * the view is destroyed are not delivered.
     */
    private void sendVerifyCode(String codeType) {
        registerViewModel.sendRegisterCode(sessionViewModel.sessionAccount, codeType).observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    /**
     * Opens the "code not received" guide page in a web activity, with the error title as its
     * header.
     */
    private void openGuidePhonePage() {
        Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
        String isBigFont = "";
        // For the zh-CN language tag, a big-font parameter beginning with "&" is appended to the
        // URL.
        if ("zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())) {
            isBigFont = "&isbigfont=true";
        }
        String extra_url = ConfigManager.getInstance().getValue("guidePhoneUrl", "https://uc.example/html/guidePhone.html?isTranslucentBar=false", String.class);
        if (!TextUtils.isEmpty(extra_url)) {
            // A URL with no query gets "?1=1" first, so the "&" parameter stays valid: "page"
            // becomes "page?1=1&isbigfont=true".
            if (extra_url.contains("?")) {
                intent.putExtra("extra_url", extra_url + isBigFont);
            } else {
                intent.putExtra("extra_url", extra_url + "?1=1" + isBigFont);
            }
        } else {
            intent.putExtra("extra_url", webBaseUrl + "html/guidePhone.html?isTranslucentBar=false" + isBigFont);
        }
        intent.putExtra("extra_head_view_title", getString(R.string.safe_verification_send_verification_mobile_code_error_title));
        startActivity(intent);
    }

    /**
     * Empty input returns without a request; the token is a parameter so every caller passes the
     * current one.
     */
    private void submitVerifyCode(String processToken) {
        String input = verifyCodeInput.getInputEditText();
        if (TextUtils.isEmpty(input)) {
            return;
        }
        registerViewModel.validateRegisterCode(
                processToken, input).observe(getViewLifecycleOwner(), verifyCodeObserver);
    }

    /**
     * Gives the "1"/"0" string that every trace event in this class carries.
     */
    private String getCodeFilledFlag() {
        // 是否code自动填充
        return codeFilledBySms ? "1" : "0";
    }

    private void proceedAfterVerify(String nextToken) {
        // verifyCode must be non-null, since equals is called on it. "FULL_SCREEN" leads to the
        // free-password request, observed with the fragment's lifecycle rather than the view's.
        if (sessionViewModel.verifyCode.equals("FULL_SCREEN")) {
            registerViewModel.getFreePwdLocale(sessionViewModel.account, voiceCodeSupported
                    ,sessionViewModel.verifyCode, loginScene, nextToken, true).observe(this, freePwdObserver);
        } else {
            // Other flows pass the new token to the next page through sessionAccount.
            sessionViewModel.sessionAccount = nextToken;
            NavLoggedDirections.ActionGlobalRegisterAgeAreaPassFragment dst = NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(true);
            getNavigator().navigate(dst);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before any view exists, so the SMS observer and token are ready when
        // onViewCreated sends the first code.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        sessionViewModel.processType = "verify_code_auto_register";
        smsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(smsObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        processToken = sessionViewModel.sessionAccount;

        // Fetches the countries that support voice codes once per fragment creation and stores
        // them; onCountDownReset later checks the session region against this list.
        registerViewModel.getSupportVoiceCountryCodes().observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                VoiceCodeConfigManager.getInstance().setSupportCountries(AppContext.context, resource.data);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_sms, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both countdowns with the view; the null checks cover a view that was never
        // created.
        if (verifyCodeInput != null) {
           verifyCodeInput.resetCountDown();
        }
        if (voiceCodeView != null) {
            voiceCodeView.cancelCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the page leaves the foreground.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onResume() {
        // Uploads a page trace on every resume, before the super call.
        TraceManager.getInstance().upload(LoginFullTrace.verifyLogin(getCodeFilledFlag(), "register"));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView helpImg = view.findViewById(R.id.help_img);
        helpImg.setOnClickListener(v -> openFeedback());
        AccountPrivacyHelpFragment.setHelpVisibility(helpImg, showHelpEntry, voiceCodeSupported, showProtocolEntry);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        LinearLayout llPhone = view.findViewById(R.id.ll_phone);
        TextView tvCountryCode = view.findViewById(R.id.tv_country_code);
        TextView tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        ImageButton imageButtonClearPhone = view.findViewById(R.id.image_button_clear_phone);
        LinearLayout llEmail = view.findViewById(R.id.ll_email);
        emailText = view.findViewById(R.id.tv_email);
        ImageButton imageButtonClearEmail = view.findViewById(R.id.image_button_clear_email);
        registerButton = view.findViewById(R.id.btn_register);
        voiceCodeView = view.findViewById(R.id.tv_get_voice_verification_code);

        verifyCodeInput = view.findViewById(R.id.wait_time_input_view);

        // This version's main login keeps the typed account in countryCode and its region in account.
        String account = sessionViewModel.countryCode;
        String countryCode = sessionViewModel.account;
        // An email address shows only the email row; anything else is shown as a phone number with
        // its region.
        if (StringUtils2.isEmail(account)) {
            // 邮箱
            llEmail.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.GONE);
            emailText.setText(account);
        } else {
            // 手机号
            llPhone.setVisibility(View.VISIBLE);
            llEmail.setVisibility(View.GONE);
            tvCountryCode.setText(countryCode);
            tvPhoneNumber.setText(account);
        }

        // Numeric keyboard, with focus placed on the code input so the user can type at once.
        verifyCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCodeInput.requestEditFocus();

        // A resend by SMS is ignored while the voice countdown runs, so only one channel is
        // pending at a time.
        verifyCodeInput.setWaitTimeBtnClickListener(v -> {
            if (voiceCodeView.isCounting()) {
                return;
            }
            registerButton.setTag("SMS");
            sendVerifyCode("SMS");
        });

        // The button is enabled for any non-empty input. Automatic submit needs all of these: a
        // send result, input of the expected length, the server's auto-register flag, and a code
        // filled from SMS. A 6-digit SMS code therefore submits on its sixth digit, while typed
        // input waits for the button.
        verifyCodeInput.setInputTextChangeListener(input -> {
            if (TextUtils.isEmpty(input)) {
                registerButton.setEnabled(false);
            } else {
                registerButton.setEnabled(input.length() > 0);
                if (sendResult != null
                        && input.length() == sendResult.getCodeLength()
                        && sendResult.isAutoRegister()
                        && codeFilledBySms) {
                    submitVerifyCode(processToken);
                    // Set after the submit so the register trace reports it as automatic.
                    autoRegisterPending = true;
                }
            }
        });

        // While the SMS countdown ticks, the voice entry is greyed. On reset it is recolored, and
        // it is shown only for phone accounts with voice support in a supported region; email
        // accounts hide it.
        verifyCodeInput.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownStatusListener() {

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                // isAdded keeps requireContext from throwing when a tick arrives after the
                // fragment is detached.
                if (isAdded()) {
                    voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                }
            }

            @Override
            public void onCountDownReset() {
                if (isAdded()) {
                    if (!StringUtils2.isEmail(sessionViewModel.countryCode) && voiceCodeSupported){
                        voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireActivity(), sessionViewModel.account)) {
                            voiceCodeView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //非手机没有语音验证码
                        voiceCodeView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Mirrors the SMS side: the SMS wait button is disabled on each voice tick and enabled
        // again when the voice countdown finishes.
        voiceCodeView.setCountDownStatusListener(new GetVoiceCodeTextView.VoiceCodeCountDownListener() {
            @Override
            public void onCountDownFinished() {
                verifyCodeInput.setWaitTimeButtonEnabled(true);
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                verifyCodeInput.setWaitTimeButtonEnabled(false);
            }
        });
        voiceCodeView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A voice request is ignored while the SMS countdown runs, matching the check on
                // the SMS button.
                if (verifyCodeInput.isCounting()) {
                    return;
                }
                registerButton.setTag("VOICE");
                sendVerifyCode("VOICE");
            }
        });

        // Manual submit uses the token from the latest successful send, or the session account if
        // no send has succeeded yet.
        registerButton.setOnClickListener(v -> submitVerifyCode(processToken));
        view.findViewById(R.id.tv_login_password).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TraceManager.getInstance().upload(LoginFullTrace.accountPasswordBtn(getCodeFilledFlag(), "register"));
                // Returns to the password login page if it is already on the back stack; otherwise
                // opens it as a new destination.
                if (!Navigation.findNavController(v).popBackStack(R.id.fragment_password_login, false)) {
                    Navigation.findNavController(v).navigate(R.id.fragment_password_login);
                }
            }
        });
        view.findViewById(R.id.tv_no_receive_code).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TraceManager.getInstance().upload(LoginFullTrace.notReceiveVerifyBtn(getCodeFilledFlag(), "register"));
                openGuidePhonePage();
            }
        });
        // Closing returns to the login page and keeps that page.
        ivClose.setOnClickListener(v -> {
            TraceManager.getInstance().upload(LoginFullTrace.verifyLoginCancelBtn(getCodeFilledFlag(), "register"));
            getNavigator().popBackStack(R.id.fragment_login, false);
        });
        // The clear buttons go back to the login page in the same way, without a trace, so
        // changing the account means re-entering it there.
        imageButtonClearEmail.setOnClickListener(v -> getNavigator().popBackStack(R.id.fragment_login, false));
        imageButtonClearPhone.setOnClickListener(v -> getNavigator().popBackStack(R.id.fragment_login, false));

        if (!showThirdLogin) {
            Fragment thirdPartyFragment = (Fragment) mRouter.build("/third_login/third_fragment").navigation();
            if (thirdPartyFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, thirdPartyFragment).commit();
            }
        }

        // The upgrade fragment is embedded whenever the router returns one.
        Fragment upgradeFragment = (Fragment) mRouter.build("/diff_op/upgrade").navigation();
        if (upgradeFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, upgradeFragment).commit();
        }

        // The first SMS code is sent on every view creation, including when the view is rebuilt
        // after coming back from the back stack.
        registerButton.setTag("SMS");
        sendVerifyCode("SMS");

        // Embedded child fragments report protocol, privacy and service link clicks under these
        // keys; each one only uploads a trace.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.protocolBtn("login_verify_code", "register"));
            }
        });

        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.privacyBtn("login_verify_code", "register"));
            }
        });

        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.whatHt("login_verify_code", "register"));
            }
        });
    }

    /**
     * 打开用户反馈
     */
    private void openFeedback() {
        // A failure to open feedback is only logged, and the trace is uploaded in either case.
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
        TraceManager.getInstance().upload(LoginFullTrace.serviceBtn("login_verify_code", "register"));
    }

}
