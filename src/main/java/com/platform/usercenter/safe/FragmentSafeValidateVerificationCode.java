/*
 * Runs the verification-code step of the safe-verification flow. initView reads the detail,
 * process token and step flags from the fragment arguments, fills the views, picks a help page and
 * error title, and requests the first code through the presenter. The resend button, text watcher
 * and confirm button are wired to listener objects that each receive this fragment, and the
 * fragment's own requestVerifyCode, updateButtonState and submitVerifyCode hold the matching
 * logic. The host activity must implement SafeVerificationView, which supplies the busy check,
 * view refresh, fragment switching and error messages.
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
import com.platform.usercenter.VerifyActionNames;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.webview.FragmentSecurityWebViewLoading;

/**
 * Screen that requests a verification code for the current detail, counts down the resend wait and
 * submits the typed code through the presenter; the owning activity must implement
 * SafeVerificationView.
 */
public class FragmentSafeValidateVerificationCode extends Fragment implements SafeVerificationRequesterProvider, View.OnClickListener {

    /**
     * Must be set through setPresenter before onCreateView runs, because initView ends by calling
     * requestVerifyCode, which uses it at once.
     */
    private SafeVerificationRequester presenter;
    /**
     * The host activity cast to SafeVerificationView; both request paths return early while its
     * isVerifying reports true, so overlapping server calls are avoided.
     */
    SafeVerificationView activityCallback;
    Button validateButton;
    WaitTimeInputView inputView;

    /**
     * Read from the arguments. Its operateType chooses which presenter call requests the code and
     * is passed on validation, and contactType and operateType together choose the help page.
     */
    private SafeGetVerificationStatusProtocol.Detail curDetail;

    /**
     * Set in initView by contact type; the help text's click handler opens guideUrl in a web
     * fragment.
     */
    private String guideUrl;
    private String errorTitle;
    /**
     * true: means click second verification of second: then can click back to first verification. <br>
     * false: means click first verification. the first verification can click cancel..
     */
    private boolean fromMultiFragment = false;

    boolean isVerifying = false;
    /**
     * Read from the arguments; initView stops when it is empty, and every presenter call in this
     * class sends it.
     */
    String processToken;
    /**
     * The exact length a code must have. For example, with 6, a five-character entry only shows a
     * tip toast and is not sent.
     */
    int smsCodeLength;

    public static FragmentSafeValidateVerificationCode newInstance() {
        return new FragmentSafeValidateVerificationCode();
    }

    /**
     * 根据验证码输入长度更新'下一步'按钮状态
     */
    void updateButtonState() {
        // A non-empty input enables the validate button and an empty or missing input view
        // disables it, so this runs after the view exists and again as the text changes.
        if (inputView != null && inputView.getInputEditText().length() > 0) {
            if (validateButton != null) {
                validateButton.setEnabled(true);
            }
        } else {
            if (validateButton != null) {
                validateButton.setEnabled(false);
            }
        }
    }

    /**
     * The emergency action needs the contact id, so it uses its own presenter call; every other
     * action uses the plain request. The callback wraps this fragment so the response can reach
     * it.
     */
    final void requestVerifyCode() {
        if (activityCallback.isVerifying()) {
            return;
        }
        GetVerificationCodeCallback handler = new GetVerificationCodeCallback(this);
        if (VerifyActionNames.validateEmergencyAction.equals(curDetail.operateType)) {
            presenter.getEmergencyVerificationCode(processToken, curDetail.operateType, curDetail.contactId, handler);
        } else {
            presenter.getVerificationCode(processToken, curDetail.operateType, handler);
        }
    }

    /**
     * The checks run in order: empty input, wrong length, then host busy. Only after all three
     * pass is refreshView called and the code sent. For example, an empty field shows the
     * empty-code toast even when the host is busy.
     */
    final void submitVerifyCode() {
        String inputCode = inputView.getInputEditText();
        if (TextUtils.isEmpty(inputCode)) {
            CustomToast.showToast(getContext(), getString(R.string.activity_register_smscode_empty));
            return;
        }
        if (inputCode.length() != smsCodeLength) {
            CustomToast.showToast(getContext(), getString(R.string.activity_register_smscode_tips));
            return;
        }
        if (activityCallback.isVerifying()) {
            return;
        }
        activityCallback.refreshView();
        ValidateVerificationCodeCallback statusResultHandler = new ValidateVerificationCodeCallback(this);
        presenter.validateVerificationCode(processToken, curDetail.operateType, inputCode, statusResultHandler);
    }

    /**
     * Returns the host activity, so it is null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Registers the title and a negative label, which is back when fromMultiFragment is true and
     * cancel otherwise. Nothing happens when the fragment is not added or the host is not a
     * MenuItemRegistrar. The button state is refreshed as well.
     */
    public void updateTitleBar() {
        if (!isAdded()) {
            return;
        }
        if (getActivity() instanceof MenuItemRegistrar) {
            MenuItemRegistrar itemRegistrar = (MenuItemRegistrar) getActivity();
            if (itemRegistrar != null) {
                String negativeTxt = fromMultiFragment ? getActivity().getString(R.string.safe_verification_back)
                        : getActivity().getString(R.string.safe_verification_cancel);
                itemRegistrar.addMenuItem(getActivity().getString(R.string.quick_register_fragment_check_sms_code_title),
                        fromMultiFragment, negativeTxt, "", null);
                updateButtonState();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the help text is handled; it hands a web-loading fragment plus guideUrl to the host
        // to display.
        switch (view.getId()) {
            //  获取验证码见解
            case R.id.fragment_safe_validate_sms_code_warning:
                // 根据邮箱和手机改变H5链接
                Fragment fragment = FragmentSecurityWebViewLoading.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString(FragmentWebLoadingBase.initUrlKey, guideUrl);
                activityCallback.switchFragment(fragment, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        updateTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This cast throws if the host activity does not implement SafeVerificationView;
        // initView assigns the same reference again and checks it for null.
        activityCallback = (SafeVerificationView) getContext();
        View view = inflater.inflate(R.layout.fragment_safe_validate_sms_code, container, false);

        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by this fragment's hashCode, the same key it would have been registered
        // with.
        DeviceStatusDispatcher.getInstance(getContext()).unregister(hashCode());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exceptions from hiding the keyboard are swallowed so that pausing is never interrupted;
        // onResume does the same when showing it.
        try {
            Utilities.hideSoftInput(getActivity());
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Utilities.showSoftInput(getActivity());
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Reports bad input to the host; initView returns right after, leaving the button unwired and
     * no code requested.
     */
    public void onParamError() {
        if (activityCallback != null) {
            activityCallback.onMessage("abnormal parameter.");
        }
    }

    @Override
    public void setPresenter(SafeVerificationRequester presenter) {
        this.presenter = presenter;
    }

    public void startCountdown() {
        // Starts a 60-second wait on the input view's resend control.
        inputView.startCountDown(60);
    }

    private void initView(View view) {
        curDetail = getArguments().getParcelable("intent_extra_safe_detail");
        processToken = getArguments().getString("intent_extra_safe_process_token");
        boolean isLastStep = getArguments().getBoolean("intent_extra_safe_is_last_verification_detail", false);
        // Both the detail and the token are required; without either, no views are set up and no
        // request is sent.
        if (null == curDetail || TextUtils.isEmpty(processToken)) {
            UCLogUtil.e("FragmentSafeValidateVerificationCode initView error: mCurDetail == null || TextUtils.isEmpty(mProcessToken). ");
            onParamError();
            return;
        }
        activityCallback = (SafeVerificationView) getActivity();
        if (activityCallback == null) {
            UCLogUtil.e("FragmentSafeValidateVerificationCode initView error: mActivityCallback = null. ");
            onParamError();
            return;
        }
        // Read only after the checks pass; updateTitleBar uses it to choose between back and
        // cancel.
        fromMultiFragment = getArguments().getBoolean("intent_extra_safe_is_from_multi_fragment", false);
        setHasOptionsMenu(true);

        // 按钮
        validateButton = (Button) Views.findViewById(view, R.id.validate_button);
        // The last step of a multi-step flow shows the complete label, and every other step shows
        // validate.
        validateButton.setText(isLastStep ? getActivity().getString(R.string.safe_verification_complete) : getActivity().getString(R.string.safe_verification_validate));
        // The button starts disabled; updateButtonState enables it once a code is typed.
        validateButton.setEnabled(false);

        inputView = (WaitTimeInputView) view.findViewById(R.id.fragment_validate_sms_code_input_view);
        // Email validation swaps in a different hint; other actions keep the view's default.
        if (VerifyActionNames.validateEmailAction.equals(curDetail.operateType)) {
            inputView.setInputEditHint(getString(R.string.login_verifycode_empty));
        }
        inputView.requestFocus();

        // 堆放文案的文本
        TextView tips = (TextView) view.findViewById(R.id.fragment_validate_sms_code_mobile);

        // 更改文本
        TextView contact = (TextView) view.findViewById(R.id.register_code);
        contact.setText(curDetail.showInfo);

        TextView helperView = (TextView) view.findViewById(R.id.fragment_safe_validate_sms_code_warning);
        helperView.setOnClickListener(this);


        inputView.setWaitTimeBtnClickListener(new VerificationCodeSendClickListener(this));
        inputView.setInputTextChangeListener(new InputTextChangeListener(this));

        // The query is appended only for a zh-CN language tag, compared without case. For example,
        // a mobile contact then gets the base URL plus html/guidePhone.html?isbigfont=true.
        String bigFont = "";
        if ("zh-CN".equalsIgnoreCase(UCDeviceInfoUtil.getLanguageTag())) {
            bigFont = "?isbigfont=true";
        }
        // contactType is checked first. If it is neither EMAIL nor MOBILE, the email action falls
        // back to the email page and everything else to the phone page.
        if ("EMAIL".equalsIgnoreCase(curDetail.contactType)) {
            guideUrl = ApiUrls.getHtmlBaseUrl() + "html/guideEmail.html" + bigFont;
            errorTitle = getString(R.string.safe_verification_send_verification_email_code_error_title);
        } else if ("MOBILE".equalsIgnoreCase(curDetail.contactType)) {
            guideUrl = ApiUrls.getHtmlBaseUrl() + "html/guidePhone.html" + bigFont;
            errorTitle = getString(R.string.safe_verification_send_verification_mobile_code_error_title);
        } else if (VerifyActionNames.validateEmailAction.equals(curDetail.operateType)) {
            guideUrl = ApiUrls.getHtmlBaseUrl() + "html/guideEmail.html" + bigFont;
            errorTitle = getString(R.string.safe_verification_send_verification_email_code_error_title);
        } else {
            guideUrl = ApiUrls.getHtmlBaseUrl() + "html/guidePhone.html" + bigFont;
            errorTitle = getString(R.string.safe_verification_send_verification_mobile_code_error_title);
        }

        // The first code is requested as soon as the view is built, so each onCreateView sends a
        // new request.
        requestVerifyCode();

        validateButton.setOnClickListener(new VerificationCodeConfirmClickListener(this));
    }
}
