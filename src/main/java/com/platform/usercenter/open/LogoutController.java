/*
 * Runs the interactive logout of one stored account. The constructor hands an AccountCheckCallback
 * to FindPhoneLogoutControl and starts its check; that reply creates logoutPresenter, the password
 * dialog, whose confirm button then takes one of two paths. The direct path sends the stored token
 * and password through LogoutProtocolV5. The verify path checks the password, verifies the
 * returned ticket and then logs out through LogoutAfterVerifyPwdProtocol. Both logout replies
 * share handleLogoutError: success or code 1001 opens the login dialog for the stored tag, and
 * other failures reopen the password dialog.
 */
package com.platform.usercenter.open;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.account.presentation.logout.LogoutDialogHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.findphone.FindPhoneLogoutControl;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ErrorTipFormatter;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * Logout controller LogoutController
 */
public class LogoutController implements LoginDialogPresenter.LastUserNameCallback {

    /**
     * Called for password error codes 3031 and 3040, in place of a toast.
     */
    interface PwdErrorListener {
        void onPwdError();
    }
    
    final BaseCommonActivity activity;
    final String accountName;
    private final String tag;
    /**
     * Sent as needRefresh in both logout requests and reused for the local logout in
     * FindPasswordCallback.
     */
    boolean logoutAll;
    private FindPhoneLogoutControl findPhoneControl;
    private LoginDialogPresenter loginDialogPresenter;
    /**
     * Set by LogoutPresenterSetup when the find-phone check replies, and null until then; apart
     * from release, the methods that use it need that reply first.
     */
    LogoutDialogHelper logoutPresenter;
    final PwdErrorListener pwdErrorCallback;
    
    public LogoutController(BaseCommonActivity activity, String name, AppInfo appInfo, String tag, boolean logout, PwdErrorListener callback) {
        this.activity = activity;
        this.accountName = name;
        this.tag = tag;
        this.logoutAll = logout;
        this.pwdErrorCallback = callback;
        // Constructing the controller starts the whole flow: this callback, holding the account
        // name, receives the find-phone reply and builds the password dialog.
        AccountCheckCallback logoutCallback = new AccountCheckCallback(this, activity, name);
        this.findPhoneControl = new FindPhoneLogoutControl(activity, logoutCallback);
        this.findPhoneControl.logout(activity);
        // This controller is registered as the presenter's LastUserNameCallback, so
        // onLoginFinished below ends the activity.
        this.loginDialogPresenter = new LoginDialogPresenter(activity, appInfo, this);
    }
    
    /**
     * Last step of the verify flow, run by AccountCheckRunnable after the ticket check passes; the
     * ticket takes the password's place as the request parameter.
     */
    final void logoutWithTicket(String ticketNo) {
        LogoutAfterVerifyPwdProtocol protocol = new LogoutAfterVerifyPwdProtocol();
        protocol.userToken = accountName;
        protocol.needRefresh = logoutAll;
        sendVerifyPwdLogout(protocol, new LogoutAfterVerifyPwdProtocol.LogoutAfterVerifyPwdParam(ticketNo));
    }
    
    private void onLogoutSuccess() {
        dismissLoading();
        CustomToast.showToast(BaseApp.mContext, R.string.dialog_logout_success);
        navigateToTag();
    }

    /**
     * Direct path, chosen when the confirm flag is false: the account's stored token and the typed
     * password go in one request.
     */
    final void logoutWithToken() {
        String token = NewDBHandlerHelper.getTokenByName(accountName);
        LogoutProtocolV5.LogoutParam logoutParam = new LogoutProtocolV5.LogoutParam(token, logoutPresenter.getPassword());
        LogoutProtocolV5 protocol = new LogoutProtocolV5();
        protocol.userToken = accountName;
        protocol.needRefresh = logoutAll;
        sendLogoutRequest(protocol, logoutParam);
    }

    /**
     * First step of the verify flow. The password dialog closes before the validating spinner
     * appears, and LogoutVerifyPwdCallback passes the returned ticket to verifyTicket.
     */
    final void verifyPassword() {
        logoutPresenter.dismissDialog();
        activity.showLoadingDialog(true, R.string.progress_title_validate);
        LogoutVerifyPwdCallback callback = new LogoutVerifyPwdCallback(this);
        String token = NewDBHandlerHelper.getTokenByName(accountName);
        findPhoneControl.verifyPassword(hashCode(), token, logoutPresenter.getPassword(), callback);
    }
    
    final View.OnClickListener forgotPwdListener = new ForgotPasswordClickListener(this);

    final void openFindPassword() {
        FindPasswordCallback callback = new FindPasswordCallback(this);
        BusinessUrlLauncher.requestUrlWithListener(activity, callback, NewDBHandlerHelper.getTokenByName(accountName), "findPassword");
    }
    
    /**
     * reset state
     */
    public void resetLogoutState() {
        // Run after failed logout replies, so the user can retry in the same account's dialog.
        logoutPresenter.hideKeyboard();
        logoutPresenter.showDialog(accountName);
    }

    /**
     * Second step: TicketVerifyCallback keeps this ticket for logoutWithTicket once the check
     * passes.
     */
    void verifyTicket(String ticketNo) {
        TicketVerifyCallback callback = new TicketVerifyCallback(this, ticketNo);
        findPhoneControl.logoutAfterVerify(BaseApp.mContext, ticketNo, callback);
    }
    
    private void sendLogoutRequest(JsonRequestSender<CommonResponse<LogoutProtocolV5.LogoutResult>> sender, ServerParam param) {
        LogoutV5Callback callback = new LogoutV5Callback(this);
        // The password dialog is closed before the spinner shows, so only the spinner is visible
        // while the request runs.
        logoutPresenter.dismissDialog();
        activity.showLoadingDialog(true, R.string.progress_title_logout);
        sender.sendRequestByJson(hashCode(), param, callback);
    }
    
    /**
     * country Selected
     *
     * @param country country
     */
    public void onCountrySelected(SupportCountriesProtocol.Country country) {
        loginDialogPresenter.setCountry(country);
    }

    /**
     * Example: flag true makes confirm call verifyPassword; false makes it call logoutWithToken.
     */
    LogoutDialogHelper.DialogActionCallback createLogoutCallback(boolean flag) {
        return new LogoutVerifyCallback(this, flag);
    }
    
    /**
     * dismiss loading
     */
    public void dismissLoading() {
        logoutPresenter.dismissDialog();
    }
    
    /**
     * navigate To Tag
     */
    public void navigateToTag() {
        // Shows the login dialog for the tag given at construction; reached after a logout
        // success, code 1001, or a special find-password error.
        loginDialogPresenter.showDialog(tag);
    }
    
    private void sendVerifyPwdLogout(JsonRequestSender<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> sender, ServerParam param) {
        LogoutAfterVerifyCallback callback = new LogoutAfterVerifyCallback(this);
        logoutPresenter.dismissDialog();
        activity.showLoadingDialog(true, R.string.progress_title_logout);
        sender.sendRequestByJson(hashCode(), param, callback);
    }
    
    /**
     * handle Logout V5 Response
     *
     * @param response response
     */
    public void handleLogoutV5Response(CommonResponse<LogoutProtocolV5.LogoutResult> response) {
        // Example: code 1001 runs the success steps in handleLogoutError and returns. Code 3008
        // shows its toast, and then resetLogoutState reopens the password dialog.
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            onLogoutSuccess();
        } else {
            if (response.error != null) {
                String code = response.getCode();
                String message = response.getMessage();
                handleLogoutError(Utilities.getInt(code), message);
                if (Utilities.getInt(code) == 1001) {
                    return;
                }
            } else {
                CustomToast.showToast(BaseApp.mContext, BaseApp.mContext.getString(R.string.dialog_server_error, BaseApp.mContext.getString(R.string.dialog_default_tip)));
            }
            // resetLogoutState is skipped after code 1001, which has already done the success
            // navigation.
            resetLogoutState();
        }
    }
    
    /**
     * logout after verify pwd Response
     *
     * @param response response
     */
    public void handleLogoutAfterVerifyResponse(CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> response) {
        activity.hideLoadingDialog();
        // Unlike the V5 handler, success also needs a data payload. A success flag without data
        // and with no error object gets the server-error toast and a retry.
        if (response.isSuccess() && response.data != null) {
            onLogoutSuccess();
        } else {
            if (response.error != null) {
                String errorCode = response.getCode();
                String errorMessage = response.getMessage();
                handleLogoutError(Utilities.getInt(errorCode), errorMessage);
                // 1001 was handled as a success, so the password dialog must not reopen.
                if (Utilities.getInt(errorCode) == 1001) {
                    return;
                }
            } else {
                CustomToast.showToast(BaseApp.mContext, BaseApp.mContext.getString(R.string.dialog_server_error, BaseApp.mContext.getString(R.string.dialog_default_tip)));
            }
            resetLogoutState();
        }
    }
    
    /**
     * Release LogoutControl Object.
     */
    public void release() {
        if (null != findPhoneControl) {
            findPhoneControl.detach(activity);
        }

        if (null != loginDialogPresenter) {
            loginDialogPresenter.unregisterEventBus();
            loginDialogPresenter.dismissDialog();
        }

        // logoutPresenter is null until the find-phone check replies, so release may run before it
        // exists.
        if (null != logoutPresenter) {
            logoutPresenter.dismissDialog();
        }

    }
    
    /**
     * 1001 gets the same steps as onLogoutSuccess. 3031 and 3040 only notify pwdErrorCallback,
     * doing nothing when it is null. 1504, 3008 and 5001 show fixed messages, and other codes get
     * a tip formatted from the code and server message.
     */
    private void handleLogoutError(int code, String message) {
        switch (code) {
            case 1001: {
                dismissLoading();
                CustomToast.showToast(BaseApp.mContext, R.string.dialog_logout_success);
                navigateToTag();
                break;
            }
            case 1504: {
                CustomToast.showToast(BaseApp.mContext, R.string.dialog_check_password_pwd_format_error);
                break;
            }
            case 3008: {
                CustomToast.showToast(BaseApp.mContext, R.string.dialog_check_password_pwd_error);
                break;
            }
            case 3040:
            case 3031: {
                if (pwdErrorCallback != null) {
                    pwdErrorCallback.onPwdError();
                }
                break;
            }
            case 5001: {
                CustomToast.showToast(BaseApp.mContext, BaseApp.mContext.getString(R.string.dialog_server_error, BaseApp.mContext.getString(R.string.dialog_default_tip)));
                break;
            }
            default: {
                CustomToast.showToast(BaseApp.mContext, ErrorTipFormatter.formatErrorTips(BaseApp.mContext, code, message));
                break;
            }
        }
    }
    
    @Override
    public void onLoginFinished(String userName) {
        if (activity != null) {
            activity.finish();
        }
    }
}
