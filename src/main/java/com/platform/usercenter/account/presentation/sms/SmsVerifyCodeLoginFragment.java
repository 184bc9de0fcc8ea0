/*
 * Login screen where the user enters a phone number to receive an SMS code. onCreateView builds
 * the views, then the presenter and a weak handler, and asks the presenter to check the SIM for
 * the "LOGIN" flow; the presenter reports back through the SmsVerifyView callbacks here. Sending a
 * code reads the number and country code from phoneInputView. On success an SMS receiver listener
 * is registered and a type-11 UserSmsEvent carries processToken, mobile and country code onward,
 * while error code 1112604 opens a captcha dialog whose result comes back through the handler.
 * onDestroy clears the handler and the receiver registration.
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

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PhoneInputView;
import com.platform.usercenter.utils.DialogSizeUtils;
import com.platform.usercenter.utils.ErrorTipsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入号码验证码登陆
 */
public class SmsVerifyCodeLoginFragment extends BaseCommonFragment implements SmsVerifyView {

    public static SmsVerifyCodeLoginFragment newInstance() {
        return new SmsVerifyCodeLoginFragment();
    }

    /**
     * Package-private, like phoneInputView and verifyButton, so the separate listener classes in
     * this package can reach it.
     */
    SmsVerifyPresenterImpl presenter;
    PhoneInputView phoneInputView;
    Button verifyButton;
    private TextView onekeyLoginView;
    SmsLoginActivity activity;
    private String countryCode;
    /**
     * Handed to the captcha dialog and set to null in onDestroy; onTelephoneCodeError checks it
     * before acting.
     */
    private WeakHandler<SmsVerifyCodeLoginFragment> handler;

    private void initHandler() {
        handler = WeakHandlerHelper.getWeakHandler(this, new CaptchaResultHandler3(this));
    }
    private void initPresenter() {
        presenter = new SmsVerifyPresenterImpl(this);
    }

    private void checkSimOnStart() {
        presenter.checkSimThenNext(BaseApp.mContext, "LOGIN");
    }

    @Override
    public void resetCodeState() {
        // Presenter callbacks can arrive after the fragment is detached, so views are only touched
        // while it is added.
        if (!isAdded()) {
            return;
        }
        onekeyLoginView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 950 && resultCode == Activity.RESULT_OK) {
            onCountrySelected(data.<SupportCountriesProtocol.Country>getParcelableExtra("EXTRA_SELECT_COUNTRYCODE"));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsVerifyCodeLoginFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container must be non-null, because its context is used for inflating.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_sms_verifycode_login, container, false);
        initView(view);
        initPresenter();
        initHandler();
        // Must come after initPresenter, since it calls into presenter.
        checkSimOnStart();
        return view;
    }

    private void initView(View view) {
        verifyButton = Views.findViewById(view, R.id.fu_btn_bind);
        onekeyLoginView = Views.findViewById(view, R.id.tv_onekey_login);
        phoneInputView = Views.findViewById(view, R.id.phoneInputView);

        verifyButton.setOnClickListener(new SendVerifyCodeClickListener(this));
        onekeyLoginView.setOnClickListener(new OnekeyLoginTrackListener(this));

        phoneInputView.setSelectCountryViewClickListener(new CountrySelectClickListener(this));
        // Outside overseas mode, the country code cannot be changed from the input view.
        if (!RegionConfig.isOverseas) {
            phoneInputView.setRegoinClickable(false);
        }
        phoneInputView.setTextChangedListener(new PhoneInputWatcher(this));

        activity.setToolbarTitle(getString(R.string.login_by_sms));
    }

    private void onCountrySelected(SupportCountriesProtocol.Country country) {
        if (country == null) {
            country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        // Only the code is kept; requestSmsCode reads the code back from phoneInputView, not from
        // this field.
        countryCode = country.mobilePrefix;
        phoneInputView.setCountryCode(countryCode);
    }

    final void requestSmsCode(String csToken) {
        // Both values are trimmed (" 12345 " becomes "12345") and sent with the presenter's
        // hashCode, a null second argument and the captcha token.
        String mobile = phoneInputView.getContent().trim();
        String countryCallingCode = phoneInputView.getCountryCode().trim();
        presenter.sendTelephoneCode(presenter.hashCode(), null, mobile, countryCallingCode, csToken);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {
        // Posts a type-6 UserSmsEvent with no data.
        EventBus.getDefault().post(new UserSmsEvent(6));
    }

    @Override
    public void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError error) {
        ErrorTipsUtil.showErrorToast(getContext(), error.code, error.message);
    }

    @Override
    public void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse response) {
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("101");
        builder.eventId("10106000605");
        builder.statistics();

        // A response without data still logs the statistic, but registers no listener and posts
        // nothing.
        OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeRusult rusult = response.data;
        if (rusult != null) {
            if (isAdded() && getActivity() != null) {
                int verifyCodeLength = rusult.codeLength;
                // The activity's hashCode is the dispatcher key, the same key onDestroy
                // unregisters; unregistering first means repeated sends register afresh under one
                // key.
                int keyCode = getActivity().hashCode();
                DeviceStatusDispatcher.getInstance(getContext()).unregister(keyCode);
                SmsReceiverStatusListener listener = new SmsReceiverStatusListener(this, keyCode);
                // The code length from the response is handed to the dispatcher along with the
                // listener.
                DeviceStatusDispatcher.getInstance(getContext()).register(keyCode, verifyCodeLength, listener);
            }
            UserSmsEvent userSmsEvent = new UserSmsEvent(11);
            String phone = phoneInputView.getContent();
            String countryCallingCode = phoneInputView.getCountryCode().trim();
            userSmsEvent.data.put("processToken", rusult.processToken);
            // Phone and country code are also saved under regs_mobile and regs_countryCallingCode
            // before the type-11 event is posted.
            SPreferenceCommonHelper.setString(activity, "regs_mobile", phone);
            SPreferenceCommonHelper.setString(activity, "regs_countryCallingCode", countryCallingCode);
            userSmsEvent.data.put("mobile", phone);
            userSmsEvent.data.put("countryCallingCode", countryCallingCode);
            EventBus.getDefault().post(userSmsEvent);
        }
    }

    @Override
    public void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError error) {
        // A null error, or a handler already cleared by onDestroy, makes this method do nothing.
        if (error != null && handler != null) {
            // 需要验证码时弹出验证码页面
            if ("1112604".equals(error.code)) {

                // The captcha page is parsed from errorData; its html and dialog size go to the
                // captcha activity, and the outcome returns through handler to
                // CaptchaResultHandler3.
                CaptchaPageResponse captchaHtmlResp = CaptchaPageResponse.parserJson(error.errorData.getCaptchaHtml());
                CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
                dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(activity);
                dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(activity);
                UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(activity, handler, captchaHtmlResp.dialogSize, captchaHtmlResp.html, true);

            } else {
                // Any other error shows its message as a toast while the activity is alive, then
                // logs a statistic event.
                if (activity != null && (!activity.isFinishing())) {
                    CustomToast.showToast(activity, error.message);
                }
                StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                builder.logTag("101");
                builder.eventId("10106000605");
                builder.statistics();
            }
        }
    }

    @Override
    public void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError error) {
        ErrorTipsUtil.showErrorToast(getContext(), error.code, error.message);
    }

    @Override
    public void setData(ViewEvent v) {
    }

    @Override
    public void showCountdown(int mode, int orient) {
        // Same guard as resetCodeState; mode and orient go to the host's toolbar and navigation,
        // then the one-key login link is shown, which resetCodeState hides again.
        if (!isAdded()) {
            return;
        }
        if (getActivity() != null) {
            ((SmsLoginActivity) getActivity()).setToolbarMode(mode);
            ((SmsLoginActivity) getActivity()).setNavigationMode(orient);
        }
        onekeyLoginView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(boolean loading, int failReason) {
    }

    @Override
    public void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping queued messages and the reference keeps late captcha results from reaching
            // a destroyed fragment, and makes onTelephoneCodeError skip.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Removes the SMS listener that onTelephoneCodeSuccess registered under the activity's
        // hashCode.
        DeviceStatusDispatcher.getInstance(getViewContext()).unregister(getActivity().hashCode());
        super.onDestroy();
    }
}
