/*
 * Runs the verification-code step of new-user registration. It shows where the code was sent and
 * requests an SMS code as soon as the view exists, and it lets the user ask for a voice code
 * instead, with each countdown blocking the other request. The next button checks the typed code
 * through RegisterViewModel. On success it either stores a login result in SessionViewModel or
 * passes the register token to the next screen. A 1112007 error opens an in-app page for a second
 * check, and that page's result returns through verifyEventCallback. Arguments are read in
 * onCreate, which must run before onViewCreated uses them.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.VerifyCodeTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import javax.inject.Inject;

/**
 * 新用户注册
 * 验证码输入
 */
@PageId
public class RegisterWithSmsFragment extends BaseInjectFragment {

    private static final String TAG = RegisterWithSmsFragment.class.getSimpleName();

    /**
     * Scoped to this fragment, so its requests and cached results end with the fragment rather
     * than the activity.
     */
    private RegisterViewModel registerViewModel;

    private AccountVerifyCodeEditText verifyCodeEditText;

    private GetVoiceCodeTextView voiceCodeTextView;

    /**
     * Used only as the prefix of the fallback help-page address when the configured value is
     * empty.
     */
    @Inject
    @Nullable
    String baseUrl;

    /**
     * Passed through unchanged to getFreePwdLocale.
     */
    @Inject
    @Nullable
    String loginType;

    /**
     * When false, the voice-code entry is hidden each time the SMS countdown resets; the value is
     * also passed to getFreePwdLocale.
     */
    @Inject
    boolean voiceCodeEnabled;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private String account;
    
    /**
     * Replaced in onViewCreated by the navigation argument, so this default only applies before
     * the view exists.
     */
    private String phoneCountryCode = "+86";

    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyWebObserver verifyWebObserver;
    /**
     * Records the last requested type, "SMS" or "VOICE", so that sendVerifyCodeObserver knows
     * which countdown to start. There is one shared field, so a later request changes how an
     * earlier pending response is handled.
     */
    private String verifyCodeType;
    /**
     * Null until a validation returns error 1112007. Once it is set, verifyEventCallback acts on
     * web results, and a later successful validation is treated as passing the second check.
     */
    private SecondRedirectUrlErrorData secondRedirectUrlErrorData;
    private RegisterWithSmsFragmentArgs fragmentArgs;

    /**
     * Receives the result of the second-check web page from VerifyWebObserver and ignores it
     * unless that check was started here. "needRegister" starts the password-free flow with the
     * register process token. Any other result re-validates the typed code with the login process
     * token and the returned ticket.
     */
    private EventCallback<UserLoginVerityEvent> verifyEventCallback =
    event -> {
        if (secondRedirectUrlErrorData == null) {
            return;
        }
        String verifyOperateType = event.verifyOperateType;
        if (TextUtils.equals("needRegister", verifyOperateType)) {
            requestFreePwd(secondRedirectUrlErrorData.registerProcessToken);
        } else {
            // Without a ticket there is nothing to send with the code, so the result is only
            // logged.
            if (TextUtils.isEmpty(event.ticketNo)) {
                Logger2.warn(TAG, "result is " + verifyOperateType);
                return;
            }


            String loginOrRegisterToken = secondRedirectUrlErrorData.loginProcessToken;
            validateVerifyCode(loginOrRegisterToken, event.ticketNo);
        }
    };

    private NearButton nextButton;
    private SessionViewModel sessionViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger2.debug(TAG, "onAttach()");
        // Records entry to the page under "verify_code" with all other tracking fields empty.
        ErrorCodeFormatter.trackEvent("verify_code", "", "", "", "", "", "", "", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity, so sessionAccount, countryCode, verifyCode and
        // loginRegisterBean are shared with the other screens of that activity.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        // This result is only logged; whether the voice entry is shown is decided by
        // VoiceCodeConfigManager in the countdown-reset callback.
        registerViewModel.getSupportVoiceCountryCodes().observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                ACLogger.info(AppContext.context, JsonUtils.toJson(resource.data));
            }
        });
        // Both observers are added to the fragment lifecycle in onCreate, so each is registered
        // once per fragment instance and not again each time the view is recreated.
        verifyWebObserver = new VerifyWebObserver(verifyEventCallback);
        getLifecycle().addObserver(verifyWebObserver);
        // fromBundle throws IllegalArgumentException if any required argument is missing, so bad
        // navigation fails here, before any view is built.
        RegisterWithSmsFragmentArgs fragmentArgs = RegisterWithSmsFragmentArgs.fromBundle(requireArguments());
        this.fragmentArgs = fragmentArgs;
        account = fragmentArgs.getAccount();
        receiveSmsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(receiveSmsObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_sms, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both countdowns are stopped so their ticks no longer touch views of the destroyed
        // layout.
        super.onDestroyView();
        if (verifyCodeEditText != null) {
            verifyCodeEditText.resetCountDown();
        }
        if (voiceCodeTextView != null) {
            voiceCodeTextView.cancelCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TraceManager.getInstance().upload(LoginFullTrace.createAccountVerifyCode());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NearToolbar toolbar = ViewFinder.findView(view, R.id.toolbar);
        toolbar.setTitle(getString(R.string.input_verification_code));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        TextView mTvTips = ViewFinder.findView(view, R.id.tv_input_code_tips);
        TextView mTvTelphone = ViewFinder.findView(view, R.id.tv_telphone);
        voiceCodeTextView = ViewFinder.findView(view, R.id.tv_get_voice_verification_code);

        toolbar.setNavigationOnClickListener(v -> {
            // popBackStack returns false when the register screen is not on the back stack; the
            // screen is then opened fresh instead.
            if(!getNavigator().popBackStack(R.id.register_new_user, false)){
                getNavigator().navigateTo(R.id.register_new_user);
            }
        });
        String type = fragmentArgs.getType();

        phoneCountryCode = fragmentArgs.getPhoneCountryCode();
        // "mobile" shows the country code plus the formatted number; any other type is treated as
        // email, and the second placeholder is left blank.
        if ("mobile".equals(type)) {
            mTvTips.setText(String.format(getString(R.string.login_send_to_tel), "", ""));
            mTvTelphone.setText(getString(R.string.login_telphone, phoneCountryCode, PhoneNumberUtils.formatPhone(account)));
        } else {
            mTvTips.setText(getString(R.string.login_send_to_email_ex, ""));
            mTvTelphone.setText(getString(R.string.login_telphone, PhoneNumberUtils.formatEmail(account), ""));
        }

        nextButton = ViewFinder.findView(view, R.id.fu_btn_bind);
        ViewFinder.setClickListener(view, R.id.fu_btn_bind, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The button passes the session's sessionAccount as the process token and no
                // ticket, which is the first-pass validation.
                String processToken = sessionViewModel.sessionAccount;
                validateVerifyCode(processToken, null);
            }
        });

        ViewFinder.setClickListener(view, R.id.problem_no_receive_code, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
                // The large-font flag is added only when the device language tag is zh-CN,
                // compared without case.
                String isFont="";
                if("zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())){
                    isFont = "&isbigfont=true";
                }
                String mGuidePhoneUrl = ConfigManager.getInstance().getValue("guidePhoneUrl","https://muc.example/html/guidePhone.html?isTranslucentBar=false",String.class);
                if(!TextUtils.isEmpty(mGuidePhoneUrl)) {
                    // If the configured address already has a query, the flag is appended
                    // directly. Otherwise "?1=1" opens a query so the leading "&" stays valid. For
                    // example, "/page.html" under zh-CN becomes "/page.html?1=1&isbigfont=true".
                    if(mGuidePhoneUrl.contains("?")){
                        intent.putExtra("extra_url",mGuidePhoneUrl+isFont);
                    }else{
                        intent.putExtra("extra_url",mGuidePhoneUrl+"?1=1"+isFont);
                    }
                }else{
                    // An empty configured value falls back to the injected baseUrl plus the fixed
                    // help path.
                    intent.putExtra("extra_url",baseUrl+"html/guidePhone.html?isTranslucentBar=false"+isFont);
                }
                intent.putExtra("extra_head_view_title",getString(R.string.safe_verification_send_verification_mobile_code_error_title));
                startActivity(intent);
            }
        });


        verifyCodeEditText = ViewFinder.findView(view, R.id.fragment_resend_verifycode_btn);
        verifyCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCodeEditText.requestEditFocus();
        KeyboardUtils.showKeyboard(verifyCodeEditText.getVerifyCodeEdit());

        verifyCodeEditText.setWaitTimeBtnClickListener(v -> {
            // An SMS resend is ignored while the voice countdown runs, so only one code request
            // can be counting at a time.
            if (voiceCodeTextView.isCounting()) {
                return;
            }
            sendVerifyCode("SMS");
        });

        // Next is enabled only when at least one character has been typed, and disabled again when
        // the field is cleared.
        verifyCodeEditText.setInputTextChangeListener(s -> nextButton.setEnabled(s.length() > 0));

        verifyCodeEditText.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownStatusListener() {
            @Override
            public void onCountDownTick(long millisUntilFinished) {
                // The callbacks can arrive after the fragment is detached, when requireContext
                // would throw, so they return early.
                if (!isAdded()) {
                    return;
                }
                // While the SMS countdown runs, the voice link is drawn in the dimmed colour.
                voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));

            }

            @Override
            public void onCountDownReset() {
                if (!isAdded()) {
                    return;
                }
                // The voice option is hidden for an email-like session countryCode or when voice
                // codes are disabled. Otherwise it is recoloured and shown only for a supported
                // phone country code.
                if (StringUtils2.isEmail(sessionViewModel.countryCode) || !voiceCodeEnabled) {
                    voiceCodeTextView.setVisibility(View.GONE);
                    return;
                }
                voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireContext(), phoneCountryCode)) {
                    voiceCodeTextView.setVisibility(View.VISIBLE);

                }
            }
        });
        voiceCodeTextView.setCountDownStatusListener(new GetVoiceCodeTextView.VoiceCodeCountDownListener() {
                    @Override
                    public void onCountDownTick(long millisUntilFinished) {
                        // The SMS resend button stays disabled for every tick of the voice
                        // countdown and is re-enabled when that countdown finishes.
                        verifyCodeEditText.setWaitTimeButtonEnabled(false);
                    }

                    @Override
                    public void onCountDownFinished() {
                        verifyCodeEditText.setWaitTimeButtonEnabled(true);
                    }


                }

        );

        ViewFinder.setClickListener(view, R.id.tv_get_voice_verification_code, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // This mirrors the check on the SMS button: a voice request is ignored
                        // while the SMS countdown runs.
                        if (verifyCodeEditText.isCounting()) {
                            return;
                        }
                        sendVerifyCode("VOICE");

                    }
                }

        );

        // The first SMS code is requested automatically, so each time the view is recreated
        // another code is sent.
        sendVerifyCode("SMS");


    }



    /**
     * The type is stored before the request so that the shared observer can read it. The request
     * is observed with the view lifecycle owner, so its delivery stops when the view is destroyed.
     */
    private void sendVerifyCode(String type) {
        verifyCodeType = type;
        registerViewModel.sendVoiceCode(sessionViewModel.sessionAccount, verifyCodeType).observe(getViewLifecycleOwner(), sendVerifyCodeObserver);
    }


    /**
     * On success with data, this starts the countdown that matches verifyCodeType. For SMS, it
     * also asks receiveSmsObserver to watch incoming messages for a code of the length the server
     * reported. For voice, it starts a countdown of 60, shows a reminder and tracks success. An
     * error shows the server message and, for voice only, tracks the failure.
     */
    private final Observer<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendVerifyCodeObserver =
    resource -> {
        if (Resource.isSuccess(resource.status)) {
            // A success without data starts no countdown, so the user can request again at once.
            if (resource.data == null) {
                return;
            }
            switch (verifyCodeType) {
                case "SMS":
                    verifyCodeEditText.startDefaultCountDown();
                    receiveSmsObserver.requestSmsCode(resource.data.getCodeLength());
                    break;
                case "VOICE":
                    voiceCodeTextView.startCountDown(60);
                    ToastUtils.showToast(requireContext(), R.string.uc_voice_code_voice_verification_code_remind_message);
                    ErrorCodeFormatter.trackEvent("verify_code", "voice_link", "phone_register", "register", "success", "", "", "", null);
                    break;
                default:
                    break;
            }

        } else if (Resource.isError(resource.status)) {
            ToastUtils.showToast(requireContext(), resource.message);
            if (TextUtils.equals(verifyCodeType, "VOICE")) {
                ErrorCodeFormatter.trackEvent("verify_code", "voice_link", "phone_register", "register", "fail", "", "", "", null);
            }
        }
    };


    /**
     * 校验验证码正确性
     */
    private void validateVerifyCode(String loginOrRegisterToken, String secondUrlResultParam) {
        // Hides the keyboard in every case, but sends nothing when the field is empty.
        // secondUrlResultParam is null from the button and holds the web ticket after the second
        // check.
        String verifyCode = verifyCodeEditText.getInputEditText();
        KeyboardUtils.hideSoftInput(verifyCodeEditText.getVerifyCodeEdit());
        if (!TextUtils.isEmpty(verifyCode)) {
            registerViewModel.verifyValidateCode(loginOrRegisterToken, verifyCode, secondUrlResultParam).observe(getViewLifecycleOwner(), validateVerifyCodeObserver);
        }
    }

    /**
     * 校验验证码正确性回调后
     */
    private Observer<Resource<RegisterVerifyValidateCodeBean.Result>> validateVerifyCodeObserver =
    result -> {

        // Success after a second check stores a non-null login response as
        // "verify_code_auto_login" and sets logoutStateLiveData to true; otherwise a non-null
        // register token goes to goToNextStep. Error 1112007 with data opens the second-check
        // page. Any other error is handled by ErrorCodeChecker and tracked with the register type.
        if (Resource.isSuccess(result.status) && result.data != null) {
            //校验验证码成功
            fragmentArgs.getNextStep();
            if (secondRedirectUrlErrorData != null) {//二次验证通过
                if (result.data.getLoginSuccessResp() != null) {
                    sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_login", result.data.getLoginSuccessResp());
                    sessionViewModel.logoutStateLiveData.setValue(true);
                }
            } else {
                if(result.data.getRegisterToken() != null){
                    goToNextStep(result.data.getRegisterToken());
                }
            }
        } else if (Resource.isError(result.status)) {
            if (1112007 == result.code) {//二次验证
                if (result.data == null) {
                    Logger2.error(TAG, "result.data is null");
                    showToast(result.message);
                    return;
                }
                // Storing this is what lets verifyEventCallback act on the web page's later
                // result.
                secondRedirectUrlErrorData = result.data.mSecondRedirectUrlErrorData;
                Logger2.error(TAG, "secondary_number_allocation#isError");
                String url = secondRedirectUrlErrorData.redirectUrl;
                verifyWebObserver.openInnerBrowser(requireActivity(), url);

            } else {
                ErrorCodeChecker.handleError(requireContext(), result.code + "", result.message);
                ErrorCodeFormatter.trackError("verify_code", "next_btn", getRegisterType(), result.code + "", result.message);
            }
        }
    };

    /**
     * When showSetPwdPage is true, the login response is stored as "verify_code_register" and the
     * app navigates to the set-password screen, passing whether to show a skip button. Otherwise
     * it is stored as "one_key_login_register" and logoutStateLiveData is set to true. Errors show
     * the server message.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            FreePwdResponse.SetPwdPageConfig setPwdPageConfig = resource.data.setPwdPageConfig;
            if (setPwdPageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_register", resource.data.loginResp);
                final NavLoggedDirections.ActionGlobalFullLoginSetPwd action = NavLoggedDirections.actionGlobalFullLoginSetPwd(
                setPwdPageConfig.showSkipBtn, "verify_code_register");
                this.getNavigator().navigate(action);
            } else {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", resource.data.loginResp);
                sessionViewModel.logoutStateLiveData.setValue(true);

            }

        } else if (Resource.isError(resource.status)) {
            ToastUtils.showToast(requireActivity(), resource.message);
        }

    };


    /**
     * Reads countryCode and verifyCode from the shared session and passes the given token with a
     * final false; proceedAfterVerify makes the same call with true.
     */
    private void requestFreePwd(String loginOrRegisterToken) {
        String verifyCode = sessionViewModel.verifyCode;
        registerViewModel.getFreePwdLocale(sessionViewModel.countryCode, voiceCodeEnabled, verifyCode, loginType, loginOrRegisterToken,false).
        observe(getViewLifecycleOwner(), freePwdObserver);
    }


    private String getRegisterType() {
        return account.contains("@") ? "email_registers" : "phone_register";
    }

    /**
     * After uploading the next-button trace, replaces sessionAccount with the register token, so
     * later requests in this activity use that token instead of the earlier one.
     */
    private void goToNextStep(String panlToken) {
        String nextStep = this.fragmentArgs.getNextStep();
        String registerType = this.getRegisterType();
        TraceManager.getInstance().upload(VerifyCodeTrace.nextBtn(nextStep, registerType));
        sessionViewModel.sessionAccount = panlToken;
        proceedAfterVerify();
    }

    /**
     * Copies account into the session's countryCode field. When the session verifyCode is
     * "FULL_SCREEN", it requests the password-free flow with the new token and true, observed with
     * the fragment lifecycle rather than the view's. Otherwise it stores phoneCountryCode in
     * session.account and opens the age-and-area screen.
     */
    private void proceedAfterVerify() {
        sessionViewModel.countryCode = account;

        if (sessionViewModel.verifyCode.equals("FULL_SCREEN")) {

            registerViewModel.getFreePwdLocale(sessionViewModel.countryCode, voiceCodeEnabled,
            sessionViewModel.verifyCode, loginType,sessionViewModel.sessionAccount,true).observe(this, freePwdObserver);
        } else {
            sessionViewModel.account = phoneCountryCode;
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(true));
        }

    }


}
