/*
 * Drives the login dialog: it builds the LoginDialogView, lazily creates the dialog around it and
 * sends each submit through the LoginContract actions. doLogin validates input, saves the user
 * name and dismisses the dialog before calling login. Results come back through onLoginResult,
 * which broadcasts, calls back and finishes the activity on success. Errors come back through
 * onLoginResponse or onLoginFailed, which usually reopen the dialog with the saved name or start a
 * captcha, web page or browser step. The event bus is registered only for the web-page step, and
 * its verification event re-submits with the returned token and ticket.
 */
package com.platform.usercenter.open;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.ErrorToaster;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.user.login.LoginContract;
import com.platform.usercenter.user.login.LoginPresenter;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.utils.ValidationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialogPresenter extends LoginContract.LoginViewAdapter {
    private final AppInfo appInfo;
    private final BaseCommonActivity activity;


    /**
     * Told the user name saved by doLogin once a login result passes checkLoginResultAvail.
     */
    interface LastUserNameCallback {
         void onLoginFinished(String userName);
    }

    LoginDialogView loginView;
    final LastUserNameCallback callback;
    private LoginContract.LoginActions loginPresenter;
    /**
     * Captured in doLogin before the dialog is dismissed. It is used to refill the dialog after an
     * error and is passed to callback on success.
     */
    String lastUserName;
    /**
     * Created on the first showDialog call and reused afterwards.
     */
    private AlertDialog dialog;
    private WeakHandler<BaseCommonActivity> weakHandler;
    private DialogInterface.OnClickListener clickListener;

    {
        // Runs before the constructor body, so the positive-button listener exists before any
        // dialog can be shown.
        this.clickListener = new CaptchaClickListener(this);
    }


    /**
     * Order matters here. The weak handler and view are created first, and the new LoginPresenter
     * gets this object as its view; loginPresenter is filled only when setPresenter is called.
     */
    LoginDialogPresenter(BaseCommonActivity activity, AppInfo appInfo,
                         LastUserNameCallback callback) {
        this.activity = activity;
        this.appInfo = appInfo;
        this.callback = callback;
        initWeakHandler(this.activity);
        initLoginView();
        new LoginPresenter(this);
    }

    /**
     * Reports the cancel to the calling package with code 30001004, then closes the dialog and the
     * activity.
     */
    final void cancelLogin() {
        LoginBroadcastSender.sendLoginFailBroadcast(activity, appInfo.getPackageName(), 30001004, "cancel");
        dismissDialog();
        activity.finish();
    }

    private void initLoginView() {
        loginView = new LoginDialogView(activity);
        loginView.setILoginView(this);
    }

    @Override
    public void onAccountNotFound() {
        BusinessUrlLauncher.requestUrlWithListener(activity, this, null,
            "unLoginFindPassword");
    }

    /**
     * Registration happens only in the web-view branch of handleLoginResponse, so the check avoids
     * unregistering an object that was never registered.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent ev) {
        if (ev == null ) {
            return;
        }
        // Only "loginVerify" events re-submit. They pass no captcha and re-read account and
        // password from the view, so the fields must still hold the earlier input.
        if ("loginVerify".equals(ev.verifyOperateType)) {
            doLogin(null,ev.processToken, ev.ticketNo);
        }
    }
    private void notifyLoginSucceed(LoginResult result) {
        if (result == null) {
            return;
        }
        // The success entity carries code 30001001, a localized success message and the result's
        // user name and token. It is sent to the calling package and also to other apps.
        UserEntity entity = new UserEntity(30001001,
            activity.getString(R.string.quick_register_login_succeed), result.userName,
            result.token);
        LoginBroadcastSender.sendLoginResult(activity, appInfo.getPackageName(), entity);
        LoginBroadcastSender.sendLoginResultToOtherApps(activity, appInfo.getPackageName(), entity);
    }

    void dismissDialog() {
        // The isShowing check makes repeated calls harmless, including a call before the dialog
        // has been created.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override public void onLoginStarted() {

    }

    @Override public void onLoadingChanged(boolean isLoading, int resId) {
        // Loading calls are dropped once the activity is finishing, so a late callback does not
        // touch a closing window.
        if (activity == null || activity.isFinishing()) return;
        activity.showLoadingDialog(isLoading, resId);
    }

    @Override public void onNeedVerify() {

    }

    @Override public void onRegisterRedirect() {

    }

    public void setCountry(SupportCountriesProtocol.Country country) {
        loginView.setCountryCode(country);
    }

    private void initWeakHandler(BaseCommonActivity activity) {
        weakHandler = WeakHandlerHelper.getWeakHandler(activity, new CaptchaResultHandler(this));
    }

    /**
     * A null response finishes the activity quietly, while a response without an error reports
     * failure status 6 first. All other cases hide loading and pick one branch from the error
     * flags in order.
     */
    private void handleLoginResponse(LoginProtocol.LoginResponse reponse) {
        if (activity == null || activity.isFinishing()) return;
        LoginProtocol.LoginError error;
        if (reponse == null) {
            activity.finish();
            return;
        }
        error = reponse.error;
        if (error == null) {
            activity.clientFailStatus(6);
            activity.finish();
            return;
        }

        activity.hideLoadingDialog();
        String message = error.message;
        // An immediate captcha skips reopening the dialog; the captcha result arrives through
        // weakHandler instead.
        if (error.needShowCaptchaNow()) {
            showCaptcha(error.getCaptchaHtmlEntity());
        } else if (error.needShowCaptchaBeforeNextSubmit()) {
            // The captcha page is kept as the view's tag rather than shown now. The user gets the
            // message and the dialog back with the last name.
            loginView.setTag(error.getCaptchaHtmlEntity());
            CustomToast.showToast(BaseApp.mContext, message);
            showDialog(lastUserName);
        } else if (error.needJumpWebView()) {
            showDialog(lastUserName);
            // Registration is guarded so that repeated redirects do not register twice before the
            // verification event arrives.
            if (! EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            Intent i = new Intent(BaseApp.mContext,
                UcLoadingWebActivity.class);
            i.putExtra("extra_url", error.errorData.redirectUrl);
            activity.startActivity(i);
        } else if (error.needJumpBrowser()) {
            // When errorData is null, an empty redirect URL is passed.
            ErrorToaster.showError(BaseApp.mContext, error.code,
                    message, error.errorData != null?error.errorData.redirectUrl:"");
            showDialog(lastUserName);
        } else {
            // error.code is read as an int for the comparisons below. Codes outside the three
            // listed fall through to ErrorToaster with the server message.
            int errorCode = Utilities.getInt(error.code);
            showDialog(lastUserName);
            // 3008 提示密码错误，3005 和 3031 提示账号不存在
            if (errorCode == 3005 || errorCode == 3008
                || errorCode == 3031) {
                if (errorCode == 3008) {
                    CustomToast
                        .showToast(BaseApp.mContext,
                            R.string.activity_login_account_pwd_error);
                } else {
                    CustomToast
                        .showToast(BaseApp.mContext,
                            R.string.activity_login_account_not_exist);
                }
            } else {
                ErrorToaster.showError(BaseApp.mContext, error.code,
                    message, error.errorData != null?error.errorData.redirectUrl:"");
            }

        }
    }

    /**
     * The user name is written even when the activity is finishing; only show() and the listener
     * are skipped then.
     */
    void showDialog(String userName) {
        if (dialog == null) {
            dialog = createDialog(activity, loginView);
        }
        loginView.setUserName(userName);
        if (!activity.isFinishing()) {
            dialog.show();
            // createDialog builds the positive button with a null listener, so the real listener
            // is attached here after each show.
            CustomAlertDialog.setPositiveClickListener(dialog, clickListener);
        }
    }

    private AlertDialog createDialog(Activity activity, LoginDialogView loginView) {
        UCLogUtil.e("Demo", "on Show Usercenter Dialog()");
        // Both fields are cleared at creation; showDialog then writes the name it was given.
        loginView.setUserName(null);
        loginView.setPassword(null);
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(
            activity);
        builder.setPaddedView(loginView);
        builder.setTitle(R.string.dialog_login_tab_title);
        builder.setAdjustInput(true);
        builder.setPositiveButton(R.string.activity_login_button_login, null);
        builder.setOnCancelListener(new CaptchaCancelListener(this));
        return builder.build().create();
    }

    /**
     * Returns with the dialog still open when validateInput fails; otherwise the dialog is
     * dismissed before the request is sent.
     */
    final void doLogin(String captcha, String processToken, String ticketNo) {
        if (!loginView.validateInput()) {
            return;
        }
        Utilities.hideSoftInput(activity);
        activity.showLoadingDialog(false, R.string.progress_title_login);
        lastUserName = loginView.getUserName();
        dismissDialog();
        String account = loginView.getUserName();
        String loginType = ValidationUtil.isNumericCode(account) ? LoginContract.loginTypeMobile
                : LoginContract.loginTypeEmail;
        loginView.setLoginType(loginType);
        // The mobile prefix of the selected country is sent for both login types.
        loginPresenter.login(activity.hashCode(), loginType, appInfo, account,
            loginView.getSelectCountry().mobilePrefix,
            loginView.getPassword(), captcha, processToken, ticketNo);
    }

    @Override
    public void hideProgress() {
        if (activity == null || activity.isFinishing()) return;
        activity.hideLoadingDialog();
    }

    /**
     * Loading is hidden first in all cases. A null result or one failing checkLoginResultAvail
     * leaves the activity open and the dialog closed.
     */
    private void handleLoginResult(LoginResult result) {
        activity.hideLoadingDialog();
        if (result == null) {
            return;
        }
        if (result.checkLoginResultAvail()) {
            notifyLoginSucceed(result);
            if (callback != null) {
                callback.onLoginFinished(lastUserName);
            }
            activity.finish();
        }
    }

    /**
     * The failure code goes to the activity's status handling, and the dialog is reopened with the
     * last name for another try.
     */
    @Override
    public void onLoginFailed(int code
        , String message) {
        if (activity == null || activity.isFinishing()) return;
        activity.clientFailStatus(code);
        showDialog(lastUserName);
    }

    // region success status
    @Override
    public void onLoginResult(LoginResult result) {
        StatisticsHelper.reportEvent("33102");
        handleLoginResult(result);
    }

    // endregion success status

    // region login failed
    @Override
    public void onLoginResponse(LoginProtocol.LoginResponse results) {
        handleLoginResponse(results);
    }

    /**
     * doLogin uses this object, so it must be set before the first submit.
     */
    @Override
    public void setPresenter(LoginContract.LoginActions loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    // endregion login failed

    // region operations
    void showCaptcha(CaptchaPageResponse captchaHtmlEntity) {
        // Without a usable HTML page nothing is shown. With one, a statistics event labelled by
        // the login type set in doLogin is reported before the captcha activity starts.
        if (captchaHtmlEntity != null && captchaHtmlEntity.pageHtmlAvail()) {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.setCategoryId("100");
            builder.setEventId("100101");

            builder.putInfo(StatisticsHelper.normalLoginTypeKey, LoginContract.loginTypeEmail
                .equals(loginView.getLoginType()) ? "LOGIN_EMAIL" : "LOGIN_MOBILE");
            builder.commit();

            // weakHandler, built from CaptchaResultHandler, receives the captcha outcome.
            UCVerifyCaptcha.getVerifyCaptcha()
                .startCaptchaDialogActivity(activity, weakHandler, captchaHtmlEntity.dialogSize,
                    captchaHtmlEntity.html, true);
        }
    }
    // endregion operations
}
