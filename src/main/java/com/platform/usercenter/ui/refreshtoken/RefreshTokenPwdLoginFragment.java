/*
 * Shows a non-cancelable password dialog for logging back in to an account whose token has
 * expired. The login button sends the trimmed password, the token response's nextProcessToken and
 * a login type derived from the bound mobile or email to fetchUserInfoWithToken.
 * loginStateObserver handles the reply, toggling shared progress in ApkViewModel and setting
 * logoutLiveData on success. Captcha and web-verification challenges come back through
 * handleMessage and verifyEventObserver, which repeat the same call with their result.
 * Forgot-password and verify-code links leave for a web page or the verify-code screen.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.platform.usercenter.uws.util.NetworkErrorUtil;
import com.platform.usercenter.account.apk.NavRefreshTokenDirections;
import com.platform.usercenter.account.apk.PasswordLoginWindowTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.account.apk.VerifyImageWindowTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.ApkViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

/**
 * @Description: 登录输入密码页面
 */
public class RefreshTokenPwdLoginFragment extends BaseApkInjectDialogFragment implements Handler.Callback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RefreshTokenViewModel refreshTokenViewModel;
    /**
     * Snapshot of userinfoTokenLiveData taken in onCreate. If it is null, onViewCreated returns
     * before setting the title or wiring any listener, and each login path ignores requests.
     */
    private QueryUserinfoTokenBean.Response tokenResponse;
    private NearButton loginButton;
    private PasswordInputViewV3 passwordInput;
    /**
     * Created lazily on the first captcha challenge with this fragment as callback, so the result
     * arrives in handleMessage.
     */
    private WeakHandler captchaHandler;

    private VerifyWebObserver webObserver;
    private ConstraintLayout contentLayout;
    private TextView errorMessageView;
    /**
     * Web verification finished: login is retried with the original nextProcessToken and the
     * password currently in the field, passing the ticket and an empty captcha result.
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventObserver = event -> {
        QueryUserinfoTokenBean.Response j = tokenResponse;
        if (j != null && event != null && event.ticketNo != null) {
            loginWithPassword(j.nextProcessToken, passwordInput.getInputContent().trim(), "", event.ticketNo);
        }
    };
    ApkViewModel apkViewModel;
    /**
     * Trace tag read from the navigation arguments and attached to each trace event this dialog
     * sends.
     */
    private String fromLogTag;

    private void loginWithPassword(String nextProcessToken, String pwd, String captchaResult, String ticketNo) {
        // Does nothing for an empty password or a missing token response. Otherwise it observes
        // the reply with the fragment as owner, so replies arrive until the fragment is destroyed.
        if (!TextUtils.isEmpty(pwd) && tokenResponse != null) {
            refreshTokenViewModel.fetchUserInfoWithToken(nextProcessToken, pwd, getLoginType(), captchaResult, ticketNo).observe(this, loginStateObserver);
        }
    }

    /**
     * Loading hides the content, traces the attempt, shows progress and changes the soft input
     * mode. Every other state restores the content and hides progress after the success or error
     * branch has run.
     */
    private final Observer<Resource<UserInfo>> loginStateObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            contentLayout.setVisibility(View.INVISIBLE);
            TraceManager.getInstance().upload(PasswordLoginWindowTrace.loginBtn("loading", fromLogTag));
            apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, true));
            requireActivity().getWindow().setSoftInputMode(243);
        } else {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                TraceManager.getInstance().upload(PasswordLoginWindowTrace.loginBtn("success", fromLogTag));
                refreshTokenViewModel.logoutLiveData.setValue(Boolean.TRUE);
            } else if (Resource.isError(resource.status)) {
                // Code 11205: the captcha HTML in the error data is parsed and shown as a dialog
                // activity that reports to captchaHandler. An unparsable page or null data shows
                // nothing.
                if (resource.code == 11205) {
                    if (resource.data != null) {
                        CaptchaPageResponse captchaPage = CaptchaPageResponse.parserJson(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                        if (captchaPage != null) {
                            CaptchaPageResponse.DialogSize dialogSize = captchaPage.dialogSize;
                            String html = captchaPage.html;
                            reportEvent(VerifyImageWindowTrace.page(fromLogTag));
                            if (captchaHandler == null) {
                                captchaHandler = new WeakHandler(this);
                            }
                            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(requireContext(), captchaHandler.getHandler(), dialogSize, html, true);
                        }
                    }
                } else if (resource.code == 1116001) {
                    // Code 1116001: the redirect URL is opened in the in-app browser, and the
                    // ticket returns through verifyEventObserver.
                    if (resource.data != null) {
                        webObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                    }
                } else {
                    // Other errors appear inline rather than as a toast; the next edit of the
                    // password clears them.
                    errorMessageView.setText(resource.message);
                }
                // Every error, including the captcha and web cases, is traced as code and message
                // joined by a comma, for example "500,fail".
                TraceManager.getInstance().upload(PasswordLoginWindowTrace.loginBtn(resource.code + "," + resource.message, fromLogTag));
            }
            contentLayout.setVisibility(View.VISIBLE);
            apkViewModel.progress.setValue(ProgressBean.create(R.string.onekey_login_dialog_ing, false));
        }
    };


    /**
     * Passed to openByUrlKey as its error callback. It hides the progress, then shows a fixed tip
     * for error 2 and otherwise the message NetworkErrorUtil maps from the code.
     */
    final void showLoginError(int error) {
        apkViewModel.progress.setValue(ProgressBean.create(R.string.loading, false));
        if (error == 2) {
            ToastUtils.showToast(requireContext(), R.string.network_status_tips_need_login_no_op);
            return;
        }
        ToastUtils.showToast(requireContext(), NetworkErrorUtil.getErrorMessage(requireContext(), error));
    }

    /**
     * Picks the account type by precedence: mobile, then email, then NAME; a response with both
     * mobile and email gives MOBILE. It needs tokenResponse to be non-null, which
     * loginWithPassword checks first.
     */
    private String getLoginType() {
        if (!TextUtils.isEmpty(tokenResponse.boundMobile))
            return "MOBILE";
        if (!TextUtils.isEmpty(tokenResponse.boundEmail))
            return "EMAIL";
        return "NAME";
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 111) {
            final UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            // An empty captcha result is ignored as well as a failed one, so only a non-empty
            // result retries login.
            if (verifyResult != null && verifyResult.success && !TextUtils.isEmpty(verifyResult.result)) {
                QueryUserinfoTokenBean.Response j = tokenResponse;
                if (j != null) {
                    loginWithPassword(j.nextProcessToken, passwordInput.getInputContent().trim(), verifyResult.result, "");
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 6000, the forgot-password key is posted to urlInput whatever the
        // resultCode or data.
        if (requestCode == 6000) {
            apkViewModel.urlInput.setValue("unLoginFindPassword");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws if from_log_tag is missing or null, so this screen must be opened with
        // that argument.
        RefreshTokenPwdLoginFragmentArgs args = RefreshTokenPwdLoginFragmentArgs.fromBundle(requireArguments());
        fromLogTag = args.getFromLogTag();
        reportEvent(PasswordLoginWindowTrace.page(fromLogTag));
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        tokenResponse = refreshTokenViewModel.userinfoTokenLiveData.getValue();
        webObserver = new VerifyWebObserver(verifyEventObserver);
        getLifecycle().addObserver(webObserver);
        apkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ApkViewModel.class);
        // Observed with this dialog as owner, so it is removed when the dialog is destroyed.
        apkViewModel.urlResult.observe(this, resource -> {
            // A successful URL result is opened as a web page, and an error result shows its
            // message as a toast.
            if (Resource.isSuccess(resource.status) && resource.data != null) {

                WebNavigator.openWebPage(requireActivity(), false, resource.data.getRequestUrl(), true, 652, false);
            } else if (Resource.isError(resource.status)) {
                showToast(resource.message);
            }
        });
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature and background are set on the dialog before the layout is inflated,
        // since a window feature must be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_refresh_token_pwd_login, container, false);
    }

    @RequiresApi(22)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = view.findViewById(R.id.constraintLayout);
        TextView titleView = view.findViewById(R.id.tvLoginTitle);
        errorMessageView = view.findViewById(R.id.tvErrorMessage);
        passwordInput = view.findViewById(R.id.edtPassword);
        loginButton = view.findViewById(R.id.btnLogin);
        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(),R.color.button_disable_bg_color));
        TextView verifyCodeLoginView = view.findViewById(R.id.tvLoginWithVerifyCode);

        QueryUserinfoTokenBean.Response j = tokenResponse;
        if (j == null)
            return;

        titleView.setText(!TextUtils.isEmpty(j.expiredCause)
                ? tokenResponse.expiredCause
                : getString(R.string.ac_diff_refresh_token_title, tokenResponse.accountName));

        // The verify-code link is shown only when a mobile or email is bound. Its click handler
        // prefers mobile.
        if (!TextUtils.isEmpty(tokenResponse.boundEmail) || !TextUtils.isEmpty(tokenResponse.boundMobile)) {
            verifyCodeLoginView.setVisibility(View.VISIBLE);
        } else {
            verifyCodeLoginView.setVisibility(View.GONE);
        }

        // Each edit clears the inline error and enables the button only for a non-blank password;
        // for example, three spaces trim to empty and disable it.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorMessageView.setText("");
                String input = passwordInput.getInputContent().trim();
                loginButton.setEnabled(!TextUtils.isEmpty(input));
            }
        });

        // First attempt, sent with an empty captcha result and an empty ticket.
        loginButton.setOnClickListener(v -> loginWithPassword(tokenResponse.nextProcessToken, passwordInput.getInputContent().trim(), "", ""));
        verifyCodeLoginView.setOnClickListener(v -> {
            reportEvent(PasswordLoginWindowTrace.verifyLoginBtn(fromLogTag));
            // Pops this dialog before navigating, so the verify-code screen replaces it. Here
            // false is passed as the first argument.
            getNavActions().popBackStack();
            if (!TextUtils.isEmpty(tokenResponse.boundMobile)) {
                getNavActions().navigate(NavRefreshTokenDirections.actionFragmentLoginWithVerifyCode(false, "MOBILE"));
            } else if (!TextUtils.isEmpty(tokenResponse.boundEmail)) {
                getNavActions().navigate(NavRefreshTokenDirections.actionFragmentLoginWithVerifyCode(false, "EMAIL"));
            }
        });
        view.findViewById(R.id.tvLoginTvForgetPwd).setOnClickListener(v -> {
            reportEvent(PasswordLoginWindowTrace.forgetScreetBtn(fromLogTag));
            // Opens the forgot-password page by its key, and failures reach showLoginError.
            WebNavigator.openByUrlKey(requireActivity(), this::showLoginError, null, "unLoginFindPassword");
        });
        view.findViewById(R.id.iBtnClose).setOnClickListener(v -> {
            // Closing only sets tokenValidLiveData, without navigating.
            refreshTokenViewModel.tokenValidLiveData.setValue(Boolean.TRUE);
        });
    }
}
