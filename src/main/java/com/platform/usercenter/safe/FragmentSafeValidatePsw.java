/*
 * Asks the user to enter the account password again as one verification step. initView reads the
 * step and flags from the arguments and shows the default account's name and avatar. It also wires
 * a ValidatePswTextWatcher and the validate button, and the button stays disabled until
 * updateButtonState enables it. submitPassword checks the length and sends the password to the
 * presenter with an optional captcha code; the reply goes to a ValidatePswResponseCallback.
 * showCaptcha opens a captcha dialog whose result reaches a ValidatePswCaptchaHandler. "Forgot
 * password" opens a business URL using the account's stored token.
 */
package com.platform.usercenter.safe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PasswordInputViewV3;

public class FragmentSafeValidatePsw extends Fragment implements SafeVerificationRequesterProvider, View.OnClickListener {

    private SafeGetVerificationStatusProtocol.Detail detail;
    private String processToken;
    private SafeVerificationRequester presenter;
    SafeVerificationView activityCallback;
    PasswordInputViewV3 passwordInput;
    private Button validateButton;
    /**
     * When true, setupToolbar shows "back" instead of "cancel" and passes true as the second
     * addMenuItem argument.
     */
    private boolean fromMultiFragment = false;
    private String buttonText = "";
    /**
     * Empty until a default account is found; used to look up the token for the forgot-password
     * link.
     */
    private String accountName = "";
    CaptchaPageResponse captchaResponse;

    public static FragmentSafeValidatePsw newInstance() {
        return new FragmentSafeValidatePsw();
    }

    @Override
    public void setPresenter(SafeVerificationRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public void setupToolbar() {
        if (isAdded() && getActivity() instanceof MenuItemRegistrar) {
            MenuItemRegistrar menuItemRegistrar = (MenuItemRegistrar) getActivity();
            if (menuItemRegistrar != null) {
                // The back label depends on how the page was opened, so it is worked out each time
                // the menu is built.
                String backText = fromMultiFragment ? getActivity().getString(R.string.safe_verification_back) :
                        getActivity().getString(R.string.safe_verification_cancel);
                menuItemRegistrar.addMenuItem(getActivity().getString(R.string.tips_validate_password_title), fromMultiFragment,
                        backText, null, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is attached only when a default account exists, so accountName is set by
        // the time it runs.
        if (v.getId() == R.id.fragment_safe_select_verificaiton_forget_pwd) {
            // Ignored while a verification request is running, so a password reset cannot start
            // alongside it.
            if (activityCallback.isVerifying()) {
                return;
            }
            String token = NewDBHandlerHelper.getTokenByName(accountName);
            BusinessUrlLauncher.requestUrlWithListener(getActivity(),
                    createForgetPasswordCallback(false), token, "findPassword");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_safe_validate_psw,
                container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // hide soft input, the soft input will be shown when onResume()
            Utilities.hideSoftInput(getActivity());
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Utilities.showSoftInput(getActivity());
        } catch (Exception e) {
        }
    }

    public void showAbnormalParameter() {
        if (activityCallback != null) {
            activityCallback.onMessage("abnormal parameter.");
        }
    }

    private void initView(View rootView) {
        fromMultiFragment = getArguments().getBoolean("intent_extra_safe_is_from_multi_fragment", false);
        detail = getArguments().getParcelable("intent_extra_safe_detail");
        processToken = getArguments().getString("intent_extra_safe_process_token");
        // The validate button reads "complete" on the last step and "validate" otherwise; with no
        // flag it reads "validate".
        buttonText = getArguments().getBoolean("intent_extra_safe_is_last_verification_detail", false) ?
                        getActivity().getString(R.string.safe_verification_complete) :
                        getActivity().getString(R.string.safe_verification_validate);
        // Unlike the other checks, this one runs before activityCallback is assigned, so
        // showAbnormalParameter stays silent and only the log records the failure.
        if (detail == null || TextUtils.isEmpty(processToken)) {
            UCLogUtil.e("FragmentSafeValidatePsw initView error: mCurDetail == null || TextUtils.isEmpty(mProcessToken)");
            showAbnormalParameter();
            return;
        }
        activityCallback = (SafeVerificationView) getActivity();
        if (activityCallback == null) {
            showAbnormalParameter();
            UCLogUtil.e("FragmentSafeValidatePsw initView error: mActivityCallback = null. ");
            return;
        }
        setHasOptionsMenu(true);
        this.passwordInput = (PasswordInputViewV3) rootView
                .findViewById(R.id.fragment_validate_psw_input_password_layout);
        this.passwordInput.requestFocus();
        passwordInput.addTextWatcher(new ValidatePswTextWatcher(this));
        this.validateButton = Views.findViewById(rootView, R.id.validate_button);
        this.validateButton.setText(buttonText);
        // Starts disabled, matching buttonEnabled = false below, so the two stay in step.
        this.validateButton.setEnabled(false);

        CircleNetworkImageView userAvatar = (CircleNetworkImageView) rootView.findViewById(R.id.user_avatar_img);
        // The default avatar shows until setImageUrl loads the account's avatar, and stays if
        // there is no account.
        userAvatar.setImageResource(R.drawable.ic_vip_head_default_guide);

        DBAccountEntity userDBModel = NewDBHandlerHelper.getDefaultAccount();
        if (userDBModel != null) {
            accountName = userDBModel.accountName;
            TextView userName = (TextView) rootView.findViewById(R.id.user_name_tv);
            userName.setText(getString(R.string.persional_detail_et_user_prefix, userDBModel.showUserName));
            userAvatar.setImageUrl(userDBModel.avatar);
            rootView.findViewById(R.id.fragment_safe_select_verificaiton_forget_pwd).setOnClickListener(this);
        }else{
            UCLogUtil.e("need to login.");
            this.showAbnormalParameter();
            return;
        }

        // Attached last, so the button can only submit once detail, token, activity and account
        // are all present.
        this.validateButton.setOnClickListener(new ValidatePswClickListener(this));
    }

    /**
     * Package-visible so code in this package can set it before calling updateButtonState.
     */
    boolean inputValid = false;
    private boolean buttonEnabled = false;

    // Enables the validate button only when the input validity has changed.
    final void updateButtonState() {
        // Both flags start false, so calls that do not change validity leave the button alone. For
        // example, valid input followed by more valid typing calls setEnabled only once.
        if (buttonEnabled != inputValid) {
            buttonEnabled = inputValid;
            validateButton.setEnabled(buttonEnabled);
        }
    }

    final void submitPassword(final String captchaCode) {
        if (activityCallback.isVerifying()) {
            return;
        }
        String password = this.passwordInput.getInputContent();
        if (TextUtils.isEmpty(password)) {
            CustomToast.showToast(getContext(), R.string.activity_register_password_empty);
            this.passwordInput.clearInput();
            return;
        }
        // Accepts 6 to 16 characters: 5 or 17 are rejected with a format toast, while 6 and 16
        // pass. A rejected input is cleared.
        if (password.length() < 6 || password.length() > 16) {
            CustomToast.showToast(getContext(), R.string.activity_login_accountpwd_format_error);
            this.passwordInput.clearInput();
            return;
        }
        // The activity view is refreshed before the request; the captcha code is passed through as
        // given.
        activityCallback.refreshView();
        ValidatePswResponseCallback callback = new ValidatePswResponseCallback(this);
        presenter.validatePassword(processToken, password, captchaCode, callback);
    }

    void showCaptcha(final CaptchaPageResponse page) {
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        // Records a statistics event tagging the validate-password page before the captcha opens.
        builder.category("100");
        builder.setEventId("100101");
        builder.putExtra(StatisticsHelper.KEY_PAGE, "VALIDATE_PASSWORD_PAGE");
        builder.commit();

        // The dialog gets the size and HTML from the captcha page, plus a handler built by
        // WeakHandlerHelper from this fragment and a ValidatePswCaptchaHandler.
        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(getActivity(),
                WeakHandlerHelper.getWeakHandler(FragmentSafeValidatePsw.this,
                        new ValidatePswCaptchaHandler(FragmentSafeValidatePsw.this)),
                page.dialogSize, page.html, true);
    }

    /**
     * isOpen is not read; every call returns a new ValidatePswCallback bound to this fragment.
     */
    private BusinessUrlLauncher.UrlLoadListener createForgetPasswordCallback(boolean isOpen) {
        return new ValidatePswCallback(this);
    }
}
