/*
 * Login screen for account-and-password sign-in, hosted only by UserCenterLoginActivity. It wires
 * a LoginView to this fragment and forwards most view actions to the activity. Credentials go out
 * through a LoginPresenter, which answers via the LoginResultView callbacks. Failed logins are
 * dispatched by error type to a captcha, a web page, error toasts, guide dialogs or a counted
 * password-error toast. A loader supplies the default country prefix, EventBus events can resume a
 * login after external verification, and a decor-view layout listener is attached in onResume and
 * detached in onPause.
 */
package com.platform.usercenter.account.presentation.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol.LoginError;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol.LoginResponse;
import com.platform.usercenter.account.widget.LoginView;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha.UCCaptchaVerifyResult;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.ErrorToaster;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol.Country;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.GoogleAuthorizationEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.utils.SoftKeyboardObserver;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.ValidationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLoginFragment extends BaseCommonFragment implements LoginResultView, LoginView.LoginActionListener, LoaderManager.LoaderCallbacks<Country> {
    int pendingOffset = 0;
    /**
     * Fetched lazily in registerLayoutListener and kept so onPause and onDestroyView can detach
     * layoutListener from the same view.
     */
    View decorView;
    LoginView loginView;
    private UserCenterLoginActivity loginActivity;
    private AccountLoginView presenter;
    /**
     * Counts credential-error responses for this fragment instance. Nothing here resets it, so the
     * help dialog appears only when the count reaches exactly 3.
     */
    private int pwdErrorCount;
    private SoftKeyboardObserver keyboardMonitor;
    /**
     * Null until the loader or the picker sets it; getCountryCallCode fills in the default if a
     * login happens first.
     */
    private Country country;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Screen height in pixels, read once in initViews.
     */
    int screenHeight = 0;

    /**
     * One-button dialog shown on the third credential error. No listener is passed, so its button
     * only closes it.
     */
    private void showLoginErrorDialog() {
        AlertDialogFactory.createAlertDialog(getActivity(), true, false, null, getString(R.string.activity_login_more_error_title), getString(R.string.activity_login_more_error_tips), getString(R.string.dialog_bind_email_success_bt_sure), null, null, null, null).show();
    }

    public static UserLoginFragment newInstance() {
        Bundle args = new Bundle();
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getCountryCallCode() {
        // Caching the default here means a login sent before the loader finishes still carries a
        // prefix.
        if (this.country == null) {
            this.country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        return this.country.mobilePrefix;
    }

    private boolean isInMultiWindow() {
        // Multi-window mode exists only from Android N on, so the version check guards the
        // activity call on older releases.
        return Version.hasN() && getActivity().isInMultiWindowMode();
    }

    private boolean canListenLayout() {
        return Version.hasL_MR1();
    }

    private void loginWithDefaults() {
        // A plain attempt with no captcha answer, process token or ticket number.
        login(null, null, null);
    }

    @Override
    public void onLoginClick() {
        StatisticsEventBuilder eventBuilder = new StatisticsEventBuilder();
        eventBuilder.logTag("101");
        eventBuilder.eventId("10106000602");
        eventBuilder.commit();
        eventBuilder = new StatisticsEventBuilder();
        eventBuilder.logTag("101");
        eventBuilder.eventId("10105800101");
        eventBuilder.putInfo("loginType", "oppoid_login");
        eventBuilder.commit();
        // A captcha requested by the previous failed attempt has to be solved before submitting again
        CaptchaPageResponse captchaPageResponse = (CaptchaPageResponse) this.loginView.getTag();
        if (captchaPageResponse != null) {
            // startCaptcha clears the tag, so the parked captcha is shown once. A successful solve
            // re-enters login through handleServerMessage with the captcha answer.
            startCaptcha(captchaPageResponse);
        } else {
            loginWithDefaults();
        }
    }

    @Override
    public void onForgetPwdClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onForgetPwdClick();
        }
    }

    @Override
    public void onHelpClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onHelpClick();
        }
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onNameClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onNameClick();
        }
    }

    @Override
    public void onRegisterClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onRegisterClick();
        }
    }

    /**
     * 950 matches the request code in onAccountClick. A missing extra
     * would throw on toString.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 950 && resultCode == Activity.RESULT_OK) {
            Country country = (Country) data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            UCLogUtil.d("country = " + country.toString());
            // setCountry updates both the view's displayed code and the prefix used by the next
            // login.
            setCountry(country);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to UserCenterLoginActivity; any other host throws
        // ClassCastException here.
        this.loginActivity = (UserCenterLoginActivity) activity;
    }

    @Override
    public Loader<Country> onCreateLoader(int id, Bundle args) {
        // Built with the application context rather than the activity.
        return new DefaultCountryCallCodeLoader(BaseApp.mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter is made each time the view is built. The registration check prevents a
        // second EventBus registration when the view is recreated.
        this.presenter = new LoginPresenter(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.widget_login_page, container, false);
    }

    @Override
    @RequiresApi(api = 16)
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Id 0 matches the initLoader call in initViews.
        getLoaderManager().destroyLoader(0);
        // The layout listener is removed in onPause, and here as well.
        if (this.decorView != null && this.layoutListener != null) {
            this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleAuthorizationEvent(GoogleAuthorizationEvent event) {
        // Runs on the main thread. The event's request hash, third-party token, type, id, username
        // and birthday are handed to the presenter to continue the login.
        if (event == null) {
            return;
        }
        this.presenter.showLoginError(event.reqHashCode, event.thirdPartyToken, event.thirdPartyType, event.thirdPartyId, event.loginUsername, event.birthday);
    }

    @Override
    public void onLoadFinished(Loader<Country> loader, Country country) {
        // A null result falls back to the default country inside setCountry.
        setCountry(country);
    }

    @Override
    public void onLoaderReset(Loader<Country> loader) {
    }

    @Override
    public void onServerInfoClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onServerInfoClick();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard and drops both keyboard and layout listeners while the fragment is
        // off screen; onResume adds them back.
        Utilities.hideSoftInput(getActivity());
        SoftKeyboardObserver.releaseListener(this.keyboardMonitor);
        if (this.decorView != null && this.layoutListener != null) {
            this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registered on every resume to pair with the removal in onPause. keyboardMonitor
        // already exists because initViews ran during view creation.
        registerLayoutListener(getActivity());
        SoftKeyboardObserver.setListener(this.keyboardMonitor, new SoftInputListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent event) {
        if (event != null) {
            // Only the loginVerify type resumes, and only while both fields are still filled. It
            // resubmits the typed credentials with the event's process token and ticket number.
            if ("loginVerify".equals(event.verifyOperateType) && this.loginView != null && !TextUtils.isEmpty(this.loginView.getUserName()) && !TextUtils.isEmpty(this.loginView.getPassword())) {
                login(null, event.processToken, event.ticketNo);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // loginView is looked up before initViews runs, because initViews dereferences it
        // immediately.
        this.loginView = (LoginView) view.findViewById(R.id.login_view);
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onSmsLoginClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onSmsLoginClick();
        }
    }

    @Override
    protected String currentPageId() {
        // Any type other than mobile or email maps to the mobile page.
        String loginType = getLoginType();
        if (LoginView.KEY_LOGINTYPE_MOBILE.equals(loginType)) {
            return StatisticsHelper.PAGE_LOGIN_MOBILE;
        }
        if (LoginView.KEY_LOGINTYPE_EMAIL.equals(loginType)) {
            return StatisticsHelper.PAGE_LOGIN_EMAIL;
        }
        return StatisticsHelper.PAGE_LOGIN_MOBILE;
    }

    @Override
    public void onGoogleLoginClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onGoogleLoginClick();
        }
    }

    @Override
    public void onTermsClick() {
        if (this.loginActivity != null) {
            this.loginActivity.onTermsClick();
        }
    }

    /**
     * Overseas regions start with email login, all others with mobile. This sets the initial
     * layout and statistics page, while login() picks the type per attempt.
     */
    protected String getLoginType() {
        if (RegionConfig.isOverseas) {
            return LoginView.KEY_LOGINTYPE_EMAIL;
        }
        return LoginView.KEY_LOGINTYPE_MOBILE;
    }

    private void login(String captchaResult, String processToken, String ticketNo) {
        String loginType;
        String trim;
        if (this.loginView.checkLoginElement()) {
            Utilities.hideSoftInput(getActivity());
            trim = this.loginView.getUserName().trim();
            if (ValidationUtil.isNumericCode(trim)) {
                loginType = LoginView.KEY_LOGINTYPE_MOBILE;
            } else {
                loginType = LoginView.KEY_LOGINTYPE_EMAIL;
            }
            this.loginView.setCurLoginType(loginType);
            this.loginActivity.loginType = loginType;
            // This fragment's hashCode serves as the request id. Only the user name is trimmed;
            // the password is sent as typed.
            this.presenter.showLoginSuccess(hashCode(), loginType, AppInfoManager.getInstance().getAppInfo(), trim, getCountryCallCode(), this.loginView.getPassword(), captchaResult, processToken, ticketNo);
        }
    }

    protected void showErrorToast(String errorCode, String errorMsg, String redirectUrl) {
        ErrorToaster.showError(BaseApp.mContext, errorCode, errorMsg, redirectUrl);
    }

    @Override
    public void onAccountClick() {
        // Opens the country picker as a modal. Request code 950 routes its result back through
        // onActivityResult.
        Intent intent = new Intent(getActivity(), SelectCountryAreaCodeActivity.class);
        intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        startActivityForResult(intent, 950);
        // overridePendingTransition has to follow the start call to apply to that transition.
        getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }

    @Override
    protected void handleServerMessage(Message msg) {
        String resultValue;
        // Only captcha callback messages are handled. Both outcomes are reported, but only a
        // successful verification retries the login with the captcha result. After a failure the
        // tag is already cleared, so the next login click submits without a captcha.
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            UCCaptchaVerifyResult captchaVerifyResult = (UCCaptchaVerifyResult) msg.obj;
            if (captchaVerifyResult != null) {
                UCLogUtil.i("UCCaptchaVerifyResult = " + captchaVerifyResult.toString());
                StatisticsEventBuilder eventBuilder = new StatisticsEventBuilder();
                eventBuilder.logTag("100");
                eventBuilder.eventId("100102");
                if (captchaVerifyResult.success) {
                    resultValue = StatisticsHelper.VALUE_SUCCESS;
                } else {
                    resultValue = StatisticsHelper.VALUE_FAIL;
                }
                eventBuilder.putInfo(StatisticsHelper.KEY_RESULT, resultValue);
                eventBuilder.commit();
                if (captchaVerifyResult.success) {
                    login(captchaVerifyResult.result, null, null);
                }
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean cancelAble, int tips) {
        if (this.loginActivity != null) {
            this.loginActivity.onLoadingChanged(cancelAble, tips);
        }
    }

    private void initViews(View view) {
        // The keyboard stays closed on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.loginView.switch2EmailLogin(getLoginType());
        this.keyboardMonitor = new SoftKeyboardObserver(getActivity());
        this.loginView.setLoginLsn(this);
        this.loginView.accountFocus();
        // post defers HelperViewRunnable until the view's message queue runs it, after the current
        // layout work.
        this.loginView.post(new HelperViewRunnable(this));
        this.screenHeight = StatusBarUtil.getScreenSize(BaseApp.mContext).y;
        // The loader's country arrives in onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
    }

    private void registerLayoutListener(Activity activity) {
        // Skipped when canListenLayout is false or in multi-window mode. The decor view and
        // listener are created once, so the same instance is added on each resume and removed on
        // pause.
        if (canListenLayout() && !isInMultiWindow()) {
            if (this.decorView == null && activity.getWindow() != null) {
                this.decorView = activity.getWindow().getDecorView();
            }
            if (this.layoutListener == null) {
                this.layoutListener = new LayoutChangeListener(this);
            }
            if (this.decorView != null && this.layoutListener != null) {
                this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            }
        }
    }

    private void startCaptcha(CaptchaPageResponse captchaPageResponse) {
        // The tag is cleared even when the response has no usable page, so an unusable captcha is
        // dropped rather than retried on the next click.
        this.loginView.setTag(null);
        if (captchaPageResponse != null && captchaPageResponse.pageHtmlAvail()) {
            StatisticsEventBuilder eventBuilder = new StatisticsEventBuilder();
            eventBuilder.logTag("100");
            eventBuilder.eventId("100101");
            eventBuilder.putInfo(StatisticsHelper.KEY_TYPE, LoginView.KEY_LOGINTYPE_EMAIL.equals(getLoginType()) ? "LOGIN_EMAIL" : "LOGIN_MOBILE");
            eventBuilder.commit();
            // The dialog reports back through the fragment's handler, which ends up in
            // handleServerMessage.
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(getActivity(), handler, captchaPageResponse.dialogSize, captchaPageResponse.html, true);
        }
    }

    private void setCountry(Country country) {
        // Falling back here keeps both the displayed code and the login prefix set when the loader
        // or picker yields null.
        if (country == null) {
            country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        this.loginView.setCountryCode(country);
        this.country = country;
    }

    @Override
    public void showLoginResult(LoginResult result) {
        // Only results that pass checkLoginResultAvail are reported and forwarded. Forwarding also
        // requires the fragment to still be added.
        if (result != null && result.checkLoginResultAvail()) {
            StatisticsHelper.reportEvent("33102");
            StatisticsHelper.reportEvent("24001");
            if (isAdded() && this.loginActivity != null) {
                this.loginActivity.showLoginResult(result);
            }
        }
    }

    @Override
    public void showGoogleLoginResult(GoogleLoginResult result) {
        if (this.loginActivity != null) {
            this.loginActivity.showGoogleLoginResult(result);
        }
    }

    @Override
    public void showLoginResponse(LoginResponse response) {
        // Responses that arrive after the fragment is removed are ignored. After that, the first
        // matching error case wins, in this order: immediate captcha; captcha parked until the
        // next submit, with a toast; in-app web page; error toast with redirect; password guide
        // dialog; account-not-exist guide; code-based handling.
        if (!isAdded()) {
            return;
        }
        if (response == null) {
            if (this.loginActivity != null) {
                this.loginActivity.clientFailStatus(6);
                return;
            }
        }
        String message;
        LoginError loginError = response.error;
        if (loginError == null) {
            if (this.loginActivity != null) {
                this.loginActivity.clientFailStatus(6);
                return;
            }
        }
        message = loginError.message;
        if (loginError.needShowCaptchaNow()) {
            startCaptcha(loginError.getCaptchaHtmlEntity());
        } else if (loginError.needShowCaptchaBeforeNextSubmit()) {
            // Parks the captcha on the view so onLoginClick shows it before the next submit.
            this.loginView.setTag(loginError.getCaptchaHtmlEntity());
            CustomToast.showToast(BaseApp.mContext, message);
        } else if (loginError.needJumpWebView()) {
            Intent intent = new Intent(BaseApp.mContext, UcLoadingWebActivity.class);
            intent.putExtra("extra_url", loginError.errorData.redirectUrl);
            startActivity(intent);
        } else if (loginError.needJumpBrowser()) {
            String errorCode = loginError.code;
            // A missing errorData gives an empty redirect URL.
            String redirectUrl = loginError.errorData != null ? loginError.errorData.redirectUrl : "";
            showErrorToast(errorCode, message, redirectUrl);
        } else if (loginError.needShowFreePwdGuide() || loginError.needShowErrorPwdGuide()) {
            String guideMessage;
            String guideButtonText;
            // One builder is shared by the three dialog listeners, so whichever of them fires
            // completes the same event.
            StatisticsEventBuilder eventBuilder = new StatisticsEventBuilder();
            eventBuilder.logTag("101");
            // The event id follows the error-password flag, while the message and button text
            // follow the free-password flag.
            if (loginError.needShowErrorPwdGuide()) {
                eventBuilder.eventId("101102");
            } else {
                eventBuilder.eventId("101103");
            }
            if (loginError.needShowFreePwdGuide()) {
                guideMessage = getResources().getString(R.string.error_login_guide_need_set_password);
            } else {
                guideMessage = getResources().getString(R.string.error_login_guide_password_error);
            }
            if (loginError.needShowFreePwdGuide()) {
                guideButtonText = getResources().getString(R.string.error_login_guide_set_password);
            } else {
                guideButtonText = getResources().getString(R.string.login_forget_password);
            }
            AlertDialog mAlertDialog = AlertDialogFactory.createAlertDialog(getActivity(), true, false, null, guideMessage, null, getResources().getString(R.string.activity_login_more_error_sure), new LoginDialogListener(this, eventBuilder), guideButtonText, new LoginDialogConfirmListener(this, eventBuilder), new LoginDialogCancelListener(this, eventBuilder));
            mAlertDialog.show();
            mAlertDialog.setButtonIsBold(-1, -2, 0);
        } else if (loginError.needShowAccountNotExistGuide()) {
            StatisticsEventBuilder eventBuilder = new StatisticsEventBuilder();
            eventBuilder.logTag("101");
            eventBuilder.eventId("101104");
            boolean isEmailLogin = LoginView.KEY_LOGINTYPE_EMAIL.equals(getLoginType());
            // The dialog appears for mobile login in every region and for email login only when
            // overseas. Email login elsewhere shows just a toast.
            if (!isEmailLogin || RegionConfig.isOverseas) {
                String guideMessage = isEmailLogin ? getResources().getString(R.string.error_login_guide_email_no_exist) : getResources().getString(R.string.error_login_guide_mobile_no_exist);
                AlertDialog mAlertDialog = AlertDialogFactory.createAlertDialog(getActivity(), true, false, null, guideMessage, null, getResources().getString(R.string.activity_login_more_error_sure), new AccountNotExistSureListener(this, eventBuilder), getResources().getString(R.string.activity_login_button_register), new AccountNotExistRegisterListener(this, eventBuilder), new AccountNotExistCancelListener(this, eventBuilder));
                mAlertDialog.show();
                mAlertDialog.setButtonIsBold(-1, -2, 0);
            } else {
                CustomToast.showToast(getActivity(), R.string.error_login_guide_email_no_exist);
            }
        } else {
            int code = Utilities.getInt(loginError.code);
            // These three codes clear and refocus the password field. Code 3008 toasts the
            // wrong-password text and the other two the account-not-exist text. For example, the
            // third such error sets the count to 3 and shows the dialog with no toast, while the
            // fourth sets it to 4 and toasts again.
            if (code == 3005 || code == 3008 || code == 3031) {
                // The third credential error in a row shows a help dialog instead of a toast
                this.pwdErrorCount += 1;
                if (this.pwdErrorCount == 3) {
                    showLoginErrorDialog();
                    this.loginView.pswClear();
                    this.loginView.pswFocus();
                    return;
                }
                this.loginView.pswClear();
                this.loginView.pswFocus();
                if (code == 3008) {
                    CustomToast.showToast(getActivity(), R.string.activity_login_account_pwd_error);
                    return;
                } else {
                    CustomToast.showToast(getActivity(), R.string.activity_login_account_not_exist);
                    return;
                }
            }
            // Any other code falls through to the generic error toast.
            String errorCode = loginError.code;
            String redirectUrl = loginError.errorData != null ? loginError.errorData.redirectUrl : "";
            showErrorToast(errorCode, message, redirectUrl);
        }
    }

    @Override
    public void showGoogleLoginResponse(GoogleLoginProtocol.GoogleLoginResponse response) {
        if (this.loginActivity != null) {
            this.loginActivity.showGoogleLoginResponse(response);
        }
    }

    @Override
    public void setPresenter(PresenterLifecycle stat) {
    }

    @Override
    public void onRetry() {
        if (this.loginActivity != null) {
            this.loginActivity.onRetry();
        }
    }

    @Override
    public void onError(int status, String message) {
        // Forwarded only while the host activity is attached.
        if (this.loginActivity != null) {
            this.loginActivity.onError(status, message);
        }
    }
}
