/*
 * Shows a non-cancelable dialog that asks the user to confirm a login with a code sent to the
 * bound phone or email. It reads the account type and the one-key flag from navigation arguments,
 * and the token query response from an activity-scoped RefreshTokenViewModel. Codes are sent
 * through sendVerifyCode and submitted through fetchUserInfo, and each result is handled by an
 * observer field. A successful send stores the returned process token in the view model, and both
 * the login button and verifyLogin require it. A failed login can lead to an image captcha, whose
 * result returns through handleMessage, or to a web check, whose ticket returns through
 * webVerifyCallback; both re-enter verifyLogin, and web pages can switch the code channel by
 * posting a JSFinishEvent on the EventBus.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.account.apk.MailLoginWindowTrace;
import com.platform.usercenter.account.apk.NavRefreshTokenDirections;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.account.apk.SmsLoginWindowTrace;
import com.platform.usercenter.account.apk.VerifyImageWindowTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.ApkViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;
import com.platform.usercenter.widget.LineBreakTextView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefreshTokenVerifyLoginFragment
        extends BaseApkInjectDialogFragment
        implements Handler.Callback {
    private AccountVerifyCodeEditText verifyCodeEdit;
    private VerifyWebObserver verifyWebObserver;
    private ReceiveSmsObserver receiveSmsObserver;
    private ConstraintLayout loginLayout;
    private TextView errorMessage;
    private LineBreakTextView loginMessage;
    private NearButton loginButton;
    private RefreshTokenViewModel refreshTokenViewModel;
    private ApkViewModel apkViewModel;
    /**
     * Not assigned in this class; it must hold a factory before onCreate runs, since both view
     * models are fetched with it.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Either "MOBILE" or "EMAIL" from the arguments; reLoginVerifyTypeEvent can switch it later,
     * and every trace call and message branch reads the current value.
     */
    private String accountType;
    /**
     * Passed to send-code traces: "0" when a code is sent without a tap (email on open, or after
     * switching to email), "1" when the user taps the wait-time button.
     */
    private String codeSendType;
    private boolean fromOneKey;
    /**
     * Snapshot of the token query result, taken once in onCreate; when it is null, the view gets
     * no text or listeners and the JS switch event is ignored.
     */
    private QueryUserinfoTokenBean.Response tokenResponse;
    /**
     * Set when a login request enters the loading state, so the finished result can report the
     * elapsed milliseconds.
     */
    private long loginStartTime;
    /**
     * Created lazily before the first captcha dialog and cleared in onDestroyView; it routes the
     * captcha result to handleMessage.
     */
    private WeakHandler weakHandler;

    /**
     * Called by VerifyWebObserver after the in-app web check; a non-null ticket number retries the
     * login with the currently typed code and that ticket.
     */
    private final EventCallback<UserLoginVerityEvent> webVerifyCallback = event -> {
        if (tokenResponse != null && event != null && event.ticketNo != null) {
            verifyLogin(refreshTokenViewModel.secondaryTokenValue, verifyCodeEdit.getInputEditText(), "", event.ticketNo);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        this.accountType = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments())
                .getAccountType();
        fromOneKey = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments())
                .getFromOneKey();
        if ("MOBILE".equals(accountType)) {
            reportEvent(SmsLoginWindowTrace.page());
        } else {
            reportEvent(MailLoginWindowTrace.page());
        }
        // Both view models are scoped to the activity, so secondaryTokenValue, retryCount and the
        // LiveData flags are shared with other screens of the same activity.
        apkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(ApkViewModel.class);
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(RefreshTokenViewModel.class);
        tokenResponse = refreshTokenViewModel.userinfoTokenLiveData.getValue();
        // Both observers follow this fragment's lifecycle; the web observer relays the web-check
        // ticket, and the SMS observer is later asked for codes of a given length.
        this.verifyWebObserver = new VerifyWebObserver(webVerifyCallback);
        getLifecycle().addObserver(verifyWebObserver);
        this.receiveSmsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(receiveSmsObserver);
        // Back press and outside taps do not dismiss the dialog; the close button instead sets
        // tokenValidLiveData to TRUE.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout is drawn.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.fragment_refresh_token_verify_login, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pending captcha messages are dropped so that a late result cannot reach handleMessage
        // after the view is gone.
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
        super.onDestroyView();
        if ("MOBILE".equals(accountType)) {
            reportEvent(SmsLoginWindowTrace.disappear());
        } else {
            reportEvent(MailLoginWindowTrace.disappear());
        }
        if (verifyCodeEdit != null) {
            verifyCodeEdit.resetCountDown();
        }
        // Paired with the registration in onCreate and guarded by isRegistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginLayout = view.findViewById(R.id.constraintLayout);
        TextView loginTitle = view.findViewById(R.id.tvLoginTitle);
        errorMessage = view.findViewById(R.id.tvErrorMessage);
        loginMessage = view.findViewById(R.id.tvLoginMessage);
        loginButton = view.findViewById(R.id.btnLogin);
        loginButton.setButtonDisableColor(
                ContextCompat.getColor(requireContext(), com.platform.usercenter.account.R.color.button_disable_bg_color));
        verifyCodeEdit = view.findViewById(R.id.mVerifyCodeEditText);

        // The views are looked up before this check, but without a token response no text or click
        // listener is set up.
        if (tokenResponse == null) {
            return;
        }
        // The server's expiry cause is preferred; otherwise the title is built from the account
        // name.
        loginTitle.setText(!TextUtils.isEmpty(tokenResponse.expiredCause) ? tokenResponse.expiredCause : getString(R.string.ac_diff_refresh_token_title, tokenResponse.accountName));
        if ("MOBILE".equals(accountType)) {
            // With the one-key flag, the countdown starts at once without a send here; otherwise
            // the phone path sends nothing until the user taps the resend button.
            if (fromOneKey) {
                loginMessage.setText(
                        getString(R.string.login_send_to_tel,
                                PhoneNumberUtils.formatPhone(tokenResponse.boundMobile), ""));
                verifyCodeEdit.startDefaultCountDown();
            } else {
                loginMessage.setText(
                        getString(R.string.ac_diff_refresh_send_to_tel,
                                PhoneNumberUtils.formatPhone(tokenResponse.boundMobile)));
            }
        } else if ("EMAIL".equals(accountType)) {
            // Email sends a code as soon as the view is created.
            codeSendType = "0";
            refreshTokenViewModel.sendVerifyCode(tokenResponse.nextProcessToken, accountType).observe(this, sendCodeObserver);
            loginMessage.setText(getString(R.string.login_send_to_email_ex, PhoneNumberUtils.formatEmail(tokenResponse.boundEmail)));
        }
        verifyCodeEdit.setInputTextChangeListener(editable -> {
            errorMessage.setText("");
            // The button needs both typed input and a secondary token, and only a successful send
            // provides that token.
            loginButton.setEnabled(editable.length() > 0 && !TextUtils.isEmpty(refreshTokenViewModel.secondaryTokenValue));
        });
        verifyCodeEdit.setWaitTimeBtnClickListener(v -> {
            codeSendType = "1";
            refreshTokenViewModel.sendVerifyCode(tokenResponse.nextProcessToken, accountType).observe(this, sendCodeObserver);
        });
        // When retryCount is positive, SMS listening restarts with retryCount as the expected code
        // length and the stored secondary token.
        if (refreshTokenViewModel.retryCount > 0) {
            listenForSmsCode(refreshTokenViewModel.retryCount, refreshTokenViewModel.secondaryTokenValue);
        }

        view.findViewById(R.id.tvNoReceiveCode)
                .setOnClickListener(v -> {
                    if ("MOBILE".equals(accountType)) {
                        reportEvent(SmsLoginWindowTrace.notReceiveSmsBtn());
                    } else {
                        reportEvent(MailLoginWindowTrace.notReceiveMailBtn());
                    }
                    Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
                    // Mobile accounts open the page with type=failureEmail and other accounts with
                    // type=failureMobile; failureVerification=true is appended only when both a
                    // phone and an email are bound.
                    intent.putExtra("extra_url", tokenResponse.cannotReceiveCodeUrl + "&type="
                            + ("MOBILE".equals(accountType) ? "failureEmail" : "failureMobile")
                            + (!TextUtils.isEmpty(tokenResponse.boundMobile) && !TextUtils.isEmpty(tokenResponse.boundEmail) ? "&failureVerification=true" : ""));
                    startActivity(intent);
                });
        view.findViewById(R.id.btnLogin)
                .setOnClickListener(
                        v -> verifyLogin(refreshTokenViewModel.secondaryTokenValue, verifyCodeEdit
                                .getInputEditText(), "", ""));

        view.findViewById(R.id.tvLoginWithPassword)
                .setOnClickListener(v -> {
                    if ("MOBILE".equals(accountType)) {
                        reportEvent(SmsLoginWindowTrace.passwordLoginBtn());
                    } else {
                        reportEvent(MailLoginWindowTrace.passwordLoginBtn());
                    }
                    // The dialog is popped first so the password screen replaces it rather than
                    // stacking above it; the source window name is passed along for tracing.
                    getNavActions().popBackStack();
                    getNavActions().navigate(NavRefreshTokenDirections
                            .actionFragmentLoginWithPassword("MOBILE".equals(accountType) ? "sms_login_window" : "mail_login_window"));
                });

        view.findViewById(R.id.iBtnClose)
                .setOnClickListener(v -> refreshTokenViewModel.tokenValidLiveData.setValue(Boolean.TRUE));
    }

    /**
     * Registers for the fragment result under key "result", replacing any earlier listener for
     * that key; the listener is removed with the view. It then asks the SMS observer for a code of
     * codeLength, and a delivered code is shown in the field and submitted at once.
     */
    private void listenForSmsCode(int codeLength, String secondaryToken) {
        getParentFragmentManager().setFragmentResultListener(
                "result",
                getViewLifecycleOwner(), (requestKey, result) -> {
                    String vCode = result.getString("code", "");
                    verifyCodeEdit.setInputEditText(vCode);
                    verifyLogin(secondaryToken, vCode, "", "");
                });
        receiveSmsObserver.requestSmsCode(codeLength);
    }

    /**
     * Loading states are ignored. Success stores the new process token, starts the resend
     * countdown, enables login if text is already typed and starts SMS listening; errors are
     * traced as code plus message and shown as a toast.
     */
    private Observer<Resource<SendVerifyCodeBean.Response>> sendCodeObserver = response -> {
        if (Resource.isLoading(response.status)) {
            return;
        }
        if (Resource.isSuccess(response.status) && response.data != null) {
            traceSendCodeClick("success");
            refreshTokenViewModel.secondaryTokenValue = response.data.nextProcessToken;
            verifyCodeEdit.startDefaultCountDown();
            verifyCodeEdit.getWaitTimeButton().setButtonDisableColor(ContextCompat.getColor(requireContext(),
                            R.color.button_disable_bg_color));
            loginButton.setEnabled(verifyCodeEdit.getInputEditText().trim().length() > 0);
            listenForSmsCode(response.data.codeLength, response.data.nextProcessToken);
        } else if (Resource.isError(response.status)) {
            traceSendCodeClick(response.code + response.message);
            showToast(response.message);
        }
    };

    private void traceSendCodeClick(String code) {
        if ("EMAIL".equals(this.accountType)) {
            if ("MOBILE".equals(accountType)) {
                reportEvent(SmsLoginWindowTrace.sendSmsBtn(code, codeSendType));
            } else {
                reportEvent(MailLoginWindowTrace.sendMailBtn(code, codeSendType));
            }
        } else {
            reportEvent(MailLoginWindowTrace.sendMailBtn(code, ""));
        }
    }

    /**
     * The nextProcessToken argument is what gets sent, but the guard reads the view model's
     * secondaryTokenValue, so no request is made until a send has succeeded and the code is
     * non-empty. Callers pass an empty magicResultToken and ticketNo unless they are retrying
     * after a captcha or web check.
     */
    private void verifyLogin(String nextProcessToken, String verityCode, String magicResultToken, String ticketNo) {
        if (!TextUtils.isEmpty(refreshTokenViewModel.secondaryTokenValue) && !TextUtils.isEmpty(verityCode)) {
            refreshTokenViewModel.fetchUserInfo(nextProcessToken, verityCode, magicResultToken, ticketNo)
                    .observe(this, loginObserver);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only what 111 is handled; its obj is cast to a captcha result, and a successful result
        // retries the login with result.result as the magic token. Returning false lets the
        // Handler continue its own handleMessage.
        if (msg.what == 111) {
            UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (result != null && result.success) {
                verifyLogin(refreshTokenViewModel.secondaryTokenValue, verifyCodeEdit.getInputEditText(), result.result, "");
            }
        }
        return false;
    }

    /**
     * On loading, the layout is hidden and the progress dialog shown; the next non-loading update
     * restores both and reports elapsed time. For example, loading at 1000 ms and a result at 1850
     * ms report "850".
     */
    private final Observer<Resource<UserInfo>> loginObserver = response -> {
        if (Resource.isLoading(response.status)) {
            loginStartTime = System.currentTimeMillis();
            loginLayout.setVisibility(View.INVISIBLE);
            apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, true));
            return;
        }
        if ("MOBILE".equals(this.accountType)) {
            reportEvent(SmsLoginWindowTrace.autoLogin(String.valueOf(System.currentTimeMillis() - loginStartTime)));
        } else {
            reportEvent(MailLoginWindowTrace.autoLogin(String.valueOf(System.currentTimeMillis() - loginStartTime)));
        }
        loginLayout.setVisibility(View.VISIBLE);
        apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, false));
        if (Resource.isSuccess(response.status) && response.data != null) {
            if ("MOBILE".equals(this.accountType)) {
                reportEvent(SmsLoginWindowTrace.loginBtn("success"));
            } else {
                reportEvent(MailLoginWindowTrace.loginBtn("success"));
            }
            // Setting logoutLiveData to TRUE is the only action on success; whatever observes it
            // takes over from here.
            refreshTokenViewModel.logoutLiveData.setValue(Boolean.TRUE);
        } else if (Resource.isError(response.status)) {
            // 11205: image captcha required; 1116001: web verification required
            if (response.code == 11205) {
                // The captcha page is parsed from the error data; if parsing yields null, nothing
                // is shown and no error text is set.
                if (response.data != null) {
                    CaptchaPageResponse parseResponse = CaptchaPageResponse.parserJson(
                            response.data.mSecondRedirectUrlErrorData.captchaHtml);
                    if (parseResponse != null) {
                        reportEvent(VerifyImageWindowTrace.page("MOBILE".equals(this.accountType) ? "sms_login_window" : "mail_login_window"));
                        // One handler is reused for later captcha rounds, and its messages reach
                        // handleMessage.
                        if (weakHandler == null) {
                            weakHandler = new WeakHandler(this);
                        }
                        UCVerifyCaptcha.getVerifyCaptcha()
                                .startCaptchaDialogActivity(requireContext(), weakHandler.getHandler(),
                                        parseResponse.dialogSize, parseResponse.html, true);
                    }
                }
            } else if (response.code == 1116001) {
                if (response.data != null) {
                    // The web check's result returns through verifyWebObserver to
                    // webVerifyCallback.
                    verifyWebObserver.openInnerBrowser(requireActivity(), response.data.mSecondRedirectUrlErrorData.redirectUrl);
                }
            } else {
                // Any other error is shown under the code field and traced as code plus message;
                // for example, code 1000 with message "bad" traces "1000bad".
                errorMessage.setText(response.message);
                if ("MOBILE".equals(this.accountType)) {
                    reportEvent(SmsLoginWindowTrace.loginBtn(response.code + response.message));
                } else {
                    reportEvent(MailLoginWindowTrace.loginBtn(response.code + response.message));
                }
            }
        }
    };

    /**
     * Runs on the main thread for a web page's finish event and changes nothing without a token
     * response. failureMobile switches to phone and waits for a manual resend, while failureEmail
     * switches to email and sends a code at once. Either one clears the error text, the typed code
     * and the countdown, and then a page view is reported for the now-current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoginVerifyTypeEvent(JSFinishEvent event) {
        if (event == null) {
            return;
        }
        if (event.operate == null) {
            return;
        }
        if (tokenResponse == null) {
            return;
        }
        if ("failureMobile".equals(event.operate.operateType)) {
            accountType = "MOBILE";
            errorMessage.setText("");
            verifyCodeEdit.setInputEditText("");
            verifyCodeEdit.resetCountDownWithTitle();
            loginMessage.setText(
                    getString(R.string.ac_diff_refresh_send_to_tel,
                            PhoneNumberUtils.formatPhone(tokenResponse.boundMobile)));
        } else if ("failureEmail".equals(event.operate.operateType)) {
            accountType = "EMAIL";
            errorMessage.setText("");
            verifyCodeEdit.setInputEditText("");
            verifyCodeEdit.resetCountDownWithTitle();
            loginMessage.setText(getString(R.string.login_send_to_email_ex, PhoneNumberUtils.formatEmail(tokenResponse.boundEmail)));
            codeSendType = "0";
            refreshTokenViewModel.sendVerifyCode(tokenResponse.nextProcessToken, accountType).observe(this, sendCodeObserver);
        }
        if ("MOBILE".equals(accountType)) {
            reportEvent(SmsLoginWindowTrace.page());
        } else {
            reportEvent(MailLoginWindowTrace.page());
        }
    }
}
