/*
 * Shows a non-cancelable dialog that lets a user whose token has expired log back in by SMS.
 * Tapping the login button asks RefreshTokenViewModel to send a code; an SMS observer then waits
 * for it, and a delivered code triggers fetchUserInfo through loginWithToken. The activity-scoped
 * view models carry the shared state: the token query response read once in onCreate, the process
 * token from the send-code reply, and the progress and logout flags. A login reply may instead
 * demand an image captcha or a web verification, and each of those re-enters loginWithToken with
 * its result once passed. If no code arrives within three seconds, the dialog is replaced by the
 * verify-code screen.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.account.apk.NavRefreshTokenDirections;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.account.apk.SelfLoginWindowTrace;
import com.platform.usercenter.account.apk.VerifyImageWindowTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.ApkViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

/**
 * @Description: 一键登录
 */
public class RefreshTokenOneKeyFragment extends BaseApkInjectDialogFragment implements Handler.Callback {

    /**
     * Used in onCreate to build both view models with the activity as scope, so their state is
     * shared with the other screens of the same activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RefreshTokenViewModel refreshTokenViewModel;
    /**
     * Snapshot of userinfoTokenLiveData taken in onCreate. When it is null, the login button gets
     * no click listener and both verification callbacks do nothing.
     */
    private QueryUserinfoTokenBean.Response tokenResponse;

    /**
     * Runs autoLoginTask. It is created in onCreate, then cleared and set to null in
     * onDestroyView, so it may only be used while the view exists.
     */
    private WeakHandler handler;
    private NearButton loginButton;
    /**
     * Created lazily on the first captcha challenge with this fragment as its callback, so the
     * captcha result arrives in handleMessage.
     */
    private WeakHandler captchaHandler;
    private ConstraintLayout contentLayout;
    private ReceiveSmsObserver smsObserver;
    /**
     * Last SMS code received through the fragment result. It is reused when a captcha or web
     * verification retries login, and it is null until a code arrives.
     */
    private String verifyCode;

    private VerifyWebObserver webObserver;
    /**
     * Set when the login request enters loading, and used to time the request for the autoLogin
     * trace.
     */
    private long loginStartTime;
    private ApkViewModel apkViewModel;
    /**
     * A web verification page finishing delivers a ticket; login is retried with the token from
     * sending the SMS code and the last SMS code, with an empty captcha result.
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventObserver = event -> {
        // Only the presence of tokenResponse is checked. The token actually sent is
        // secondaryTokenValue, which comes from the send-code reply.
        QueryUserinfoTokenBean.Response i = tokenResponse;
        if (i != null && event != null && event.ticketNo != null) {
            loginWithToken(refreshTokenViewModel.secondaryTokenValue, verifyCode, "", event.ticketNo);
        }
    };

    /**
     * Handles the send-code reply. On success it stores the code length and next process token in
     * the shared view model and starts waiting for the SMS. A loading state matches neither branch
     * and changes nothing.
     */
    private final Observer<Resource<SendVerifyCodeBean.Response>> sendCodeObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            reportEvent(SelfLoginWindowTrace.toast());
            showToast(getString(R.string.half_screen_receive_sms_auto_login));
            loginButton.setText(getString(R.string.progress_title_login));
            refreshTokenViewModel.retryCount = resource.data.codeLength;
            refreshTokenViewModel.secondaryTokenValue = resource.data.nextProcessToken;
            waitForSmsCode(resource.data.codeLength, resource.data.nextProcessToken);
        } else if (Resource.isError(resource.status)) {
            showToast(resource.message);
        }
    };

    /**
     * Timeout path when no SMS code has been read: it stops the SMS observer and swaps this dialog
     * for the verify-code screen in MOBILE mode, passing true as the first argument.
     */
    Runnable autoLoginTask = () -> {
        smsObserver.onDestroy(this);
        getNavActions().popBackStack();
        getNavActions().navigate(NavRefreshTokenDirections.actionFragmentLoginWithVerifyCode(true, "MOBILE"));
    };

    private void waitForSmsCode(int codeLength, String nextProcessToken) {
        // The listener is bound to the view lifecycle, so results stop being delivered once the
        // view is destroyed.
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(), (requestKey, result) -> {
            handler.removeCallbacks(autoLoginTask);
            // A missing "code" key yields an empty string, not null, and that empty string is then
            // sent as the code.
            verifyCode = result.getString("code", "");
            loginWithToken(nextProcessToken, verifyCode, "", "");
        });
        smsObserver.requestSmsCode(codeLength);
        // Timeout of 3000 ms. It is removed when a code result arrives, or dropped when
        // onDestroyView clears the handler.
        handler.postDelayed(autoLoginTask, 3000L);
    }

//region login

    private void loginWithToken(String nextProcessToken, String verifyCode, String captchaResult, String ticketNo) {
        // Each call observes the LiveData returned by fetchUserInfo, with the fragment rather than
        // its view as owner, so replies keep arriving until the fragment is destroyed.
        refreshTokenViewModel.fetchUserInfo(nextProcessToken, verifyCode, captchaResult, ticketNo).observe(this, userInfoObserver);
    }

    /**
     * Loading hides the content and shows the shared progress dialog. Any other state restores
     * both and reports the elapsed time; success then sets logoutLiveData, while errors branch on
     * their code.
     */
    private final Observer<Resource<UserInfo>> userInfoObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            loginStartTime = System.currentTimeMillis();
            contentLayout.setVisibility(View.INVISIBLE);
            apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, true));
        } else {
            // Example: loading began at 1000 ms and the reply came at 1850 ms, so "850" is
            // reported.
            long timeCost = System.currentTimeMillis() - loginStartTime;
            reportEvent(SelfLoginWindowTrace.autoLogin(String.valueOf(timeCost)));
            contentLayout.setVisibility(View.VISIBLE);
            apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, false));
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                reportEvent(SelfLoginWindowTrace.selfLoginBtn("success"));
                refreshTokenViewModel.logoutLiveData.setValue(Boolean.TRUE);
            } else if (Resource.isError(resource.status)) {
                // Code 11205 carries captcha HTML in the error data. It is parsed and opened as a
                // dialog activity that reports to captchaHandler, and so to handleMessage. An
                // unparsable page or null data shows nothing.
                if (resource.code == 11205) {
                    if (resource.data != null) {
                        CaptchaPageResponse captchaPage = CaptchaPageResponse.parserJson(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                        if (captchaPage != null) {
                            CaptchaPageResponse.DialogSize dialogSize = captchaPage.dialogSize;
                            String html = captchaPage.html;
                            reportEvent(VerifyImageWindowTrace.page());
                            if (captchaHandler == null) {
                                captchaHandler = new WeakHandler(this);
                            }
                            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(requireContext(), captchaHandler.getHandler(), dialogSize, html, true);
                        }
                    }
                } else if (resource.code == 1116001) {
                    if (resource.data != null) {
                        webObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                    }
                } else {
                    showToast(resource.message);
                    // Code and message are joined with no separator; for example, 500 and "fail"
                    // give "500fail".
                    reportEvent(SelfLoginWindowTrace.selfLoginBtn(resource.code + resource.message));
                }
            }
        }
    };

    /**
     * Receives the captcha result posted to captchaHandler. Only a message with what 111 and a
     * successful result retries login, passing the captcha result with an empty ticket. False is
     * returned for every message.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 111) {
            final UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            if (verifyResult != null && verifyResult.success) {
                QueryUserinfoTokenBean.Response i = tokenResponse;
                if (i != null) {
                    loginWithToken(refreshTokenViewModel.secondaryTokenValue, verifyCode, verifyResult.result, "");
                }
            }
        }
        return false;
    }

//endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportEvent(SelfLoginWindowTrace.page());
        setStyle(STYLE_NO_TITLE, R.style.DiffDialogScreen);
        apkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ApkViewModel.class);
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        // Read once, so later changes to userinfoTokenLiveData are not seen by this dialog.
        tokenResponse = refreshTokenViewModel.userinfoTokenLiveData.getValue();
        smsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(smsObserver);
        webObserver = new VerifyWebObserver(verifyEventObserver);
        getLifecycle().addObserver(webObserver);
        handler = new WeakHandler();
        // Back presses and outside taps do not dismiss the dialog; it is left only through its
        // buttons or navigation.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_refresh_token_one_key, container, false);
    }

    @Override
    public void onDestroyView() {
        // Removing pending callbacks stops autoLoginTask and late captcha messages from running
        // after the view is gone. Nulling captchaHandler makes a later captcha challenge create a
        // new one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (captchaHandler != null) {
            captchaHandler.removeCallbacksAndMessages(null);
            captchaHandler = null;
        }
        super.onDestroyView();
        reportEvent(SelfLoginWindowTrace.disappear());
    }

    @RequiresApi(22)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentLayout = view.findViewById(R.id.constraintLayout);
        TextView titleView = view.findViewById(R.id.tvLoginTitle);
        loginButton = view.findViewById(R.id.btnOneKeyLogin);
        QueryUserinfoTokenBean.Response i = tokenResponse;
        if (i != null) {
            // Shows expiredCause when it is present; otherwise the account name is formatted into
            // the default title.
            titleView.setText(!TextUtils.isEmpty(i.expiredCause)
                    ? tokenResponse.expiredCause
                    : getString(R.string.ac_diff_refresh_token_title, tokenResponse.accountName));
            loginButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Sends the first-stage nextProcessToken from the token query. The reply
                    // supplies the token that is later used for login.
                    refreshTokenViewModel.sendVerifyCode(tokenResponse.nextProcessToken, "MOBILE")
                            .observe(getViewLifecycleOwner(), sendCodeObserver);
                }
            });
        }

        view.findViewById(R.id.btnLoginWithPassword).setOnClickListener(v -> {
            reportEvent(SelfLoginWindowTrace.passwordLoginBtn());
            // Pops this dialog before navigating, so the password screen replaces it, with
            // "self_login_window" passed as the action's argument.
            getNavActions().popBackStack();
            getNavActions().navigate(NavRefreshTokenDirections.actionFragmentLoginWithPassword("self_login_window"));
        });
        view.findViewById(R.id.iBtnClose).setOnClickListener(v -> {
            // Closing only sets tokenValidLiveData; this dialog takes no further step itself.
            refreshTokenViewModel.tokenValidLiveData.setValue(Boolean.TRUE);
        });
    }

}
