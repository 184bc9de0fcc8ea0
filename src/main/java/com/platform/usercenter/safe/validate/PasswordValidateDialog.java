/*
 * Shows a password prompt for the default account and reports the outcome only through EventBus
 * events. The dialog is built on the first show. Its listeners call back into this object and
 * share the input view, the confirm button set on show, and any captcha page left by an earlier
 * server reply. Confirming checks the input length, then sends it with the process token from the
 * latest verification status. The reply, or a captcha result arriving on the handler, leads to a
 * success, reshow or failure event, with start and end request events around the network work.
 */
package com.platform.usercenter.safe.validate;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.safe.SafeVerifyRepository;
import com.platform.usercenter.safe.event.DialogValidateOperateEvent;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PasswordInputViewV3;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码验证 弹窗
 * <p/>
 * 验证结果通过事件返回 DialogValidateResultEvent
 */
public class PasswordValidateDialog {
    /**
     * Set when the dialog is built; null before the first show.
     */
    PasswordInputViewV3 passwordInput;
    /**
     * Assigned by the show listener, so it is null until the dialog has been shown once.
     */
    Button confirmButton;

    /**
     * Replaced on every show; validation sends its process token, and reshow events carry it as
     * their tag.
     */
    private SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult verifyStatus;
    private Activity activity;
    private AlertDialog dialog;
    /**
     * Non-null after a reply asked for a captcha on the next attempt; the callback clears it at
     * the start of each reply.
     */
    CaptchaPageResponse captchaPage;

    /**
     * Captcha results arrive here; a no-argument Handler is bound to the looper of the thread that
     * constructs this object.
     */
    private Handler handler = new CaptchaHandler(this);

    public PasswordValidateDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Checks the input locally before any request: an empty entry, or one outside 6 to 16
     * characters, shows a toast and refocuses the field. For example, a 5-character entry stops
     * here, while 6 or 16 characters go to the server. The code is null on a plain confirm and
     * holds the captcha result after a captcha.
     */
    final void validatePassword(String code) {
        String inputContent = passwordInput.getInputContent();
        if (TextUtils.isEmpty(inputContent)) {
            CustomToast.showToast(BaseApp.mContext, R.string.activity_register_password_empty);
            passwordInput.requestInputFocus();
        } else if (inputContent.length() < 6 || inputContent.length() > 16) {
            CustomToast.showToast(BaseApp.mContext, R.string.activity_login_accountpwd_format_error);
            passwordInput.requestInputFocus();
        } else {
            // Posted before the call; the callback posts the matching end event after it handles
            // the reply, except on one failure code.
            postStartRequest();
            new SafeVerifyRepository().validatePassword(verifyStatus.processToken, inputContent, code, new ValidatePswCallback(this));
        }
    }

    /**
     * One dialog is reused across shows. If building it failed because no account is logged in,
     * the next show tries again. The dialog is shown only for a live activity and only if it is
     * not already showing.
     */
    public void show(BaseCommonActivity activity, SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult verifyStatus) {
        // Stored before building, so later validation and reshow events use the newest status.
        this.verifyStatus = verifyStatus;
        if (dialog == null) {
            dialog = createDialog(activity);
        }
        if (null != activity && !activity.isFinishing() && dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Drops captcha results not yet handled, so a late result does not start validation or a
     * reshow.
     */
    public void clearPending() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Without a default account no dialog is made: a failure event with the not-logged-in text is
     * posted, and null is returned, which show tolerates.
     */
    private AlertDialog createDialog(BaseCommonActivity activity) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.fragment_dialog_safe_validate_pwd, null, false);
        passwordInput = (PasswordInputViewV3) Views.findViewById(contentView, R.id.fragment_validate_psw_input_password_layout);
        passwordInput.requestFocus();
        passwordInput.addTextWatcher(new PasswordTextWatcher(this));
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (null != account) {
            String message = activity.getString(R.string.tips_validate_password_message, account.showUserName);
            //忘记密码
            contentView.findViewById(R.id.fragment_safe_select_verificaiton_forget_pwd).setOnClickListener(new ForgotPasswordClickListener(this, activity, account));
            int positiveBtn = R.string.safe_verification_validate;
            int negativeBtn = R.string.cancel;
            AlertDialog dialog = AlertDialogFactory.createCustomDialog(activity, R.string.tips_validate_password_title, contentView, 0, false, true, positiveBtn, new ConfirmClickListener(this), negativeBtn, new CancelClickListener(this));
            // A cancel outside the buttons reports the same cancel failure as the negative button.
            dialog.setOnCancelListener(new CancelListener(this));
            dialog.setOnShowListener(new DialogShowListener(this, dialog));
            // Replaces the title resource given to the factory with the message naming the
            // account's display user name.
            dialog.setTitle(message);
            dialog.getWindow().setSoftInputMode(245);
            return dialog;
        } else {
            postFailEvent(activity.getString(R.string.error_of_unlogin));
            return null;
        }
    }

    final void postStartRequest() {
        DialogValidateOperateEvent event = new DialogValidateOperateEvent();
        event.startRequest = true;
        EventBus.getDefault().post(event);
    }


    final void postEndRequest() {
        DialogValidateOperateEvent event = new DialogValidateOperateEvent();
        event.endRequest = true;
        EventBus.getDefault().post(event);
    }

    /**
     * The current verification status is attached so a receiver can pass it back to show.
     */
    final void postReshowDialog() {
        DialogValidateOperateEvent event = new DialogValidateOperateEvent();
        event.reshowDialog = true;
        event.reShowDialogTag = verifyStatus;
        EventBus.getDefault().post(event);
    }

    /**
     * Logs a statistics event typed as this dialog, then starts the captcha activity with the
     * page's size and HTML.
     */
    void showCaptcha(CaptchaPageResponse captchaPage) {
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("100");
        builder.setEventId("100101");
        builder.putExtra(StatisticsHelper.KEY_TYPE, "VALIDATE_PASSWORD_DIALOG");
        builder.commit();
        // The captcha result is delivered to the handler as the captcha callback message.
        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(activity, handler, captchaPage.dialogSize, captchaPage.html, true);
    }

    /**
     * Called on a cancel, an invalid token, server code 12501 and a missing account; the reason is
     * either a result code name or a user-facing message.
     */
    void postFailEvent(String message) {
        DialogValidateOperateEvent event = new DialogValidateOperateEvent();
        event.fail = true;
        event.failReson = message;
        EventBus.getDefault().post(event);
    }
}
