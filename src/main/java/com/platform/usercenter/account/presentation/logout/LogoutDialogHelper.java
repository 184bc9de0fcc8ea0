/*
 * Builds and shows the logout confirmation dialog, a themed AlertDialog around a password field,
 * and relays its buttons and cancel to a DialogActionCallback. The dialog is built on the first
 * showDialog and later calls only show it again; its message names the account by display name and
 * uses the find-phone wording when findPhone is set. The positive button starts disabled, and a
 * PasswordWatcher enables it while the field has text. checkInput gates confirmation on a
 * non-empty password and a network connection.
 */
package com.platform.usercenter.account.presentation.logout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.widget.PasswordInputViewV3;

/**
 * Logout confirmation dialog with a password input.
 */
public class LogoutDialogHelper {

    /**
     * Package-private so the button and cancel listeners can read it when they fire; if it is
     * null, those listeners do nothing.
     */
    DialogActionCallback callback;

    /**
     * Whether the find-phone variant of the logout message is shown.
     */
    private final boolean findPhone;

    /**
     * The password layout shown inside the dialog. It is created once per helper, so every show of
     * the cached dialog reuses this view.
     */
    private PasswordInputLayout cancelListener;


    private BaseCommonActivity activity;

    /**
     * Built on the first showDialog and kept for reuse; dismissDialog hides it without clearing
     * the field.
     */
    private AlertDialog dialog;

    public interface DialogActionCallback {
        /**
         * cancel callback
         */
        void onCancel();

        /**
         * logout callback
         */
        void onConfirm();
    }

    public LogoutDialogHelper(BaseCommonActivity activity, DialogActionCallback actionCallBack, boolean findPhone) {
        this.activity = activity;
        this.callback = actionCallBack;
        // The layout is inflated here, so getPassword and setFgtPswClickLsn work before the dialog
        // has ever been shown.
        cancelListener = new PasswordInputLayout(activity);
        this.findPhone = findPhone;
    }

    public String getPassword() {
        return cancelListener.getPassword();
    }

    public void dismissDialog() {
        // Copies the field to a local for the null and isShowing checks.
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideKeyboard() {
        cancelListener.hideKeyboard();
    }

    public void setFgtPswClickLsn(View.OnClickListener fgtPswClickLsn) {
        cancelListener.setFgtPswClickLsn(fgtPswClickLsn);
    }

    private String resolveDisplayName(String rawName) {
        // Takes the first non-empty value of showUserName, boundMobile and boundEmail from the
        // stored account. For example, an account with no display name but a bound mobile is shown
        // by that number. With no stored entry, or all three empty, the raw name is returned.
        DBAccountEntity entity = NewDBHandlerHelper.findByName(rawName);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.showUserName)) {
                rawName = entity.showUserName;
            } else {
                if (!TextUtils.isEmpty(entity.boundMobile)) {
                    rawName = entity.boundMobile;
                } else if (!TextUtils.isEmpty(entity.boundEmail)) {
                    rawName = entity.boundEmail;
                }
            }
        }
        return rawName;
    }

    public void showDialog(String name) {
        // Does nothing for an empty name or a finishing activity.
        if (TextUtils.isEmpty(name) || activity.isFinishing()) {
            return;
        }
        // Reuse path: the message is not rebuilt and the styling and watcher from the first show
        // stay in place, so the account name and wording stay as first shown.
        if (dialog != null) {
            dialog.show();
            return;
        }
        int resId;
        if (findPhone) {
            resId = R.string.dialog_logout_message_with_findphone;
        } else {
            resId = R.string.dialog_logout_message;
        }
        String message = activity.getResources().getString(resId, resolveDisplayName(name));
        // By argument position, the logout label becomes the dialog title and dialog_logout_title
        // becomes the positive button text.
        dialog = createAlertDialog(activity,
                true,
                true,
                cancelListener,
                activity.getString(R.string.user_settings_user_logout_lable),
                message,
                activity.getResources().getString(R.string.dialog_logout_title),
                positiveListener,
                activity.getResources().getString(R.string.dialog_tips_cancel),
                new NegativeClickListener(this),
                new DialogCancelListener(this));

        if (!activity.isFinishing()) {
            dialog.show();
            // The positive listener is applied again through CustomAlertDialog after show, in
            // addition to the one given to the builder.
            CustomAlertDialog.setPositiveClickListener(dialog, positiveListener);
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (null != button) {
                if (button.getVisibility() == View.VISIBLE) {
                    button.setTextColor(activity.getResources().getColorStateList(R.color.selector_logout_text_color));
                    if (Version.hasM()) {
                        button.setTextAppearance(R.style.style_text_normal);
                    } else {
                        button.setTextAppearance(activity, R.style.style_text_normal);
                    }
                    // The button starts disabled and PasswordWatcher enables it once the field has
                    // content, so it cannot be pressed while the password is empty.
                    button.setEnabled(false);
                    cancelListener.addTextWatcher(new PasswordWatcher(this, button));
                }
            }
            Button negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (null != negButton && negButton.getVisibility() == View.VISIBLE) {
                negButton.getPaint().setFakeBoldText(true);
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists before any
     * showDialog passes it to the builder.
     */
    private DialogInterface.OnClickListener positiveListener = new PositiveClickListener(this);

    public boolean checkInput() {
        // An empty password shows a toast and focuses the field; no connection shows a network
        // toast. Either case returns false, and the caller sends no request.
        if (!cancelListener.checkInput()) {
            return false;
        }
        if (!NetInfoHelper.isConnectNet(activity)) {
            CustomToast.showToast(activity, R.string.network_status_tips_no_connect);
            return false;
        }
        return true;
    }


    /**
     * Inflates dialog_validate into itself and keeps its PasswordInputViewV3, which the helper
     * reads, watches and hides the keyboard for.
     */
    private static class PasswordInputLayout extends LinearLayout {

        private PasswordInputViewV3 passwordInput;

        public PasswordInputLayout(Context context) {
            super(context);
            initView(context);
        }

        private void initView(Context context) {
            inflate(context, R.layout.dialog_validate, this);
            passwordInput = (PasswordInputViewV3) Views.findViewById(this, R.id.et_password);
        }

        public String getPassword() {
            return passwordInput.getInputContent();
        }

        public void hideKeyboard() {
            Utilities.hideSoftKeyboard(passwordInput);
        }

        public void setFgtPswClickLsn(OnClickListener fgtPswClickLsn) {
            UCLogUtil.e("setFgtPswClickLsn setFgtPswClickLsn");
            // The forgot-password link is found by id inside the inflated layout.
            Views.setViewClickListener(this, R.id.tv_login_tv_forget_pwd1, fgtPswClickLsn);
        }

        public boolean checkInput() {
            if (TextUtils.isEmpty(passwordInput.getInputContent())) {
                CustomToast.showToast(getContext(), R.string.dialog_check_pwd_empty_error);
                passwordInput.requestFocus();
                return false;
            }
            return true;
        }

        public void addTextWatcher(TextWatcher textWatcher) {
            passwordInput.addTextChangeWatcher(textWatcher);
        }
    }

    public static AlertDialog createAlertDialog(Context context,
                                                boolean cancelAble,
                                                boolean isAutomaticOperationSoftKeyboard,
                                                View view,
                                                String title,
                                                String message,
                                                String positiveString,
                                                DialogInterface.OnClickListener positiveListener,
                                                String negativeString,
                                                DialogInterface.OnClickListener cancelClickListener,
                                                DialogInterface.OnCancelListener cancelListener) {
        // Returns null for a null context. Each part is set only when given: an empty title,
        // message or button text leaves that part out, and the cancel listener is attached only
        // when cancelAble is true.
        if (context == null) {
            return null;
        }
        CustomAlertDialog.CustomAlertDialogBuilder normalDialogBuilder = new CustomAlertDialog.CustomAlertDialogBuilder(context);
        normalDialogBuilder.setCancelable(cancelAble);
        normalDialogBuilder.setAdjustInput(isAutomaticOperationSoftKeyboard);
        if (cancelAble) {
            if (cancelListener != null) {
                normalDialogBuilder.setOnCancelListener(cancelListener);
            }
        }
        if (!TextUtils.isEmpty(title)) {
            normalDialogBuilder.setTextEnabled(true);
            normalDialogBuilder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            normalDialogBuilder.setMessage(message);
        }
        if (view != null) {
            normalDialogBuilder.setView(view);
        }
        if (!TextUtils.isEmpty(positiveString)) {
            normalDialogBuilder.setPositiveButton(positiveString, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeString)) {
            normalDialogBuilder.setNegativeButton(negativeString, cancelClickListener);
        }
        return normalDialogBuilder.create();
    }
}
