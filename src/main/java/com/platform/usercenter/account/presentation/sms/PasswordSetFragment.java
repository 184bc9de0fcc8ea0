/*
 * Password-setting page used after SMS, one-key or no-password flows. onCreateView reads the
 * process token and mobile number, shows a tip with the masked number, wires the next-step button,
 * and creates an SmsLoginPresenter2 bound to this view. Submitting checks the password locally,
 * then picks the presenter call from the "setPasswordType" value stored in shared preferences.
 * Results come back through the PasswordSetView callbacks. Successes record statistics and post a
 * UserSmsEvent to the default EventBus, errors show toasts, and one one-key login error code can
 * open a web page instead.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.account.domain.interactor.sms_regs_login.OnekeyRegsLoginProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SuitableFontButton;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.PasswordStrengthChecker;

import org.greenrobot.eventbus.EventBus;

public class PasswordSetFragment extends BaseCommonFragment implements CompoundButton.OnCheckedChangeListener, PasswordSetView {
    private TextView tipsText;
    private PasswordInputViewV3 passwordInput;
    private SuitableFontButton nextButton;
    private SmsLoginPresenter2 presenter;
    private SmsLoginActivity activity;
    private String processToken;
    private String mobile;
    private String birthday;
    /**
     * Sent with the sms request; it stays "CN" unless the overseas region branch of readArguments
     * overwrites it.
     */
    private String country = "CN";
    /**
     * Shown before the masked number. Only the overseas region replaces "+86", and only when the
     * arguments carry countryCallingCode.
     */
    private String countryCallingCode = "+86";

    /**
     * Needs a non-null arguments bundle from newInstance; missing keys leave processToken or
     * mobile null.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle.containsKey("processToken")) {
            processToken = bundle.getString("processToken");
        }
        if (bundle.containsKey("mobile")) {
            mobile = bundle.getString("mobile");
        }
        // birthday and country come from shared preferences, not the arguments, and are read only
        // in the overseas region. Elsewhere birthday stays null.
        if (RegionConfig.isOverseas) {
            birthday = SPreferenceCommonHelper.getString(BaseApp.mContext, "onekey_birthday");
            country = SPreferenceCommonHelper.getString(BaseApp.mContext, "onekey_country");
            if (bundle.containsKey("countryCallingCode")) {
                countryCallingCode = bundle.getString("countryCallingCode");
            }
        }
    }

    private void initPresenter() {
        presenter = new SmsLoginPresenter2(this);
    }
    @Override
    public void hideLoading() {
        if (null != activity && !activity.isFinishing()) {
            activity.hideLoadingDialog();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an SmsLoginActivity, or this cast fails. initViews, the loading-dialog
        // methods and the redirect launch all use this reference.
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("PasswordSetFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_set, container, false);
        // Must run before initViews, which formats the tip from mobile and countryCallingCode.
        readArguments();
        initViews(view);
        initPresenter();
        return view;
    }

    @Override
    public void setData(PasswordSetCallback inputView) {
    }

    public void submitPassword() {
        // 1: empty, 2: wrong length, 3: too simple
        int checkFlag = PasswordStrengthChecker.checkPassword(passwordInput.getInputContentNoTrim());
        // Example: checkFlag 3 shows the too-simple toast and returns. Only a flag other than 1, 2
        // or 3 lets the request go out.
        boolean notCheckPassed = true;
        if (checkFlag == 1) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_empty);
        } else if (checkFlag == 2) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
        } else if (checkFlag == 3) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
        } else {
            notCheckPassed = false;
        }
        if (notCheckPassed) {
            return;
        }
        Utilities.hideSoftKeyboard(passwordInput);
        // The stored type chooses the request. "sms" also sends country and birthday, "onekey"
        // sends birthday, and "noPassword" sends empty strings in those two slots. A missing or
        // unrecognised value sends nothing once the keyboard is hidden.
        String strType = SPreferenceCommonHelper.getString(BaseApp.mContext, "setPasswordType");
        if ("sms".equals(strType)) {
            // Example: with type "sms" outside the overseas region, country is "CN" and birthday
            // is null. The untrimmed password and this fragment's hashCode go with them.
            presenter.smsSetPassword(hashCode(), passwordInput.getInputContentNoTrim(), country, birthday, processToken);
        } else if ("onekey".equals(strType)) {
            presenter.onekeySetPassword(hashCode(), passwordInput.getInputContentNoTrim(), birthday, processToken);
        }else if("noPassword".equals(strType)){
            presenter.noPasswordSetPassword(hashCode(), passwordInput.getInputContentNoTrim(),"","",processToken);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    @Override
    public void onResult(boolean hasBindShow, int actionType) {
        // Skipped when the host is null or finishing, so no dialog is shown on a closing activity.
        if (null != activity && !activity.isFinishing()) {
            activity.showLoadingDialog(true, R.string.quick_register_dialog_loading);
        }
    }

    @Override
    public void onSmsLoginSuccess(SmsLoginProtocol.SmsLoginResponse response) {
        // Returns once detached, because activity.gotoRegs and getActivity below need an attached
        // host.
        if (!isAdded()) {
            return;
        }
        // Records three events tagged "101". The first two carry activity.gotoRegs with type
        // "sms", the first also adds the device's first IMEI, and the last carries the ssoid from
        // the response.
        StatisticsHelper.StatisticsEventBuilder builderGetIMEI = new StatisticsHelper.StatisticsEventBuilder();
        builderGetIMEI.logTag("101");
        builderGetIMEI.eventId("10106000511");
        builderGetIMEI.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        builderGetIMEI.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        builderGetIMEI.putInfo(StatisticsHelper.KEY_IMEI, DeviceContext.getInstance(getActivity()).getImei1());
        builderGetIMEI.statistics();
        StatisticsHelper.StatisticsEventBuilder builderSmsReqsResult = new StatisticsHelper.StatisticsEventBuilder();
        builderSmsReqsResult.logTag("101");
        builderSmsReqsResult.eventId("10106000615");
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        builderSmsReqsResult.statistics();
        StatisticsHelper.StatisticsEventBuilder builderGetSSOID = new StatisticsHelper.StatisticsEventBuilder();
        builderGetSSOID.logTag("101");
        builderGetSSOID.eventId("10105800202");
        builderGetSSOID.putInfo(StatisticsHelper.KEY_SSOID, response.data.ssoid);
        builderGetSSOID.statistics();
        // Posts a UserSmsEvent with value 20 on the default EventBus once the statistics are
        // recorded.
        EventBus.getDefault().post(new UserSmsEvent(20));
    }

    @Override
    public void onSmsLoginError(SmsLoginProtocol.SmsLoginError error) {
        //控制错误提示
        if (error != null) {
            // Reached only for a non-null error. Its message is toasted on the application
            // context, so this works without an attached fragment.
            CustomToast.showToast(BaseApp.mContext, error.message);
        }
    }

    @Override
    public void onOnekeyRegsSuccess(OnekeyRegsLoginProtocol.OnekeyRegsLoginResponse response) {
        if (!isAdded()) {
            return;
        }
        // Records the same three events as the sms success path, except that both typed entries
        // report "onekey".
        StatisticsHelper.StatisticsEventBuilder builderGetIMEI = new StatisticsHelper.StatisticsEventBuilder();
        builderGetIMEI.logTag("101");
        builderGetIMEI.eventId("10106000511");
        builderGetIMEI.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        builderGetIMEI.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
        builderGetIMEI.putInfo(StatisticsHelper.KEY_IMEI, DeviceContext.getInstance(getActivity()).getImei1());
        builderGetIMEI.statistics();
        StatisticsHelper.StatisticsEventBuilder builderSmsReqsResult = new StatisticsHelper.StatisticsEventBuilder();
        builderSmsReqsResult.logTag("101");
        builderSmsReqsResult.eventId("10106000615");
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
        builderSmsReqsResult.statistics();
        StatisticsHelper.StatisticsEventBuilder builderGetSSOID = new StatisticsHelper.StatisticsEventBuilder();
        builderGetSSOID.logTag("101");
        builderGetSSOID.eventId("10105800202");
        builderGetSSOID.putInfo(StatisticsHelper.KEY_SSOID, response.data.ssoid);
        builderGetSSOID.statistics();
        // Posts the same UserSmsEvent value 20 as the sms success path.
        EventBus.getDefault().post(new UserSmsEvent(20));
    }

    @Override
    public void onOnekeyRegsError(OnekeyRegsLoginProtocol.OnekeyRegsLoginError error) {
        // Shows the server message on the application context.
        CustomToast.showToast(BaseApp.mContext, error.message);
    }

    @Override
    public void onOnekeyLoginSuccess(OnekeyLoginProtocol.OnekeyLoginResponse response) {
        // Posts a UserSmsEvent with value 6 without an isAdded check, since only EventBus is
        // touched here.
        EventBus.getDefault().post(new UserSmsEvent(6));
    }

    @Override
    public void onOnekeyLoginError(OnekeyLoginProtocol.OnekeyLoginError error) {
        if (error != null) {
            // One specific code is handled as a redirect rather than a toast, and its errorData
            // supplies the redirect type and URL.
            if ("1120400".equals(error.code)) {
                OnekeyLoginProtocol.OnekeyLoginErrorData errorData = error.errorData;
                String strRedirectType = errorData.getRedirectType();
                String strRedirectUrl = errorData.getRedirectUrl();
                // Only the "WEBVIEW" redirect type opens UcLoadingWebActivity, passing the URL as
                // "extra_url". Other redirect types do nothing, and the launch goes through the
                // stored activity reference.
                if ("WEBVIEW".equals(strRedirectType)) {
                    Intent intent = new Intent(BaseApp.mContext, UcLoadingWebActivity.class);
                    intent.putExtra("extra_url", strRedirectUrl);
                    activity.startActivity(intent);
                }
            } else {
                // Every other code shows the server message as a toast.
                CustomToast.showToast(BaseApp.mContext, error.message);
            }
        }
    }

    /**
     * Factory that attaches args as the fragment's arguments. The bundle must be non-null, because
     * readArguments reads it directly.
     */
    public static PasswordSetFragment newInstance(Bundle args) {
        PasswordSetFragment pFragment = new PasswordSetFragment();
        pFragment.setArguments(args);
        return pFragment;
    }

    @Override
    protected String currentPageId() {
        return null;
    }
    private void initViews(View view) {
        activity.setToolbarTitle(getString(R.string.regs_set_password));

        tipsText = (TextView) Views.findViewById(view, R.id.tv_pwd_tips);
        passwordInput = Views.findViewById(view, R.id.input_password_layout_1);
        nextButton = Views.findViewById(view, R.id.fragment_register_nextstep_btn);

        // The number is masked before display, and the tip formats countryCallingCode first, then
        // the masked number.
        String strPhone = DataMaskUtil.maskPhone(mobile);
        Spanned spPhoneTips = Html.fromHtml(String.format(
                getString(R.string.register_set_password_tips_content), countryCallingCode, strPhone));
        tipsText.setText(spPhoneTips);

        nextButton.setEnabled(true);
        // Enables the next-step button and sends its clicks to a PasswordSetClickListener, which
        // calls submitPassword.
        Views.setViewClickListener(view, R.id.fragment_register_nextstep_btn, new PasswordSetClickListener(this));
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}
