/*
 * Drives the password dialog shown when a stored account's login must be confirmed again, and
 * reports the outcome to several listeners. startTokenRefresh first asks the server about the
 * current token; TokenRefreshCallback may update userName, showName and dialogMessage, then shows
 * the dialog. Confirm leads to refreshToken, which sends the password with the stored token.
 * Cancel either offers a cloud notice or logs out, depending on isSignedIn. Results go out as
 * login broadcasts, a Messenger reply, a Message to an optional refresh Handler and a local close
 * broadcast.
 */
package com.platform.usercenter.open;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.RefreshTokenProtocolV5;
import com.platform.usercenter.account.domain.interactor.login.TokenIllegalRefreshAccountProtocol;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.findphone.FindPhoneLogoutControl;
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
import com.platform.usercenter.user.settings.CloudNoticeDialog;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.LoginBroadcastSender;

public class ResignInController {
    /**
     * Taken from AppInfoManager's current value at construction. Its package name is the address
     * of every login broadcast this controller sends.
     */
    private final AppInfo appInfo;
    PasswordDialogView passwordView;
    BaseCommonActivity activity;
    String dialogMessage;
    String showName;
    String userName;
    /**
     * Chooses the negative button's label, and whether cancelling goes through the cloud notice
     * and logout path (false) or only reports a timeout (true).
     */
    boolean isSignedIn;
    /**
     * Read from the launching intent's extra. It may be null, in which case sendMessengerCode
     * sends nothing.
     */
    private final Messenger messenger;
    private AlertDialog resignInDialog;
    /**
     * Optional. Only when it is set do sendRefreshResult messages go out, and only then does a
     * successful validation keep the activity open instead of finishing it.
     */
    private Handler refreshHandler;
    private DialogInterface.OnClickListener positiveClickListener = new LoginConfirmListener(this);
    private DialogInterface.OnClickListener negativeClickListener = new CancelClickListener(this);

    /**
     * Built once in the constructor around a ProgressListener bound to this controller;
     * attachContext can later point it at another context.
     */
    private FindPhoneLogoutControl validationHelper;

    public ResignInController(BaseCommonActivity activity, String showName, String userName) {
        Messenger messenger = activity.getIntent().getParcelableExtra("extra_request_type_validate_messenger_key");
        this.activity = activity;
        this.userName = userName;
        this.showName = showName;
        this.appInfo = AppInfoManager.getInstance().getAppInfo();
        this.passwordView = new PasswordDialogView(this.activity);
        this.messenger = messenger;
        // The first title uses the showName passed in; TokenRefreshCallback may later replace it
        // with a server message or a rebuilt string.
        this.dialogMessage = this.activity.getResources().getString(R.string.dialog_resignin_tips, this.showName);
        initHelper();
        // The forgot-password link is made visible only when there is a name to show.
        if (!TextUtils.isEmpty(showName)) {
            setFgtPswClickLsn(new FindPasswordClickListener(this));
        }
    }

    final void showResignInDialog() {
        // The dialog is built once and reused. Later calls keep the same view and listeners and
        // only reset the title from dialogMessage.
        if (resignInDialog == null) {
            resignInDialog = passwordView.buildDialog(passwordView, positiveClickListener, negativeClickListener);
        }
        resignInDialog.setTitle(dialogMessage);

        // Showing is skipped while the activity is finishing or the dialog is already visible, so
        // repeated calls from the callbacks never open a second copy.
        if (!activity.isFinishing() && !resignInDialog.isShowing()) {
            resignInDialog.show();

            // Applied again after show(), once the dialog's buttons exist.
            CustomAlertDialog.setPositiveClickListener(resignInDialog, positiveClickListener);

            // 联动输入框内容的变化触发"确定"按钮的Enabled状态的变化
            Button button = resignInDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (null != button && button.getVisibility() == View.VISIBLE) {
                // The initial enabled state follows the current text: a password left from an
                // earlier showing leaves confirm enabled, while an empty field disables it.
                if (TextUtils.isEmpty(passwordView.getPassword())) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
            }

            // 设置取消按钮
            Button negativeButton = resignInDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (null != button && button.getVisibility() == View.VISIBLE) {
                negativeButton.setText(isSignedIn ? R.string.dialog_tips_cancel
                        : R.string.dialog_logout_title);

                // A watcher is added on every showing that reaches this point, and each one sets
                // the same confirm button from the input's text.
                passwordView.addPasswordWatcher(new ButtonEnablingWatcher(this, button));
            }
        }
    }

    public void setFgtPswClickLsn(View.OnClickListener clickListener) {
        passwordView.setFgtPswClickLsn(clickListener);
    }

    private void initHelper() {
        ProgressListener validationListener = new ProgressListener(this);

        validationHelper = new FindPhoneLogoutControl(activity, validationListener);
        validationHelper.setContext(activity);
    }

    final void refreshToken() {
        // With an empty userName nothing is sent and no progress dialog appears.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        activity.hideLoadingDialog();
        // The password is read first; the dialog is then closed and a login progress dialog
        // replaces any earlier loading dialog.
        String password = passwordView.getPassword();
        dismissDialog();

        activity.showLoadingDialog(false, R.string.progress_title_login);
        // Pairs the token stored under userName with the typed password. LoginResponseCallback
        // receives the answer.
        RefreshTokenProtocolV5.RefreshTokenProtocolParamV5 refreshTokenParam =
                new RefreshTokenProtocolV5.RefreshTokenProtocolParamV5(NewDBHandlerHelper.getTokenByName(userName), password);
        //----------- 登录请求
        RefreshTokenProtocolV5 refreshTokenProtocolV5 = new RefreshTokenProtocolV5(false);

        refreshTokenProtocolV5.requestRefreshToken(this.hashCode(), refreshTokenParam, appInfo, new LoginResponseCallback(this));
    }


    /**
     * Where Version.hasL is true, the activity's task is removed as well. In both cases the close
     * action is then sent through LocalBroadcastManager, which reaches only receivers in this
     * process.
     */
    final void finishWithCloseBroadcast() {
        if (Version.hasL()) {
            activity.finishAndRemoveTask();
        } else {
            activity.finish();
        }
        // 发送广播
        LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(
                new Intent("com.oppo.usercenter.intent.close"));
    }

    /**
     * Sends the token stored for userName to the server. The loading dialog appears after the
     * request is queued, and TokenRefreshCallback hides it on either outcome.
     */
    private void requestTokenRefresh() {
        JsonRequestSender<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> tokenRefreshProtocol =
                new TokenIllegalRefreshAccountProtocol();

        TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshParam param =
                new TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshParam(NewDBHandlerHelper.getTokenByName(userName));

        TokenRefreshCallback callback = new TokenRefreshCallback(this);

        tokenRefreshProtocol.sendRequestByJson(this.hashCode(), param, callback);
        if (null != activity) {
            activity.showLoadingDialog(false);
        }
    }

    final void notifyTokenTimeout() {
        // Goes only to the requesting package; AutoLoginService, by contrast, also notifies other
        // apps.
        UserEntity entity = new UserEntity(30003040, "userToken timeout", null, null);
        LoginBroadcastSender.sendLoginResult(activity, appInfo.getPackageName(), entity);
    }

    /**
     * A signed-in user only gets a timeout report, after which the screen closes. Otherwise the
     * cloud notice dialog is offered when supported, with SettingsCallbackAdapter handling its
     * outcome; when it is not supported, logout runs at once with false.
     */
    public void onCancelClicked() {
        dismissDialog();
        if (!isSignedIn) {
            CloudNoticeDialog mResetMobileNoticeDialog = new CloudNoticeDialog(activity, new SettingsCallbackAdapter(this));
            if (CloudNoticeDialog.isCloudSupported(activity)) {
                mResetMobileNoticeDialog.showDialog();
            } else {
                this.logoutAndFinish(false);
            }
        } else {
            notifyTokenTimeout();
            sendMessengerCode(30001004);
            sendRefreshResult(false);
            finishWithCloseBroadcast();
        }
    }

    void dismissDialog() {
        if (resignInDialog != null && resignInDialog.isShowing()) {
            resignInDialog.dismiss();
        }
    }

    public void startTokenRefresh() {
        this.requestTokenRefresh();
    }

    /**
     * Passes the flag straight to the logout handler; logoutAndFinish forwards the cloud dialog's
     * result here.
     */
    private void applyLoginState(boolean isLoggedIn) {
        LogoutManager.getInstance().getHandler().logout(activity, isLoggedIn);
    }

    /**
     * Null responses are ignored. On success with data, 30001001 goes to the messenger; then
     * either the refresh handler is told true and the dialog closes, or, with no handler, a toast
     * is shown and the activity finishes. Every failure path ends in showResignInDialog, which
     * after the "3005" branch's finish skips showing because the activity is finishing.
     */
    public void onValidateResponse(CommonResponse<LoginResult> commonResponse) {
        if (commonResponse == null) return;

        LoginResult result = commonResponse.data;
        if (commonResponse.isSuccess() && result != null) {
            sendMessengerCode(30001001);
            if (refreshHandler != null) {
                sendRefreshResult(true);
                dismissDialog();
            } else {
                CustomToast.showToast(activity, R.string.dialog_check_validate_success);
                activity.finish();
            }
        } else {
            if (commonResponse.error != null) {
                String errorCode = commonResponse.getCode();
                String errMessage = commonResponse.getMessage();
                if ("3005".equalsIgnoreCase(errorCode)) {
                    // 用户不存在
                    CustomToast.showToast(activity, R.string.activity_login_account_not_exist);
                    activity.finish();
                } else {
                    ErrorTipsUtil.showErrorToast(activity, errorCode, errMessage);
                }
            } else {
                // A response with neither success data nor an error body is passed to
                // clientFailStatus with 6.
                activity.clientFailStatus(6);
            }

            showResignInDialog();
        }
    }


    /**
     * Runs in this order: timeout broadcast, messenger code 30001004, logout with the given flag,
     * refresh result false, then finish and the close broadcast. These are the same steps as a
     * signed-in cancel, with the logout added.
     */
    final void logoutAndFinish(boolean success) {
        this.notifyTokenTimeout();
        sendMessengerCode(30001004);
        applyLoginState(success);
        sendRefreshResult(false);
        finishWithCloseBroadcast();
    }

    void sendMessengerCode(int code) {
        if (messenger != null) {
            // The Message carries only the code, in its what field. A RemoteException from a dead
            // receiver is printed and otherwise ignored.
            Message reply = Message.obtain(null, code);
            try {
                messenger.send(reply);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
    }

    /**
     * Sends what = 100016 with the boolean stored under "extra_eky_refresh_token_result". The
     * receiving Handler must read that exact key.
     */
    void sendRefreshResult(boolean result) {
        if (refreshHandler != null) {
            Message message = Message.obtain();
            message.what = 100016;
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_eky_refresh_token_result", result);
            message.setData(bundle);
            refreshHandler.sendMessage(message);
        }
    }

    /**
     * Points the validation helper at another context. A null context or a missing helper leaves
     * it unchanged.
     */
    public void attachContext(Context userCenterActivity) {
        if (validationHelper != null && userCenterActivity != null) {
            validationHelper.setContext(userCenterActivity);
        }
    }

    public void setRefreshHandler(Handler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    /**
     * A non-static inner class, so it reads the controller's activity, showName and isSignedIn
     * while building and validating.
     */
    final class PasswordDialogView extends LinearLayout {
        private PasswordInputViewV3 passwordInput;

        public PasswordDialogView(Context paramContext) {
            super(paramContext);
            initView(paramContext);
        }

        private void initView(Context paramContext) {
            inflate(paramContext, R.layout.dialog_resignin, this);
            passwordInput = (PasswordInputViewV3) Views.findViewById(this, R.id.dialog_resignin_et_pwd);
        }

        public String getPassword() {
            return passwordInput.getInputContent();
        }

        public void setFgtPswClickLsn(View.OnClickListener paramOnClickListener) {
            TextView fgtPswTv = (TextView) Views.findViewById(this, R.id.tv_login_tv_forget_pwd);

            fgtPswTv.setVisibility(View.VISIBLE);
            fgtPswTv.setOnClickListener(paramOnClickListener);
        }

        public void setTopHintRes(int hint) {
            // Clears the inline hint so that only the top hint is shown.
            passwordInput.setInputHint("");
            passwordInput.setTopHint(hint);
        }

        public AlertDialog buildDialog(PasswordDialogView view, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
            // 设置密码输入栏前的提示
            view.setTopHintRes(R.string.dialog_check_password_hint_validate);
            // 为弹框设置Title信息（即DialogTips信息）
            String title = getResources().getString(R.string.dialog_resignin_tips, showName);

           /* 构建弹框，
                * 设置密码验证UI
                * 设置弹框信息Title
                * 设置取消、确定按钮及对应点击事件
                */
            AlertDialog dialog = AlertDialogFactory.createAlertDialog(activity, false, true,
                    view, title, "", activity.getString(R.string.dialog_login_tab_title),
                    positiveListener, isSignedIn ? activity.getString(R.string.dialog_tips_cancel)
                            : activity.getString(R.string.activity_function_navigation_menu_signout), negativeListener, null);
            // Touches outside the dialog do not close it, so it ends only through a button or a
            // call to dismissDialog.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * An empty password shows a toast, focuses the input and returns false. A network error
         * reported by showNetErrorToast also returns false. Only when both checks pass is the
         * keyboard hidden and true returned.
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

        public void addPasswordWatcher(TextWatcher paramTextWatcher) {
            passwordInput.addTextChangeWatcher(paramTextWatcher);
        }
    }
}
