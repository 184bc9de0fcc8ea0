/*
 * Logs a user in with an account name and password. The name comes from an editable field or from
 * a fixed, prefilled view filled from the activity-scoped SessionViewModel, and getUserName and
 * getRegion read whichever of the two is visible. Pressing login either logs in at once with a
 * cached process token or first checks registration, and a successful check supplies a new token
 * to login. loginObserver handles the outcome: it may rerun the check, show a password error, or
 * open a browser for second verification, whose ticket returns through verityObserver and triggers
 * login again. The view setup reads sessionViewModel, which onCreate obtains.
 */
package com.platform.usercenter.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountPassWordEditText;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.AccountUserNameTextView;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.widget.SimpleTextWatcher;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * SessionViewModel is shared with the activity, so the stored username, region and process token
 * survive moves between login screens; the verify, login and URL view models belong to this
 * fragment only.
 */
@PageId(pid = "AccountPasswordLoginFragment")
public class AccountPasswordLoginFragment extends BaseInjectFragment implements View.OnClickListener {

    private static final String TAG = AccountPasswordLoginFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ARouter router;

    /**
     * Passed with showPrivacy and fromRegisterFlow to AccountPrivacyHelpFragment.setHelpVisibility
     * to decide whether the help icon shows.
     */
    @Inject
    @Named("need_show_third_party")
    boolean showThirdParty;

    /**
     * When true, the third-party login child fragment is never added in onViewCreated.
     */
    @Inject
    @Named("need_hide_third_party")
    boolean hideThirdParty;

    @Inject
    @Named("need_show_full_privacy_statement")
    boolean showPrivacy;

    @Inject
    @Named("need_show_full_statement")
    boolean fromRegisterFlow;

    /**
     * Receives the country picked through selectCountryObserver and writes its mobile prefix into
     * the editable username field; a null result leaves the field unchanged.
     */
    private final EventCallback<Country> countryObserver = new EventCallback<Country>() {
        @Override
        public void onResult(Country country) {
            if (country == null) {
                return;
            }
            userNameEdit.setCountryCodeText(country.mobilePrefix);
        }
    };

    /**
     * Receives the result of in-browser verification. It acts only after loginObserver has stored
     * secondRedirectErrorData, and retries login only when a ticket number came back, reusing that
     * data's loginProcessToken; an empty ticket is just logged.
     */
    private final EventCallback<UserLoginVerityEvent> verityObserver = new EventCallback<UserLoginVerityEvent>() {
        @Override
        public void onResult(UserLoginVerityEvent userLoginVerityEvent) {
            if (secondRedirectErrorData == null) {
                return;
            }
            String verifyResult = userLoginVerityEvent.verifyOperateType;
            if (TextUtils.isEmpty(userLoginVerityEvent.ticketNo)) {
                Logger2.d(TAG, "result is " + verifyResult);
                return;
            }
            login(secondRedirectErrorData.loginProcessToken, userLoginVerityEvent.ticketNo);
        }
    };


    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    private LoginViewModel loginViewModel;
    private GetUrlViewModel getUrlViewModel;
    private SelectCountryObserver selectCountryObserver;
    /**
     * Null until loginObserver stores it for one of the two redirect error codes; while it is
     * null, verityObserver ignores events.
     */
    private SecondRedirectUrlErrorData secondRedirectErrorData;
    private VerifyCaptchaObserver captchaObserver;
    private VerifyWebObserver verifyWebObserver;


    private AccountUserNameEditText userNameEdit;
    private AccountUserNameTextView fixedUserNameView;
    private AccountPassWordEditText passwordEdit;
    private NearButton loginButton;

    /**
     * Copy of sessionAccount taken once in onCreate. When non-empty it takes precedence over
     * sessionViewModel.sessionAccount on the login button, and it keeps its value when
     * registerStatusObserver clears sessionAccount.
     */
    private String pendingToken;

    /**
     * 登录
     *
     * @param ticketNo 二次验证票据
     */
    private void login(String token, String ticketNo) {
        String username = getUserName();
        String password = getPassword();
        if (TextUtils.isEmpty(username)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        loginViewModel.loginByMobileCodeWithCountry(username, token, password, ticketNo)
                .observe(getViewLifecycleOwner(), loginObserver);
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW; if parsing or starting the activity
     * throws, the exception is logged instead of crashing the screen.
     */
    private void openUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (Exception e) {
            Logger2.e(TAG, e.getLocalizedMessage());
        }
    }

    private String getPassword() {
        String password;
        // Surrounding whitespace is removed, so "  abc " is sent as "abc" and a password of only
        // spaces counts as empty in login.
        password = passwordEdit.getInputContent();
        password = password.trim();
        return password;
    }

    private String getRegion() {
        String region;
        // Reads from whichever username widget is visible; the fixed view is hidden when the user
        // clears it or when onViewCreated finds no usable stored account.
        if (fixedUserNameView.getVisibility() == View.VISIBLE) {
            region = fixedUserNameView.getRegion();
        } else {
            region = userNameEdit.getRegion();
        }
        return region;
    }

    private void showPasswordError() {
        // Shows the toast and also reports the same message text to the trace as the login-button
        // outcome.
        showToast(AppContext.context.getString(R.string.error_login_guide_password_error));
        TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginBtn("" + getString(R.string.error_login_guide_password_error)));
    }


    private String getUserName() {
        String username;
        if (fixedUserNameView.getVisibility() == View.VISIBLE) {
            username = fixedUserNameView.getUserName();
        } else {
            username = userNameEdit.getUserName();
        }
        return username;
    }

    /**
     * 检查账号注册状态
     */
    private void checkRegister(final String captcha) {
        String username = getUserName();
        String region = getRegion();
        boolean valid = !TextUtils.isEmpty(username);
        valid = valid && (StringUtils2.isEmailAddress(username) || !TextUtils.isEmpty(region));
        if (!valid) {
            return;
        }
        verifyViewModel.checkRegister(username, region, captcha).observe(getViewLifecycleOwner(), registerStatusObserver);
    }

    private void openFeedback() {
        try {
            // A failure to open feedback is only logged; the click is traced either way.
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
        TraceManager.getInstance().report(LoginFullTrace.serviceBtn("login_psw", "login"));
    }

    private void goToRegister() {
        TraceManager.getInstance().report(LoginRegisterTrace.regLink());
        getNavigator().navigate(R.id.register_new_user);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TraceManager.getInstance().report(LoginRegisterTrace.page());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.account_register) {
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginNewUserRegisterBtn());
            goToRegister();
        } else if (id == R.id.forget_pass) {
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginForgetPasswordBtn());
            //忘记密码
            getUrlViewModel.urlInput.setValue("unLoginFindPassword");
        } else if (id == R.id.account_login_verify_tv) {
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginVerifyLoginBtn());
            //跳转到短信登录
            if (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(sessionViewModel.sessionAccount)) {
                // With no username or no session account, go back to the main login screen.
                getNavigator().popBackStack(R.id.fragment_login, false);
            } else {
                // Otherwise pop back to the first screen found among the code-login screen, the
                // SMS register screen and the main login screen; popBackStack returns false when
                // that destination is not on the back stack, which moves on to the next one.
                if (!getNavigator().popBackStack(R.id.fragment_verify_code_login, false)) {
                    if (!getNavigator().popBackStack(R.id.register_sms_fragment, false)) {
                        getNavigator().popBackStack(R.id.fragment_login, false);
                    }

                }
            }
        } else if (id == R.id.close_img) {
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginCancelBtn());
            getNavigator().navigateUp();
        } else if (id == R.id.help_img) {
            openFeedback();
        } else if (id == R.id.account_login_business_btn) {
            String username = getUserName();
            String token = sessionViewModel.sessionAccount;
            // A non-empty pendingToken replaces the session token.
            token = TextUtils.isEmpty(pendingToken) ? token : pendingToken;

            //之前有验证过用户名记录，且账号一致，则直接登录，跳过检测步骤
            if (TextUtils.equals(sessionViewModel.countryCode, username) && !TextUtils.isEmpty(token)) {
                // Reached when the username equals sessionViewModel.countryCode, which
                // loginObserver fills with the username after a success, and a token exists; the
                // empty ticket means no second verification is attached.
                login(token, "");
            } else {
                //先检测，再去登录
                checkRegister("");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets other login screens share this session state; pendingToken takes its
        // copy of sessionAccount at this point.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        pendingToken = sessionViewModel.sessionAccount;
        // These view models are scoped to this fragment and are not shared with other screens.
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        getUrlViewModel = ViewModelProviders.of(this, viewModelFactory).get(GetUrlViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        selectCountryObserver = new SelectCountryObserver(this, countryObserver);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        verifyWebObserver = new VerifyWebObserver(verityObserver);
        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(captchaObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        // urlResult answers the urlInput set by the forget-password click: success opens the
        // returned URL as a web page, and an error shows the server message.
        getUrlViewModel.urlResult.observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                WebNavigator.openWebPage(requireActivity(), false, resource.data.getRequestUrl(), true, 652, false);
            } else if (Resource.isError(resource.status)) {
                showToast(resource.message);
            }
        });
    }

    //登陆结果
    private final Observer<Resource<UserInfo>> loginObserver = resource -> {
        // The loading state is only traced; nothing on screen changes.
        if (Resource.isLoading(resource.status)) {
            //登录中
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginBtn("loading"));
            return;
        } else if (Resource.isSuccess(resource.status)) {
            // A success without data is treated as a server error.
            if (resource.data == null) {
                showToast(R.string.network_status_tips_server_error);
                return;
            }
            //登陆成功
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginBtn("success"));
            Logger2.i(TAG, "login pass loginComplete");
            // Stores the username in countryCode and the region in account. onViewCreated reads
            // these to prefill the fixed username view, and onClick compares countryCode to allow
            // direct login.
            sessionViewModel.countryCode = getUserName();
            sessionViewModel.account = getRegion();
            sessionViewModel.loginRegisterBean = new LoginRegisterBean("pass_login", resource.data);
            // Setting logoutStateLiveData to TRUE is the only completion signal this fragment
            // sends; it does not navigate on success itself.
            sessionViewModel.logoutStateLiveData.setValue(Boolean.TRUE);
        } else if (Resource.isError(resource.status)) {
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginBtn(resource.code + ", " + resource.message));
            // Code 3008 is shown as the password error.
            if (3008 == resource.code) {
                Logger2.i(TAG, "sPASSWORD_ERROR_CODE#isError");

                showPasswordError();
            } else if (1114001 == resource.code || 1114002 == resource.code) {
                Logger2.i(TAG, "LONG_TIME_NO_OPERATION_CODE#isError");
                //状态过期，需要重新检测
                checkRegister("");

            } else if (1112014 == resource.code) {
                //需要跳转浏览器
                secondRedirectErrorData = resource.data.mSecondRedirectUrlErrorData;
                // Stores the redirect data so that verityObserver can later reuse its
                // loginProcessToken, then opens the URL in an external browser.
                String url = secondRedirectErrorData.redirectUrl;
                Logger2.i(TAG, "show url BROWSER_TYPE#isError");
                openUrl(url);
            } else if (1116001 == resource.code) {
                //内置浏览器打开
                secondRedirectErrorData = resource.data.mSecondRedirectUrlErrorData;
                // Stores the data in the same way, but opens the page in the in-app browser
                // through verifyWebObserver, whose result later reaches verityObserver.
                verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectErrorData.redirectUrl);
            } else {
                // Any other error shows the server message.
                String errorMsg = resource.message;
                if (resource.data == null) {
                    showToast(errorMsg);
                } else {
                    showToast(errorMsg);
                }
            }
        }
    };


    private final Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextLoginToken = resource.data.getNextProcessToken();
            // A registered account that has a password logs in with the new process token; an
            // unregistered or password-less account gets the password error.
            if (resource.data.isRegistered() && !resource.data.isNoPassword()) {
                login(nextLoginToken, "");
            } else {
                showPasswordError();
            }
        } else if (Resource.isError(resource.status) && resource.data != null && resource.data.getCaptcha() != null && !TextUtils.isEmpty(resource.data.getCaptcha().getCaptchaHTML())) {
            // pop up capture layout;
            String geetestHtml = resource.data.getCaptcha().getCaptchaHTML();
            // Shows the captcha, then listens on the parent fragment manager for "captcha_result"
            // and reruns the check with the returned value. Registering again for the same key
            // replaces the earlier listener.
            captchaObserver.showCaptcha(geetestHtml);
            getParentFragmentManager().setFragmentResultListener("captcha_result", this, (requestKey, result) -> {
                String captchaResult = result.getString("captcha_result");
                checkRegister(captchaResult);
            });
        } else if (Resource.isError(resource.status)) {
            // Any other error clears the session account, so the login button no longer logs in
            // directly with sessionAccount; pendingToken is unaffected.
            sessionViewModel.sessionAccount = "";
            // Code 1115002 is shown as the password error; other codes show the server message.
            if (resource.code == 1115002) {
                showPasswordError();
            } else {
                showToast(resource.message);
                TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginBtn(resource.code + resource.message));
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_password_login, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused.
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Traces the page view on every resume, not only the first one.
        TraceManager.getInstance().report(LoginFullTrace.accountPasswordLogin());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView helpView = view.findViewById(R.id.help_img);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        helpView.setOnClickListener(this);
        // Help icon visibility comes from the injected flags through the static helper in
        // AccountPrivacyHelpFragment.
        AccountPrivacyHelpFragment.setHelpVisibility(helpView, showPrivacy, fromRegisterFlow, showThirdParty);
        userNameEdit = view.findViewById(R.id.account_login_username);
        fixedUserNameView = view.findViewById(R.id.account_login_fix_username);
        passwordEdit = view.findViewById(R.id.account_login_password_edit);
        loginButton = view.findViewById(R.id.account_login_business_btn);
        view.findViewById(R.id.account_register).setOnClickListener(this);
        view.findViewById(R.id.forget_pass).setOnClickListener(this);
        view.findViewById(R.id.account_login_verify_tv).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // The button stays disabled until both fields have text; the two text listeners below
        // check this again on each change.
        loginButton.setEnabled(false);
        // Clearing the fixed username switches to the editable field, focuses it with the keyboard
        // and disables login, since the username is now empty.
        fixedUserNameView.setImgClearListener(v -> {
            fixedUserNameView.setCountryCodeText("");
            fixedUserNameView.setUsernameText("");
            fixedUserNameView.setVisibility(View.GONE);
            userNameEdit.setVisibility(View.VISIBLE);
            userNameEdit.requestUsernameFocus();
            KeyboardUtils.showKeyboard(userNameEdit.getUsernameEdit());
            loginButton.setEnabled(false);
            TraceManager.getInstance().report(LoginFullTrace.accountPasswordLoginDelAccountBtn());

        });

        // A stored username prefills the fixed view, except for a phone number with no stored
        // region, which the user must re-enter in the editable field. In the prefill branch the
        // fixed view keeps its current visibility.
        if (!TextUtils.isEmpty(sessionViewModel.countryCode)) {
            if (StringUtils2.isPhoneNumber(sessionViewModel.countryCode) && TextUtils.isEmpty(sessionViewModel.account)) {
                userNameEdit.setVisibility(View.VISIBLE);
                fixedUserNameView.setVisibility(View.GONE);
            } else {
                fixedUserNameView.setUsernameText(sessionViewModel.countryCode);
                fixedUserNameView.setCountryCodeText(sessionViewModel.account);
                // The account is already known, so focus goes straight to the password.
                passwordEdit.requestFocus();
            }
        } else {
            userNameEdit.setVisibility(View.VISIBLE);
            fixedUserNameView.setVisibility(View.GONE);
        }

        userNameEdit.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {
            @Override
            public void onRegionClick() {
                selectCountryObserver.launchSelector(requireContext());
            }

            @Override
            public void onTextChanged(String text, int length) {

                // Enables the button only when the username length is over 0 and the password is
                // non-empty; here the password is read untrimmed, unlike in getPassword.
                loginButton.setEnabled(length > 0 && !TextUtils.isEmpty(passwordEdit.getInputContent()));
            }

            @Override
            public void onClearClick() {
                // Keeps the interface's default clear behaviour.
                AccountUserNameEditText.OperatorCallback.super.onClearClick();
            }
        });
        passwordEdit.addTextWatcher(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String userName = getUserName();
                // Uses getUserName, so the check also works while the fixed view supplies the
                // name.
                loginButton.setEnabled(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(s));
            }
        });

        // The third-party login fragment is added only when it is not hidden and the router
        // resolves a fragment; a null result is skipped.
        if (!hideThirdParty) {
            Fragment thirdFragment = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (thirdFragment != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.account_login_third_party, thirdFragment).commit();
            }
        }
        // The upgrade fragment is added whenever the router resolves one.
        Fragment upgradeFragment = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (upgradeFragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.ac_account_upgrade_container, upgradeFragment).commit();
        }
        // AccountPrivacyHelpFragment posts PROTOCOL_CLICK and PRIVACY_CLICK to its parent fragment
        // manager, which is this child manager when it is nested here; these listeners only trace
        // the clicks.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this, (requestKey, result) -> TraceManager.getInstance().report(LoginFullTrace.protocolBtn("login_psw", "login")));
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this, (requestKey, result) -> TraceManager.getInstance().report(LoginFullTrace.privacyBtn("login_psw", "login")));
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this, (requestKey, result) -> TraceManager.getInstance().report(LoginFullTrace.whatHt("login_psw", "login")));
    }

}
