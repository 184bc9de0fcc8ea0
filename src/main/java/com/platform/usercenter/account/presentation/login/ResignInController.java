/*
 * Runs a re-sign-in dialog for an account that needs a new token. The controller builds a
 * ResignInView with a password field and shows it in an alert dialog whose positive and negative
 * buttons use ConfirmDialogListener and CancelDialogListener. refreshToken sends the typed
 * password, together with the token stored for the user name, to RefreshTokenProtocolV5, and
 * handleLoginResponse acts on a login result. refreshIllegalToken first asks
 * TokenIllegalRefreshAccountProtocol for new names and a new title, and its callback then shows
 * the dialog. Result codes go back to the caller as UserEntity messages through the optional
 * Messenger.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.RefreshTokenProtocolV5;
import com.platform.usercenter.account.domain.interactor.login.TokenIllegalRefreshAccountProtocol;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.utils.ErrorTipsUtil;

public class ResignInController {
    /**
     * Both button listeners are built once per controller, and showResignInDialog applies
     * confirmListener again after each show.
     */
    private DialogInterface.OnClickListener confirmListener = new ConfirmDialogListener(this);
    private DialogInterface.OnClickListener logoutListener = new CancelDialogListener(this);
    /**
     * activity, userName, showName and dialogTitle are package-visible because
     * TokenIllegalRefreshCallback reads them and overwrites the names and title before it reopens
     * the dialog.
     */
    BaseCommonActivity activity;
    String userName;
    String showName;
    /**
     * Read once from AppInfoManager at construction and sent with every token refresh request.
     */
    private final AppInfo appInfo;
    ResignInView resignInView;
    /**
     * May be null, in which case notifyResult sends nothing.
     */
    private final Messenger messenger;
    String dialogTitle;
    /**
     * Created on the first show and reused afterward, so later shows only update the title, the
     * buttons and the watcher.
     */
    private AlertDialog resignInDialog;

    public ResignInController(BaseCommonActivity activity, String showName, String userName, Messenger messenger) {
        this.activity = activity;
        this.userName = userName;
        this.showName = showName;
        this.appInfo = AppInfoManager.getInstance().getAppInfo();
        resignInView = new ResignInView(activity);
        this.messenger = messenger;
        // The title starts as the resign-in tip formatted with showName and can be replaced later
        // by the illegal token refresh result.
        this.dialogTitle = activity.getResources().getString(R.string.dialog_resignin_tips, showName);
        // The forgot password link is made visible and wired only when showName is non-empty at
        // construction.
        if (!TextUtils.isEmpty(showName)) {
            setFgtPswClickLsn(new FindPasswordClickListener(this));
        }
    }

    /**
     * Can be called again after a failed attempt. The dialog is reused and its title refreshed,
     * and it is shown only while the activity is not finishing and the dialog is not already
     * showing.
     */
    final void showResignInDialog() {
        if (resignInDialog == null) {
            resignInDialog = this.resignInView.createDialog(resignInView, confirmListener, logoutListener);
        }
        resignInDialog.setTitle(dialogTitle);
        if (!activity.isFinishing() && !resignInDialog.isShowing()) {
            resignInDialog.show();
            // Puts confirmListener on the positive button again through CustomAlertDialog once the
            // dialog is showing.
            CustomAlertDialog.setPositiveClickListener(resignInDialog, confirmListener);
            // An AlertDialog only returns its buttons after show, which is why these lookups come
            // after it.
            Button positiveButton =  resignInDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positiveButton != null && positiveButton.getVisibility() == View.VISIBLE) {
                // Because the view is reused, text left from an earlier attempt keeps confirm
                // enabled, while an empty field, as on a first show, disables it.
                if (TextUtils.isEmpty(this.resignInView.getPassword())) {
                    positiveButton.setEnabled(false);
                } else {
                    positiveButton.setEnabled(true);
                }
            }
            Button negativeButton = resignInDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (positiveButton != null && positiveButton.getVisibility() == View.VISIBLE) {
                negativeButton.setText(R.string.dialog_logout_title);
                // ButtonTextWatcher gets the positive button so that it can react as the password
                // text changes.
                resignInView.addPasswordWatcher(new ButtonTextWatcher(this, positiveButton));
            }
        }
    }

    public void setFgtPswClickLsn(View.OnClickListener listener) {
        resignInView.setFgtPswClickLsn(listener);
    }

    /**
     * An inner class, so that it can use the controller's activity and showName when building the
     * dialog.
     */
    final class ResignInView extends LinearLayout {
        private PasswordInputViewV3 passwordInput;

        public ResignInView(Context context) {
            super(context);
            initView(context);
        }

        private void initView(Context context) {
            inflate(context, R.layout.dialog_resignin, this);
            passwordInput = Views.findViewById(this, R.id.dialog_resignin_et_pwd);
        }

        public String getPassword() {
            // Returns whatever the password input holds, and callers treat an empty value as no
            // password.
            return passwordInput.getInputContent();
        }

        public void setFgtPswClickLsn(View.OnClickListener listener) {
            TextView fgtPswTxt = Views.findViewById(this, R.id.tv_login_tv_forget_pwd);
            fgtPswTxt.setVisibility(View.VISIBLE);
            fgtPswTxt.setOnClickListener(listener);
        }

        public void setHintResId(int resId) {
            // The inline hint is cleared and resId is shown as the top hint instead.
            passwordInput.setInputHint("");
            passwordInput.setTopHint(resId);
        }

        /**
         * Embeds the view passed in, which the controller passes as this same view. The message is
         * the resign-in tip with showName, the positive button uses the login tab title and the
         * negative button the sign-out label, and a touch outside the dialog does not close it.
         */
        public AlertDialog createDialog(ResignInView resignInView, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
            resignInView.setHintResId(R.string.dialog_check_password_hint_validate);
            final String message = getResources().getString(R.string.dialog_resignin_tips, showName);
            AlertDialog dlg = AlertDialogFactory.createAlertDialog(activity, false, true,
                    (ResignInView) resignInView, message, "",
                    activity.getString(R.string.dialog_login_tab_title), positiveListener,
                    activity.getString(R.string.activity_function_navigation_menu_signout), negativeListener, null);
            dlg.setCanceledOnTouchOutside(false);
            return dlg;
        }

        /**
         * Checks in order: an empty password shows a toast, focuses the field and returns false;
         * if showNetErrorToast returns true, false is returned too; only when both checks pass is
         * the keyboard hidden and true returned.
         */
        public boolean validateInput() {
            if (TextUtils.isEmpty(getPassword())) {
                CustomToast.showToast(getContext(), R.string.dialog_check_password_hint_validate);
                passwordInput.requestFocus();
                return false;
            }
            if (activity.showNetErrorToast()) {
                return false;
            }
            Utilities.hideSoftKeyboard(passwordInput);
            return true;
        }

        public void addPasswordWatcher(TextWatcher watcher) {
            passwordInput.addTextChangeWatcher(watcher);
        }
    }

    /**
     * Returns without a request when userName is empty, because the token is looked up by it. The
     * password is read before dismissDialog, and any loading dialog is hidden before a new one
     * titled for login is shown.
     */
    final void refreshToken() {
        if(TextUtils.isEmpty(userName)){
            return;
        }
        activity.hideLoadingDialog();
        String password = resignInView.getPassword();
        dismissDialog();
        activity.showLoadingDialog(false, R.string.progress_title_login);
        // For example, with user name u1 the request carries the token stored for u1 and the
        // password just typed.
        RefreshTokenProtocolV5.RefreshTokenProtocolParamV5 param = new RefreshTokenProtocolV5.RefreshTokenProtocolParamV5(NewDBHandlerHelper.getTokenByName(userName), password);

        // BindResultCallback2 receives the response, and the request is passed this controller's
        // hashCode.
        new RefreshTokenProtocolV5(true).requestRefreshToken(hashCode(), param, appInfo, new BindResultCallback2(this));
    }

    /**
     * Sends the token stored for userName. TokenIllegalRefreshCallback hides the loading dialog
     * and reopens the resign-in dialog on every outcome.
     */
    private void requestIllegalTokenRefresh() {
        JsonRequestSender<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> sender = new TokenIllegalRefreshAccountProtocol();
        sender.sendRequestByJson(hashCode(), new TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshParam(NewDBHandlerHelper.getTokenByName(userName)), new TokenIllegalRefreshCallback(this));
        // The loading dialog is shown only after the request has been sent, and only when an
        // activity is set.
        BaseCommonActivity currentActivity = activity;
        if (currentActivity != null) {
            currentActivity.showLoadingDialog(false);
        }
    }

    public void refreshIllegalToken() {
        requestIllegalTokenRefresh();
    }

    /**
     * Closes the dialog, sends result 30001004 through the messenger and finishes the activity.
     */
    public void dismissAndExit() {
        this.dismissDialog();
        this.notifyCancelAndFinish(true);
    }

    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    public void dismissDialog() {
        if (resignInDialog != null && resignInDialog.isShowing()) {
            resignInDialog.dismiss();
        }
    }

    /**
     * A null response is ignored and no dialog is shown. Success with data sends result 30001001,
     * shows a toast and finishes the activity. On failure, error code 3005, compared without case,
     * shows an account-not-exist toast and finishes; any other error code shows the mapped error
     * toast; a failure with no error object reports client fail status 6.
     */
    public void handleLoginResponse(CommonResponse<LoginResult> loginResultCommonResponse) {
        if (loginResultCommonResponse == null) {
            return;
        }
        LoginResult result = loginResultCommonResponse.data;
        if (loginResultCommonResponse.isSuccess() && result != null) {
            this.notifyResult(30001001);
            CustomToast.showToast(activity, R.string.dialog_check_validate_success);
            activity.finish();
        } else {
            if (loginResultCommonResponse.error != null) {
                String errorCode = loginResultCommonResponse.getCode();
                String msg = loginResultCommonResponse.getMessage();
                if ("3005".equalsIgnoreCase(errorCode)) {
                    CustomToast.showToast(activity, R.string.activity_login_account_not_exist);
                    activity.finish();
                } else {
                    ErrorTipsUtil.showErrorToast(activity, errorCode, msg);
                }

            } else {
                activity.clientFailStatus(6);
            }
            // Every failure branch reopens the dialog. After the 3005 branch has called finish,
            // the activity is already finishing, so showResignInDialog does not show it.
            showResignInDialog();
        }
    }

    /**
     * Wraps the code in a UserEntity that becomes the obj of a message with what 20001000. A
     * RemoteException from send is printed and otherwise ignored.
     */
    private void notifyResult(int resultCode) {
        if (messenger != null) {
            UserEntity result = new UserEntity(resultCode, "success or failed", "", "");
            Message message = Message.obtain(null, 20001000);
            message.obj = result;
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyCancelAndFinish(boolean isCancel) {
        // Always sends 30001004 before finishing the activity.
        this.notifyResult(30001004);
        activity.finish();
    }
}
