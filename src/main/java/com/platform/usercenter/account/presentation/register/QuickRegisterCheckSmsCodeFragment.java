/*
 * Runs the verification-code step of quick registration for both phone and email sign-up.
 * newInstance packs the mode, masked target, calling code and process token into arguments, and
 * onCreateView reads them before building the views. Building the views starts a 60-second resend
 * countdown and registers the fragment on the default EventBus, so a received-code event can fill
 * the input automatically. The next button checks the code through the injected RegisterView
 * presenter, passing the host activity as the QuickRegisterView callback. The EventBus
 * registration lasts until onDestroy, not until the view is destroyed.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.WaitTimeInputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickRegisterCheckSmsCodeFragment extends BaseCommonFragment implements RegisterViewHost, View.OnClickListener {

    private String registerName;
    /**
     * Set in onAttach by casting the host activity, which must implement QuickRegisterView or the
     * cast throws.
     */
    QuickRegisterView callback;
    /**
     * Injected through setPresenter. It must be set before the user can submit or resend, because
     * both call it without a null check.
     */
    private RegisterView presenter;
    private WaitTimeInputView waitTimeInputView;
    Button nextButton;
    private String processToken;
    private boolean isEmailRegister = false;

    /**
     * Keys must match those written by newInstance. The country calling code is read separately,
     * in initViews, and only in phone mode.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        isEmailRegister = bundle.getBoolean("EXTRA_REGITSER_TYPE_ISEMAIL");
        registerName = bundle.getString("EXTRA_REGITSER_NAME");
        processToken = bundle.getString("EXTRA_REGITSER_PROCESSTOKEN");
    }

    @Override
    public void setPresenter(RegisterView presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the hosting activity, so this is null while the fragment is detached.
     */
    @Override
    public android.content.Context getContext() {
        return getActivity();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (QuickRegisterView) activity;

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fragment_register_nextstep_btn) {
            // While the host reports a countdown in progress, the tap is ignored entirely and the
            // keyboard stays open.
            if (callback.isCountingDown()) {
                return;
            }
            Utilities.hideSoftKeyboard(view);
            submitSmsCode();

        } else if (id == R.id.problem_no_receive_code) {
            // Opens a help page for codes that do not arrive: the email guide or the phone guide,
            // depending on the mode.
            Intent intent = new Intent(getActivity(), UcLoadingWebActivity.class);
            String suffix = "";
            // For a zh-CN language tag the URL gains "&isbigfont=true", giving for example
            // "...html/guidePhone.html?isTranslucentBar=false&isbigfont=true". Other languages get
            // no suffix.
            if ("zh-CN".equalsIgnoreCase(UCDeviceInfoUtil.getLanguageTag())) {
                suffix = "&isbigfont=true";
            }
            if (isEmailRegister) {
                intent.putExtra("extra_url", ApiUrls.getHtmlBaseUrl() + "html/guideEmail.html?isTranslucentBar=false" + suffix);
                intent.putExtra("extra_head_view_title", getString(R.string.safe_verification_send_verification_email_code_error_title));
            } else {
                intent.putExtra("extra_url", ApiUrls.getHtmlBaseUrl() + "html/guidePhone.html?isTranslucentBar=false" + suffix);
                intent.putExtra("extra_head_view_title", getString(R.string.safe_verification_send_verification_mobile_code_error_title));

            }
            startActivity(intent);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quick_reg_check_code, container, false);
        loadArguments();
        initViews(rootView);
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered. Registration
        // happens in startCountdown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.hideSoftInput(getActivity());
    }

    /**
     * Delivered on the main thread so the input view can be updated directly. The event's code
     * replaces whatever the user has typed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSMSCde(final JSSMSReceiverEvent mEvent) {
        waitTimeInputView.setInputEditText(mEvent.smsCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.showSoftInput(getActivity());
    }

    public void resendSmsCode() {
        // The fragment's hashCode serves as the request tag. The type string marks this as a
        // repeat send rather than a first send.
        presenter.sendVerifyCode(hashCode(), isEmailRegister, "SENDCODE_TYPE_REGETCODE", processToken, callback);

    }

    private void submitSmsCode() {
        String code = waitTimeInputView.getInputEditText();

        // An empty code shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            CustomToast.showToast(BaseApp.mContext, R.string.activity_register_smscode_empty);
            return;
        }
        //提交
        StatisticsHelper.report("32104");
        // The request carries the process token from the earlier step together with the typed
        // code. The result goes to the host callback, not to this fragment.
        presenter.checkUser(hashCode(), isEmailRegister, processToken, code, callback);
    }

    /**
     * The mobile parameter is stored as the register name in both modes, so in email mode it holds
     * the email address.
     */
    public static QuickRegisterCheckSmsCodeFragment newInstance(boolean isEmailMode, String countryCallingCode, String mobile, String processToken) {
        Bundle args = new Bundle();
        args.putString("EXTRA_REGITSER_NAME", mobile);
        args.putString("EXTRA_REGITSER_COUNTRYCALLINGCODE", countryCallingCode);
        args.putString("EXTRA_REGITSER_PROCESSTOKEN", processToken);
        args.putBoolean("EXTRA_REGITSER_TYPE_ISEMAIL", isEmailMode);
        QuickRegisterCheckSmsCodeFragment fragment = new QuickRegisterCheckSmsCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View v) {
        waitTimeInputView = (WaitTimeInputView) v.findViewById(R.id.fragment_resend_verifycode_btn);
        // Numeric input type, so the keyboard offers digits for the code.
        waitTimeInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        waitTimeInputView.focusInput();
        TextView tipsTextView = (TextView) v.findViewById(R.id.register_code_tips);
        TextView codeTextView = (TextView) v.findViewById(R.id.register_code);
        nextButton = (Button) v.findViewById(R.id.fragment_register_nextstep_btn);
        nextButton.setOnClickListener(this);
        Views.setViewClickListener(v, R.id.problem_no_receive_code, this);
        if (isEmailRegister) {//邮箱
            // The email is masked and wrapped in the green-color format string, then rendered
            // through Html.fromHtml.
            String emailHidden = Utilities.hideEmail(registerName);
            String emailHiddenState = String.format(getString(R.string.text_green_color), emailHidden);
            tipsTextView.setText(getString(R.string.quick_register_smscode_check_tips_email, emailHidden));
            codeTextView.setText(Html.fromHtml(getString(R.string.string_eamil) + " " + emailHiddenState));
        } else {//手机
            String countryCode = getArguments().getString("EXTRA_REGITSER_COUNTRYCALLINGCODE");
            String mobileHidden = Utilities.hideMobile(registerName);
            String mobileHiddenState = String.format(getString(R.string.text_green_color), mobileHidden);
            // With no calling code the label is the mobile caption followed by the masked number.
            // Otherwise the code sits between them, for example "Mobile +86 <masked>".
            if (TextUtils.isEmpty(countryCode)) {
                codeTextView.setText(getString(R.string.string_mobile) + " " + Html.fromHtml(mobileHiddenState));
            } else {
                codeTextView.setText(getString(R.string.string_mobile) + " " + countryCode + " " + Html.fromHtml(mobileHiddenState));
            }
        }

        waitTimeInputView.setWaitTimeBtnClickListener(new SmsCodeNextClickListener(this));
        waitTimeInputView.setInputTextChangeListener(new SmsCodeInputWatcher(this));
        // Starting the countdown here means every view creation restarts the 60-second timer.
        startCountdown();
    }

    @Override protected String currentPageId() {
        return null;
    }

    /**
     * Package-level, so other classes in this package can restart the countdown. The isRegistered
     * guard lets repeated calls avoid a second registration.
     */
    final void startCountdown() {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        int second = 60;
        waitTimeInputView.startCountDown(second);
    }
}
