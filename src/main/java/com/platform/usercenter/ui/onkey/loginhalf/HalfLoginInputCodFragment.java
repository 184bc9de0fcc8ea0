package com.platform.usercenter.ui.onkey.loginhalf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.NavMulLoginDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.ThirdAccountBindLoginResponse;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import java.util.Map;

/**
 * The UI lives in a dialog built by DialogFactory rather than in a fragment view, so view lookups
 * happen in onCreateDialog through initViews, which relies on the view models and helpers that
 * onCreate set up first.
 */
@PageId(pid = "HalfLoginInputCodFragment")
public class HalfLoginInputCodFragment extends BaseInjectDialogFragment implements View.OnClickListener {
    private static final String TAG = HalfLoginInputCodFragment.class.getSimpleName();
    /**
     * Package-private and never assigned in this class, so it must be filled before onCreate,
     * which passes it to every ViewModelProviders lookup.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Used only when the configured guidePhoneUrl is empty; it is joined straight to
     * "html/guidePhone.html", so it needs a trailing slash.
     */
    String hostUrl;
    /**
     * Opens the "/third_login/third_login_page" route with request code 10001 for the
     * set-password, identity-confirm and change-bind cases of the third-account flows.
     */
    ARouter router;
    /**
     * Controls whether the voice-code button can appear, and is passed to
     * RegisterPrivacyInfoObserver in onCreate and to getFreePwdLocale, so it must be set before
     * onCreate.
     */
    boolean voiceEnabled;

    /**
     * Its tag, "SMS" or "VOICE", records which channel the last send used; onCodeSent reads it to
     * decide which countdown to restart.
     */
    private NearButton loginButton;
    /**
     * Supplies the typed code, the SMS resend button and that button's countdown.
     */
    private AccountVerifyCodeEditText codeInput;
    private GetVoiceCodeTextView voiceCodeView;

    /**
     * The login, register and third-account view models are scoped to this fragment, while session
     * and one-key come from the activity and carry state to other screens.
     */
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    private OneKeyViewModel oneKeyViewModel;
    /**
     * Shared state: countryCode, account, sessionAccount (the flow token), verifyCode, password,
     * and the LoginRegisterBean handed on after sign-in.
     */
    private SessionViewModel sessionViewModel;
    private ThirdAccountViewModel thirdAccountViewModel;
    /**
     * Lifecycle-bound helpers created in onCreate; smsObserver is asked for a code of the expected
     * length each time an SMS is sent.
     */
    private ReceiveSmsObserver smsObserver;
    /**
     * Opens in-app web verification and reports its outcome back through verifyEventHandler.
     */
    private VerifyWebObserver verifyWebObserver;
    private RegisterPrivacyInfoObserver privacyObserver;
    /**
     * Token for the current step: starts as sessionAccount, is replaced on each successful send
     * and on each submit, and is reset to sessionAccount by some error handlers. Auto-submit stays
     * off while it is null.
     */
    private String processToken;
    /**
     * Expected code length from the arguments; auto-submit fires only on an exact match, so with 6
     * the sixth digit triggers it.
     */
    private int codeLength;
    /**
     * Starts false and becomes true only when a code arrives under the "result" fragment result
     * key; every trace carries it as "1" or "0".
     */
    private boolean autoSubmitEnabled;
    /**
     * The nextStep argument; it chooses the send call, the verify call and the traced business
     * type. verifyCode switches on it, so it must be set before any submit, since a switch on a
     * null String throws.
     */
    private String loginScene;
    /**
     * The thirdToken argument; any non-empty value turns on bind mode, which changes the title,
     * button text, send path and business type.
     */
    private String bindAccount;
    /**
     * "A" or "B" depending on the dialog type; read only by the onResume trace.
     */
    private String layoutType;
    /**
     * Passed on to getFreePwdLocale; it is not assigned in this class.
     */
    String pageSource;

    /**
     * Second-check data from the last 1112007 or 1116001 login error; its tokens are what
     * verifyEventHandler uses to register or retry the login.
     */
    private SecondRedirectUrlErrorData redirectErrorData;

    private boolean isBindMode() {
        return !TextUtils.isEmpty(bindAccount);
    }

    /**
     * web 页面二次验证回调监听
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventHandler = userLoginVerityEvent -> {
        // Web results that come before any redirecting login error are ignored, since the tokens
        // used below come from that error.
        if (redirectErrorData == null) {
            return;
        }
        String operateType = userLoginVerityEvent.verifyOperateType;
        // Closing the web check also closes this dialog as a back step, so handleDismiss posts
        // refresh_half_login_status rather than acting as a backdrop close.
        if (TextUtils.equals("operate_type_close", operateType)) {
            setDismissListener(false);
            requireDialog().dismiss();
            return;
        }
        Logger2.debug(TAG, "mErrorData is exit : " + operateType);
        // A needRegister result opens the registration page with the register token from the error
        // data instead of retrying the login.
        if (TextUtils.equals("needRegister", operateType)) {
            Logger2.debug(TAG, "mErrorData is value1: " + redirectErrorData.registerProcessToken);
            privacyObserver.openRegisterPage(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .nextProcess(redirectErrorData.registerProcessToken)
                            .operateType("needRegister").create(),
                    new RegisterPrivacyInfoObserver.StaticInfo.Builder().logTag("login_half").pageType("one_key_login_register")
                            .scene("register").eventId(RegisterPrivacyInfoObserver.eventIdKey).create());
            return;
        }

        String ticketNo = userLoginVerityEvent.ticketNo;
        // Without a ticket the check counts as not passed: it is traced and logged, and the dialog
        // stays open.
        if (TextUtils.isEmpty(ticketNo)) {
            String msg = "result is " + operateType;
            reportTrace(TechnologyTrace.loginHalfInputExp(msg, TAG));
            Logger2.debug(TAG, msg);
            return;
        }
        Logger2.debug(TAG, "mErrorData is value2 : " + redirectErrorData.loginProcessToken);
        // Retries the login with the error's login token and the ticket as the extra token; the
        // code is read again from the input, so an empty input makes this do nothing.
        verifyCode(redirectErrorData.loginProcessToken, ticketNo);
    };

    /**
     * 免密登录回调
     */
    private final Observer<Resource<UserInfo>> loginObserver = response -> {
        // Loading is only traced.
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading",
                    boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        // Only the verify_code_auto_login scene hands the user on here; for no_pass_login a
        // success is traced and nothing else.
        if (Resource.isSuccess(response.status) && response.data != null) {
            Logger2.info(TAG, "verifyValidateCodeLogin#isSuccessed");
            reportLoginSuccess();
            if ("verify_code_auto_login".equals(loginScene)) {
                // The bean is stored before setValue, which notifies active LiveData observers
                // synchronously, so they already see it.
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_login", response.data);
                sessionViewModel.logoutStateLiveData.setValue(true);
            }
        } else if (Resource.isError(response.status)) {
            Logger2.info(TAG, "verifyValidateCodeLogin#isError");
            String msg = response.message;
            int code = response.code;
            // Codes 1112007 and 1116001 both need data carrying a redirect URL; with it the web
            // check opens and its outcome returns through verifyEventHandler, and without it the
            // user is asked to sign in again.
            if (1112007 == code) {
                if (response.data == null) {
                    Logger2.info(TAG, "mUserObserver data is null");
                    reportLoginResult(response.code, msg);
                    notifyFail(msg);
                    return;
                }
                redirectErrorData = response.data.mSecondRedirectUrlErrorData;
                String redirectUrl = redirectErrorData.redirectUrl;
                verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
                return;
            } else if (1116001 == code) {
                if (response.data == null) {
                    Logger2.info(TAG, "mUserObserver data is null");
                    reportLoginResult(response.code, msg);
                    notifyFail(msg);
                    return;
                }
                redirectErrorData = response.data.mSecondRedirectUrlErrorData;
                verifyWebObserver.openInnerBrowser(requireActivity(), redirectErrorData.redirectUrl);
                return;
            } else if (1112006 == code) {
                if (response.data == null) {
                    Logger2.info(TAG, "mUserObserver data is null");
                    reportLoginResult(response.code, msg);
                    notifyFail(msg);
                    return;
                }
                Logger2.info(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
                sessionViewModel.password = "no_pass_login";
                sessionViewModel.sessionAccount = response.data.mSecondRedirectUrlErrorData.loginProcessToken;
                getNavigator().navigate(R.id.action_global_to_accountSetPasswordFragment);
                return;
            }
            // Any other error shows its message and restores the button text so the user can try
            // again.
            showToast(msg);
            setLoginButtonLoading(false);
            reportLoginResult(response.code, response.message);
        }
    };

    /**
     * The trace value joins code and message, e.g. code 500 with "busy" gives "500busy"; a success
     * passes two empty strings and so an empty value.
     */
    private void reportLoginResult(Object code, String responseMessage) {
        reportTrace(LoginHalfTrace.verifyCodeLoginBtn(code + responseMessage, boolToFlag(autoSubmitEnabled), getBusinessType()));
    }

    private void reportLoginSuccess() {
        reportLoginResult("", "");
    }

    /**
     * 通知手机自动登录失败
     *
     * @param responseMessage 错误
     */
    private void notifyFail(String responseMessage) {
        Logger2.info(TAG, "notifyFail " + responseMessage);
        String msg;
        // An empty message falls back to a generic sign-in-failed string; otherwise the message is
        // put into the resign string.
        if (TextUtils.isEmpty(responseMessage)) {
            msg = getString(R.string.activity_register_reg_success_signin_failed);
        } else {
            msg = getString(R.string.ac_account_resign, responseMessage);
        }
        showToast(msg);
        // Sets the one-key loading flag to true, the same value a backdrop close sends in
        // handleDismiss.
        oneKeyViewModel.loadingLiveData.setValue(true);
    }

    /**
     * Final sign-in step of the registration flows, reached only through submitRegisterInfo.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = response -> {
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading",
                    boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        if (Resource.isSuccess(response.status) && response.data != null) {
            reportLoginSuccess();
            FreePwdResponse.SetPwdPageConfig pageConfig = response.data.setPwdPageConfig;
            Logger2.info(TAG, "pageConfig.showSetPwdPage=" + pageConfig.showSetPwdPage);
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            // The success result goes to the parent, tagged with the scene, before any navigation.
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_SUCCESS", bundle);
            // The server's page config chooses between opening set-password, with its own
            // skip-button choice, and finishing at once; both paths store the login response in
            // the session first.
            if (pageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", response.data.loginResp);

                String triggerSource = "one_key_login_register";
                // Bind mode changes the trigger source handed to the set-password page.
                if ("bind".equals(getBusinessType())) {
                    triggerSource = "half_login_third_bind";
                }

                NavMulLoginDirections.ActionGlobalOnekeyHalfLoginSetPwd destination =
                        NavMulLoginDirections.actionGlobalOnekeyHalfLoginSetPwd(pageConfig.showSkipBtn, triggerSource);
                getNavigator().navigate(destination);
            } else {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", response.data.loginResp);
                sessionViewModel.logoutStateLiveData.setValue(true);
            }
        } else if (Resource.isError(response.status)) {
            // The token is reset to the session token so a retry starts from it, and the error
            // result carries message and code to the parent.
            processToken = sessionViewModel.sessionAccount;
            showToast(response.message);
            setLoginButtonLoading(false);
            reportLoginResult(response.code, response.message);
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            bundle.putString("result", response.message);
            bundle.putInt("code", response.code);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_ERROR", bundle);
        }
    };

    /**
     * Unlike the other send observers, the token kept after a send is the session account, not one
     * returned by the server.
     */
    private final Observer<Resource<SendCodeResponse.Data>> thirdSendCodeObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            String account = sessionViewModel.sessionAccount;
            onCodeSent(response.data.length, account);
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(response.status)) {
            setLoginButtonLoading(false);
            showToast(response.message);
            reportTrace(LoginHalfTrace.verifyCodeBtn(response.code + response.message, boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        // Loading is checked after success and error, so only a loading emission is traced here.
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
    };

    private final Observer<Resource<ThirdCheckLoginCodeResponse.Data>> thirdCheckObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            // The returned token replaces sessionAccount and is used at once to fetch the
            // third-account user, whose result goes to thirdBindObserver.
            sessionViewModel.sessionAccount = response.data.processToken;
            thirdLoginCheck(sessionViewModel.sessionAccount);
        } else if (Resource.isError(response.status)) {
            // This branch needs data; without it this error code falls through to the toast branch
            // at the end.
            if (response.code == ThirdCheckLoginCodeResponse.ERROR_CODE_NEED_SET_PWD
                    && response.data != null) {
                // 需要设置密码的
                Bundle dataBundle = new Bundle();
                // Both third-login routes pass the session's country code and account and the
                // error's process token; FIRST_FRAGMENT picks the screen that opens first.
                dataBundle.putString("mobile", sessionViewModel.countryCode);
                dataBundle.putString("phoneCountryCode", sessionViewModel.account);
                dataBundle.putString("processToken", response.data.errorData.processToken);
                dataBundle.putString("FIRST_FRAGMENT", "ThirdSetPassFragment");
                router.build("/third_login/third_login_page")
                        .with(dataBundle)
                        .navigation(requireActivity(), 10001);
            } else if (response.code == ThirdCheckLoginCodeResponse.ERROR_CODE_SECOND_CHECK_FAIL) {
                // 二次验证
                if (response.data == null) {
                    // For this code, missing data ends in the sign-in-again toast instead of the
                    // toast branch.
                    notifyFail("");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mobile", sessionViewModel.countryCode);
                bundle.putString("phoneCountryCode", sessionViewModel.account);
                bundle.putString("processToken", response.data.errorData.processToken);
                // The identity-confirm screen also receives the whole error data as JSON.
                bundle.putString("identityInfo", new Gson().toJson(response.data.errorData));
                bundle.putString("FIRST_FRAGMENT", "ThirdConfirmIdentityFragment");
                router.build("/third_login/third_login_page")
                        .with(bundle)
                        .navigation(requireActivity(), 10001);
            } else {
                showToast(response.message);
                setLoginButtonLoading(false);
                reportLoginResult(response.code, response.message);
            }
        }
    };

    /**
     * 第三方登录回调
     */
    private final Observer<Resource<UserInfo>> thirdBindObserver = response -> {
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading",
                    boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        if (Resource.isSuccess(response.status) && response.data != null) {

            // The success result goes to the parent before the session state changes that hand the
            // user on.
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_SUCCESS", bundle);
            sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", response.data);
            sessionViewModel.logoutStateLiveData.setValue(true);
            reportLoginSuccess();
        } else if (Resource.isError(response.status)) {
            // The error result goes to the parent before branching, so it is posted even when the
            // change-bind page then opens.
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            bundle.putString("result", response.message);
            bundle.putInt("code", response.code);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_ERROR", bundle);
            if (response.code == ThirdAccountBindLoginResponse.ERROR_ACCOUNT_BOUND) {
                // 账号已被其他账号绑定
                if (response.data == null) {
                    notifyFail("");
                    return;
                }
                Bundle changeBundle = new Bundle();
                changeBundle.putString("errorData", JsonUtils.toJson(response.data.mThirdAccountLoginErrorData));
                changeBundle.putString("FIRST_FRAGMENT", "ThirdChangeBindFragmentForHalf");
                router.build("/third_login/third_login_page")
                        .with(changeBundle)
                        .navigation(requireActivity(), 10001);
            } else {
                setLoginButtonLoading(false);
                showToast(response.message);
                reportLoginResult(response.code, response.message);
            }
        }
    };

    //注册
    private final Observer<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> registerVerifyObserver = response -> {
        // A valid registration code goes straight to auto sign-in with the next token and
        // autoSignIn set.
        if (Resource.isSuccess(response.status) && response.data != null) {
            submitRegisterInfo(response.data.getNextProcessToken(), true);
        } else if (Resource.isError(response.status)) {
            processToken = sessionViewModel.sessionAccount;
            showToast(response.message);
            setLoginButtonLoading(false);
            reportLoginResult(response.code, response.message);
        }
    };

    private final Observer<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterCodeObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            // The server's next token becomes processToken through onCodeSent.
            String newProcessToken = response.data.getNextProcessToken();
            onCodeSent(response.data.getCodeLength(), newProcessToken);
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(response.status)) {
            showToast(response.message);
            setLoginButtonLoading(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(response.code + response.message, boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
    };

    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginCodeObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            // Same handling as the register send, fed by the login send call.
            String codeProcessToken = response.data.getNextProcessToken();
            onCodeSent(response.data.getCodeLength(), codeProcessToken);
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(response.status)) {
            showToast(response.message);
            setLoginButtonLoading(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(response.code + response.message, boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
    };

    /**
     * Used for bind mode outside third_account_bind_login; it keeps the current processToken and
     * shows no toast.
     */
    private final Observer<Resource<SendCodeResponse.Data>> sendCodeObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            onCodeSent(response.data.length, processToken);
        } else if (Resource.isError(response.status)) {
            showToast(response.message);
            setLoginButtonLoading(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(response.code + response.message, boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
        if (Resource.isLoading(response.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", boolToFlag(autoSubmitEnabled), getBusinessType()));
        }
    };
    /**
     * Used by third_account_register; unlike registerVerifyObserver, an error leaves processToken
     * unchanged.
     */
    private final Observer<Resource<CheckRegisterCodeData>> checkRegisterCodeObserver = response -> {
        if (Resource.isSuccess(response.status) && response.data != null) {
            submitRegisterInfo(response.data.processToken, true);
        } else if (Resource.isError(response.status)) {
            showToast(response.message);
            setLoginButtonLoading(false);
            reportLoginResult(response.code, response.message);
        }
    };

    /**
     * Sends sessionViewModel.verifyCode, not the typed code, along with the given token; the
     * result goes to freePwdObserver.
     */
    private void submitRegisterInfo(String newProcessToken, boolean autoSignIn) {
        registerViewModel.getFreePwdLocale(sessionViewModel.countryCode, voiceEnabled, sessionViewModel.verifyCode,
                pageSource, newProcessToken, autoSignIn).observe(this, freePwdObserver);
    }

    @Override
    public void onClick(View view) {
        // Back is a non-backdrop close, so handleDismiss posts refresh_half_login_status.
        if (view.getId() == R.id.ivBack) {
            setDismissListener(false);
            requireDialog().dismiss();
        } else if (view.getId() == R.id.iBtnClose) {
            setDismissListener(true);
            requireDialog().dismiss();
        } else if (view.getId() == R.id.tvNoReceiveCode) {
            Intent pushIntent = new Intent(requireActivity(), UcLoadingWebActivity.class);
            String isbigfont = "";
            // The big-font parameter is added only when the default locale tag is zh-CN.
            if ("zh-CN".equalsIgnoreCase(java.util.Locale.getDefault().toLanguageTag())) {
                isbigfont = "&isbigfont=true";
            }
            String guidePhoneUrl = ConfigManager.getInstance().getValue("guidePhoneUrl",
                    "https://uc.vendor.example/html/guidePhone.html?isTranslucentBar=false", String.class);
            if (!TextUtils.isEmpty(guidePhoneUrl)) {
                // A URL with no query gets "?1=1" first so the "&isbigfont=true" suffix stays a
                // valid query, e.g. "page.html" becomes "page.html?1=1&isbigfont=true".
                if (guidePhoneUrl.contains("?")) {
                    pushIntent.putExtra("extra_url", guidePhoneUrl + isbigfont);
                } else {
                    pushIntent.putExtra("extra_url", guidePhoneUrl + "?1=1" + isbigfont);
                }
            } else {
                // Fallback when the configured value is empty: the page is built from hostUrl.
                String accountUrl = hostUrl + "html/guidePhone.html?isTranslucentBar=false";
                pushIntent.putExtra("extra_url", accountUrl + isbigfont);
            }
            pushIntent.putExtra("extra_head_view_title", getString(R.string.safe_verification_send_verification_mobile_code_error_title));
            startActivity(pushIntent);
            reportTrace(LoginHalfTrace.verifyCodeNotReceiveBtn(boolToFlag(autoSubmitEnabled), getBusinessType()));
        } else if (view.getId() == R.id.tvVoiceCode) {
            // The tag is set before the send so onCodeSent starts the voice countdown rather than
            // the SMS one.
            loginButton.setTag("VOICE");
            sendVerifyCode("VOICE");
        } else if (view.getId() == R.id.tvOnekeyLogin) {
            // A manual submit uses the current processToken and no extra token.
            verifyCode(processToken, "");
        }
    }

    /**
     * Four paths: bind mode in the third bind scene, bind mode in other scenes, the register
     * scene, and every other scene, which uses the login call. Each call makes a new LiveData
     * observed with this fragment as owner.
     */
    private void sendVerifyCode(String codeChannel) {
        String account = sessionViewModel.sessionAccount;
        if (isBindMode()) {
            if ("third_account_bind_login".equals(loginScene)) {
                thirdAccountViewModel.sendLoginCode(account, codeChannel).observe(this, thirdSendCodeObserver);
            } else {
                registerViewModel.sendSmsCode(account, codeChannel).observe(this, sendCodeObserver);
            }
        } else {
            if ("verify_code_auto_register".equals(loginScene)) {
                registerViewModel.sendRegisterCode(account, codeChannel).observe(this, sendRegisterCodeObserver);
            } else {
                loginViewModel.sendLoginVerifyCode(account, codeChannel).observe(this, sendLoginCodeObserver);
            }
        }
    }

    /**
     * Changes only the text; enabling the button is left to the input listener.
     */
    private void setLoginButtonLoading(boolean loading) {
        if (loading) {
            if (isBindMode()) {
                loginButton.setText(R.string.half_screen_binding_in);
            } else {
                loginButton.setText(R.string.half_screen_logining_in);
            }
        } else {
            if (isBindMode()) {
                loginButton.setText(R.string.activity_user_profile_bind);
            } else {
                loginButton.setText(R.string.activity_login_button_login);
            }
        }
    }

    private void reportTrace(Map<String, String> map) {
        TraceManager.getInstance().upload(map);
    }

    /**
     * An empty input returns before any state changes. Otherwise the button shows loading, the
     * token is recorded, and the scene picks the call; a scene not listed sends nothing.
     */
    private void verifyCode(String currentProcessToken, String appleToken) {
        String code = codeInput.getInputEditText();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        setLoginButtonLoading(true);
        processToken = currentProcessToken;
        switch (loginScene) {
            case "verify_code_auto_login":
            case "no_pass_login":
                loginViewModel.loginByPhoneWithToken(sessionViewModel.countryCode, currentProcessToken,
                        code, appleToken).observe(this, loginObserver);
                break;

            // This scene checks the code against sessionAccount, not the token passed in.
            case "third_account_register":
                registerViewModel.checkRegisterCode(sessionViewModel.sessionAccount, code)
                        .observe(this, checkRegisterCodeObserver);
                break;
            case "third_account_bind_login":
                thirdAccountViewModel.getCheckLoginCode(currentProcessToken, code).observe(this, thirdCheckObserver);
                break;
            case "verify_code_auto_register":
                registerViewModel.validateRegisterCode(currentProcessToken, code)
                        .observe(this, registerVerifyObserver);
                break;
            default:
                break;
        }
    }

    /**
     * Reacts only to key-up of back, so one press dismisses once; the flag picks which path
     * handleDismiss takes.
     */
    private void bindBackKey(Dialog dialog, boolean isClickBackdropCancel) {
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                setDismissListener(isClickBackdropCancel);
                dialog.dismiss();
                return true;
            }
            return false;
        });
    }

    private void thirdLoginCheck(String token) {
        // The result goes to thirdBindObserver.
        thirdAccountViewModel.getThirdUserInfo(false, token).observe(this, thirdBindObserver);
    }

    /**
     * The loading flag gets the backdrop flag itself, true for close and false for back, and only
     * back posts refresh_half_login_status; the cancel trace goes out either way.
     */
    private void handleDismiss(boolean isClickBackdropClose) {
        oneKeyViewModel.loadingLiveData.setValue(isClickBackdropClose);
        if (!isClickBackdropClose) {
            getParentFragmentManager().setFragmentResult("refresh_half_login_status", Bundle.EMPTY);
        }
        reportTrace(LoginHalfTrace.verifyCodeCancelBtn(boolToFlag(autoSubmitEnabled), getBusinessType()));
    }

    /**
     * Replaces any earlier dismiss listener, so the last call before dismiss decides. With no
     * dialog nothing is set and handleDismiss will not run.
     */
    private void setDismissListener(boolean isClickBackdropClose) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> handleDismiss(isClickBackdropClose));
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Session and one-key come from the activity so other screens share them; the rest are
        // created per fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        thirdAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(ThirdAccountViewModel.class);
        // Voice-supported country codes are fetched here only to be logged.
        registerViewModel.getSupportVoiceCountryCodes().observe(this, res -> {
            if (Resource.isSuccess(res.status) && res.data != null) {
                ACLogger.info(requireContext(), JsonUtils.toJson(res.data));
            }
        });

        // Created here because initViews, run later from onCreateDialog, calls smsObserver, and
        // because adding them to this lifecycle lets them follow the fragment; privacyObserver
        // takes voiceEnabled as it stands at this point.
        smsObserver = new ReceiveSmsObserver(this);
        verifyWebObserver = new VerifyWebObserver(verifyEventHandler);
        privacyObserver = new RegisterPrivacyInfoObserver(this, voiceEnabled);
        getLifecycle().addObserver(privacyObserver);
        getLifecycle().addObserver(smsObserver);
        getLifecycle().addObserver(verifyWebObserver);
        Logger2.info(TAG, "onCreate");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        int layoutId;
        DialogBuilder builder = DialogFactory.newBuilder();
        // The bottom dialog type uses the bottom layout and layoutType "B"; any other type uses
        // "A".
        if (builder.getType() == DialogType.BOTTOM) {
            layoutId = R.layout.fragment_bottom_half_login_input_code;
            layoutType = "B";
        } else {
            layoutId = R.layout.fragment_half_login_input_code;
            layoutType = "A";
        }
        final Dialog dialog = builder.createDialog(requireContext(), layoutId);
        builder.setViewBackground(R.id.out_view, R.drawable.shape_big);
        builder.setSize(R.dimen.uc_320_dp, 0);
        // Not cancelable, so the dialog closes only through the buttons, the back handler and the
        // web close event.
        builder.setCancelable(false);

        // Views come from the builder rather than a fragment view, so they are wired here.
        initViews(builder.getView(), savedInstanceState);
        return dialog;
    }

    private void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        SuitableFontTextView tvLoginMessage = view.findViewById(R.id.tvLoginMessage);
        TextView tvLoginTitle = view.findViewById(R.id.tvLoginTitle);
        voiceCodeView = view.findViewById(R.id.tvVoiceCode);
        codeInput = view.findViewById(R.id.waitTimeView);
        loginButton = view.findViewById(R.id.tvOnekeyLogin);
        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
        TextView tvNoReceiveCode = view.findViewById(R.id.tvNoReceiveCode);
        View ibtnClose = view.findViewById(R.id.iBtnClose);
        View ivBack = view.findViewById(R.id.ivBack);
        ibtnClose.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvNoReceiveCode.setOnClickListener(this);
        voiceCodeView.setOnClickListener(this);
        codeInput.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.requestEditFocus();
        codeInput.requestFocus();
        codeInput.setInputTextChangeListener(editable -> {
            // Auto-submit needs a token, an exact length match and the auto flag; with codeLength
            // 6, a code that arrived through the "result" listener submits on its sixth digit,
            // while manual typing only enables the button.
            if (processToken != null && editable.length() == codeLength && autoSubmitEnabled) {
                verifyCode(processToken, "");
            }
            loginButton.setEnabled(editable.length() > 0);
        });
        codeInput.setWaitTimeBtnClickListener(v -> {
            // The tag goes back to SMS so a later onCodeSent restarts the SMS countdown.
            loginButton.setTag("SMS");
            sendVerifyCode("SMS");
        });
        codeInput.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownStatusListener() {
            @Override
            public void onCountDownReset() {
                //是否开启语音 && 是否国家码约定支持列表 && 是否支持语音验证码的国家
                if (TextUtils.isEmpty(sessionViewModel.countryCode) || !voiceEnabled) {
                    // No country code or voice turned off hides the voice button.
                    voiceCodeView.setVisibility(View.GONE);
                } else {
                    // The support check uses sessionViewModel.account; if it fails, the button's
                    // visibility is left as it was.
                    boolean isSupportCountryCode = VoiceCodeConfigManager.getInstance().isSupportCountry(requireActivity(), sessionViewModel.account);
                    if (isSupportCountryCode) {
                        voiceCodeView.setVisibility(View.VISIBLE);
                        voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        voiceCodeView.setEnabled(true);
                    }
                }
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                // While the SMS countdown runs, the voice button is greyed and disabled.
                voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                voiceCodeView.setEnabled(false);
            }
        });

        voiceCodeView.setCountDownStatusListener(new GetVoiceCodeTextView.VoiceCodeCountDownListener() {
            @Override
            public void onCountDownFinished() {
                // The voice countdown disables the SMS resend until it ends, so only one channel
                // counts down at a time.
                codeInput.setWaitTimeButtonEnabled(true);
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                codeInput.setWaitTimeButtonEnabled(false);
            }
        });

        getParentFragmentManager().setFragmentResultListener("result", this, (requestKey, result) -> {
            // Auto-submit is switched on before the text is set, so the text listener can submit
            // the delivered code.
            autoSubmitEnabled = true;
            String loginPhoneEditData = result.getString("code", "");
            codeInput.setInputEditText(loginPhoneEditData);
        });

        HalfLoginInputCodFragmentArgs args = HalfLoginInputCodFragmentArgs.fromBundle(requireArguments());
        // processToken and loginScene are set here, before the user can submit anything.
        processToken = sessionViewModel.sessionAccount;
        loginScene = args.getNextStep();
        bindAccount = args.getThirdToken();
        codeLength = args.getLength();
        String account = args.getAccount();
        tvLoginTitle.setText(getTitleText());
        setSendToText(account, tvLoginMessage);
        loginButton.setTag("SMS");
        // No send is made here; the countdown and SMS listening start with the length from the
        // arguments.
        codeInput.startDefaultCountDown();
        smsObserver.requestSmsCode(codeLength);
    }

    /**
     * Bind mode wins over the scene; any scene other than the two login ones, including
     * third_account_bind_login without a token, counts as register.
     */
    private String getBusinessType() {
        if (isBindMode()) {
            return "bind";
        } else if ("no_pass_login".equals(loginScene)
                || "verify_code_auto_login".equals(loginScene)) {
            return "login";
        } else {
            return "register";
        }
    }

    private String getTitleText() {
        if (isBindMode()) {
            return getString(R.string.third_login_account_binding);
        } else {
            return getString(R.string.mul_choose_account_login);
        }
    }

    private void setSendToText(String phone, SuitableFontTextView tvLoginMessage) {
        // The phone is masked before it is shown; the catch logs and tries the same setText once
        // more.
        String maskPhone = DataMaskUtil.maskPhone(phone);
        String phoneNum = getString(R.string.half_screen_sms_send_to, maskPhone);
        try {
            tvLoginMessage.setText(phoneNum);
        } catch (Exception e) {
            Logger2.error(TAG, e);
            tvLoginMessage.setText(phoneNum);
        }
    }

    /**
     * Shared end of every send: traces success, stores the token, then restarts the matching
     * countdown; any tag other than "SMS" starts a 60-second voice countdown.
     */
    private void onCodeSent(int length, String currentProcessToken) {
        reportTrace(LoginHalfTrace.verifyCodeBtn("success", boolToFlag(autoSubmitEnabled), getBusinessType()));
        processToken = currentProcessToken;
        String currentCodeMethod = (String) loginButton.getTag();

        if (TextUtils.equals(currentCodeMethod, "SMS")) {
            smsObserver.requestSmsCode(length);
            codeInput.startDefaultCountDown();
        } else {
            voiceCodeView.startCountDown(60);
        }

    }

    private String boolToFlag(boolean flag) {
        return flag ? "1" : "0";
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on pause; onStart asks for it to be always visible again.
        codeInput.hideSoftKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks cover a dialog whose views were never built.
        if (voiceCodeView != null) {
            voiceCodeView.release();
        }
        if (codeInput != null) {
            //重置倒计时显示状态
            codeInput.resetCountDown();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            // A bottom sheet consumes outside touches so they cannot close it, and back counts as
            // a backdrop close; other dialogs treat back as a back step and are made
            // non-cancelable.
            if (dialog instanceof NearBottomSheetDialog) {
                bindBackKey(dialog, true);
                ((NearBottomSheetDialog) dialog).setOutSideViewTouchListener((v, event) -> true);
            } else {
                bindBackKey(dialog, false);
                //不能点击空白处消失
                setCancelable(false);
            }

            // The window may be null, so the keyboard request is skipped then.
            final Window window = dialog.getWindow();
            if (window != null) {
                //输入框获取焦点自动弹出键盘
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        // Sent on every resume, so coming back from the web or third-login page traces the page
        // again.
        super.onResume();
        //上报
        reportTrace(LoginHalfTrace.verifyCode(layoutType, boolToFlag(autoSubmitEnabled), getBusinessType()));
    }
}
