/*
 * Drives a registration screen where the user types a mobile number and asks for a verification
 * code. onCreateView binds the views, builds the SmsVerifyPresenterImpl that reports back through
 * the SmsVerifyView callbacks here, sets up the weak captcha handler and calls checkSimThenNext.
 * The from_open_sdk argument, set by newInstance, keeps the alternative registration link hidden.
 * Successful calls post UserSmsEvent and LoginTypeEvent objects on EventBus so the host can
 * advance. Errors lead to a sign-in dialog, a captcha dialog or a toast, and country picks return
 * through onActivityResult.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.eventbus.LoginTypeEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PhoneInputView;
import com.platform.usercenter.utils.DialogSizeUtils;
import com.platform.usercenter.utils.ErrorTipsUtil;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginFragment extends BaseCommonFragment implements SmsVerifyView {

    SmsVerifyPresenterImpl presenter;
    Button bindButton;
    SmsLoginActivity activity;
    PhoneInputView phoneInputView;
    /**
     * Stays "CN" until a country is picked; applyCountry then replaces it with that country's
     * language field, and sendVerifyCode sends it as the last argument.
     */
    String regionCode = "CN";
    /**
     * Last calling code applied; requests read the code back from phoneInputView instead of from
     * this field.
     */
    private String countryCode;
    private TextView regsTextView;
    /**
     * Captcha results arrive here. It is null after onDestroy, and onTelephoneCodeError checks for
     * that before doing anything.
     */
    private WeakHandler<SmsLoginFragment> handler;


    private void initHandler() {
        handler = WeakHandlerHelper.getWeakHandler(this, new CaptchaResultHandler2(this));
    }

    private void initPresenter() {
        presenter = new SmsVerifyPresenterImpl(this);
    }

    /**
     * Runs once per view creation, after initPresenter, so the presenter exists for it.
     */
    private void startRegister() {
        presenter.checkSimThenNext(BaseApp.mContext, "REGISTER");
    }

    @Override
    public void resetCodeState() {
        // Before onCreateView or after detachment regsTextView can't be used, so nothing is
        // changed.
        if (!isAdded()) return;
        regsTextView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a country picker result with RESULT_OK is applied; a cancelled pick keeps both the
        // calling code and regionCode.
        if (requestCode == 950
                && resultCode == Activity.RESULT_OK) {
            SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            applyCountry(country);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set here so that bindViews, which runs later from onCreateView, can reach the toolbar; a
        // host of another type fails the cast.
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsLoginFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_login, container, false);
        // bindViews needs the activity from onAttach, and the presenter and handler must exist
        // before startRegister can trigger callbacks that use them.
        bindViews(view);
        initPresenter();
        initHandler();
        startRegister();
        return view;
    }

    @Override
    public void onDestroy() {
        // Drops queued captcha messages and nulls the handler, which also silences later
        // onTelephoneCodeError calls.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * Returns false when the fragment has no arguments or the flag is absent; newInstance always
     * sets it.
     */
    public boolean isFromOpenSdk() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getBoolean("from_open_sdk");
        }
        return false;
    }


    @Override
    public void hideLoading() {
    }

    /**
     * Unlike SmsLoginForeignFragment, the whole trimmed input is sent as the mobile number with a
     * null email and an empty birthday, whatever it contains. The region goes last, and is "CN"
     * unless a country was picked.
     */
    final void sendVerifyCode(String clientCode) {
        String content = phoneInputView.getContent().trim();
        String email = null;
        String mobile = content;
        String countryCallingCode = phoneInputView.getCountryCode().trim();
        presenter.registerByPhoneEmail(this.hashCode(), email, mobile, countryCallingCode, clientCode, "", regionCode);
    }

    /**
     * Fills the placeholders of quick_goto_signin with the calling code and then the number. The
     * positive button hands off to LoginRedirectListener with this fragment.
     */
    public void showSigninDialog(String countryCallingCode, String content) {
        String message = String.format(getString(R.string.quick_goto_signin), countryCallingCode, content);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.goto_signin_soon, new LoginRedirectListener(this));
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * The flag is stored in the arguments, so Android keeps it across recreation and isFromOpenSdk
     * can read it.
     */
    public static SmsLoginFragment newInstance(boolean fromOpenSdk) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_open_sdk", fromOpenSdk);
        SmsLoginFragment phoneLoginFragment = new SmsLoginFragment();
        phoneLoginFragment.setArguments(bundle);
        return phoneLoginFragment;
    }

    private void bindViews(View view) {
        activity.setToolbarTitle(getString(R.string.create_accoutn));
        bindButton = (Button) Views.findViewById(view, R.id.fu_btn_bind);
        regsTextView = (TextView) Views.findViewById(view, R.id.tv_onekey_regs);
        phoneInputView = (PhoneInputView) Views.findViewById(view, R.id.phoneInputView);
        bindButton.setOnClickListener(new SendCodeClickListener2(this));
        regsTextView.setOnClickListener(new RegisterClickListener(this));
        phoneInputView.setSelectCountryViewClickListener(new CountryCodePickerListener(this));
        // Outside overseas builds the region selector is made non-clickable.
        if (!RegionConfig.isOverseas) {
            phoneInputView.setRegoinClickable(false);
        }
        phoneInputView.setTextChangedListener(new PhoneInputTextWatcher2(this));
        // Open SDK entries hide the alternative registration link, and showCountdown repeats this
        // check before showing it.
        if (isFromOpenSdk()) {
            regsTextView.setVisibility(View.GONE);
        }
    }

    private void applyCountry(SupportCountriesProtocol.Country country) {
        // A null pick falls back to DEFAULT_COUNTRY, so the calling code and regionCode always
        // come from the same country.
        if (country == null) {
            country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        countryCode = country.mobilePrefix;//获取国家区号
        regionCode = country.language;//获取国家码
        phoneInputView.setCountryCode(countryCode);
    }

    @Override
    public void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {
        // Posts a UserSmsEvent of type 6 with no payload.
        UserSmsEvent event = new UserSmsEvent(6);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError response) {
        ErrorTipsUtil.showErrorToast(getContext(), response.code, response.message);
    }

    @Override
    public void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse loginResponse) {
        // Carries the process token, the untrimmed mobile input and the trimmed calling code for
        // the next step.
        UserSmsEvent event = new UserSmsEvent(2);
        String mobile = phoneInputView.getContent();
        String countryCallingCode = phoneInputView.getCountryCode().trim();
        event.data.put("processToken", loginResponse.data.processToken);
        event.data.put("mobile", mobile);
        event.data.put("countryCallingCode", countryCallingCode);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError loginResponse) {
        // Nothing happens for a null error, or once onDestroy has cleared the handler.
        if (loginResponse == null || handler == null) {
            return;
        }
        // Code 1112604 records a statistic and opens the captcha dialog. Any other code toasts the
        // server message unless the activity is gone or finishing.
        if ("1112604".equals(loginResponse.code)) {

            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000507");
            builder.statistics();

            CaptchaPageResponse captcha = CaptchaPageResponse.parserJson(loginResponse.errorData.getCaptchaHtml());//获取验证码1112604
            CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
            dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(activity);
            dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(activity);

            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                    activity, handler, captcha.dialogSize, captcha.html, true);
        } else {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            CustomToast.showToast(BaseApp.mContext, loginResponse.message);
        }
    }

    @Override
    public void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse loginResponse) {
        Utilities.hideSoftInput(activity);
        String account = phoneInputView.getContent().trim();
        // Always "mobile", because sendVerifyCode always sends the input as a mobile number.
        String type = "mobile";

        UserSmsEvent event = new UserSmsEvent(16);
        event.data.put("type", type);
        event.data.put("processToken", loginResponse.data.getProcessToken());
        event.data.put("account", account);
        event.data.put("nextStep", loginResponse.data.getNextStep());
        event.data.put("phoneCountryCode", phoneInputView.getCountryCode().trim());//国家区号

        EventBus.getDefault().post(event);
        LoginTypeEvent loginTypeEvent = new LoginTypeEvent("normalRegister");
        EventBus.getDefault().post(loginTypeEvent);
    }

    @Override
    public void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError error) {
        Utilities.hideSoftInput(activity);
        if (error == null) return;
        // Code 1113001 records a statistic and offers sign-in for the entered number, and 15007 or
        // 2310003 records one and opens a captcha dialog. Other codes only show a toast.
        if ("1113001".equals(error.code)) {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000608");
            builder.putInfo(StatisticsHelper.REGISTER_VERIFYCODE_TYPE, "sms");
            builder.statistics();
            showSigninDialog(phoneInputView.getCountryCode().trim(), phoneInputView.getContent().trim());
        } else if ("15007".equals(error.code) || "2310003".equals(error.code)) {

            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000507");
            builder.statistics();

            CaptchaPageResponse captcha = CaptchaPageResponse.parserJson(error.errorData.getCaptchaHtml());
            CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
            dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(activity);
            dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(activity);

            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                    activity, handler, captcha.dialogSize, captcha.html, true);
        } else {
            CustomToast.showToast(BaseApp.mContext, error.message);
        }
    }

    @Override
    public void showCountdown(int toolbarMode, int navigationMode) {
        if (!isAdded()) return;
        if (getActivity() != null) {
            ((SmsLoginActivity) getActivity()).setToolbarMode(toolbarMode);
            ((SmsLoginActivity) getActivity()).setNavigationMode(navigationMode);
        }
        // The link stays hidden for open SDK entries even when the countdown starts.
        if (!isFromOpenSdk()) {
            regsTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(ViewEvent presenter) {
    }

    @Override
    public void onResult(boolean cancelable, int messageResId) {
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /** Clicks do nothing while the page is detached or its screen is closing. */
    boolean isClickBlocked() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }
}
