/*
 * Password-setting page for the foreign registration flow. onCreateView reads the launch
 * arguments, builds the tip text from the masked account, wires the next-step button, and then
 * creates a ForeignPasswordPresenter bound to this view. On submit, the typed password is checked
 * locally, and only a passing value goes to presenter.register along with the process token. The
 * presenter answers through the ForeignPasswordView callbacks. These toggle the host activity's
 * loading dialog, show errors as toasts, or, on success, record three statistics events and post a
 * UserSmsEvent to the default EventBus.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.normal_regs.NormalRegsProtocol;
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
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SuitableFontButton;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.PasswordStrengthChecker;

import org.greenrobot.eventbus.EventBus;

public class PasswordSetForeignFragment extends BaseCommonFragment implements CompoundButton.OnCheckedChangeListener, ForeignPasswordView {
    private TextView tipsText;
    private PasswordInputViewV3 passwordInput;
    private SuitableFontButton nextButton;
    private ForeignPasswordPresenter presenter;
    private SmsLoginActivity activity;
    private String processToken;
    private String account;
    private String birthday;
    private String country = "CN";
    private String type;
    /**
     * Calling code shown in the phone tip; it stays "+86" when the arguments carry no
     * phoneCountryCode.
     */
    private String countryCode = "+86";
    /**
     * Requires a non-null arguments bundle, as set by newInstance. Each key overwrites its field
     * only when present, so absent keys leave the field null or at its default above.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle.containsKey("processToken")) {
            processToken = bundle.getString("processToken");
        }
        if (bundle.containsKey("account")) {
            account = bundle.getString("account");
        }
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        }
        if (RegionConfig.isOverseas) {
            birthday = SPreferenceCommonHelper.getString(BaseApp.mContext, "onekey_birthday");
            country = SPreferenceCommonHelper.getString(BaseApp.mContext, "onekey_country");
        }
        if (bundle.containsKey("phoneCountryCode")) {
            countryCode = bundle.getString("phoneCountryCode");
        }
    }

    private void initPresenter() {
        presenter = new ForeignPasswordPresenter(this);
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
        // Stores the host cast to SmsLoginActivity, so this fragment can only be attached to that
        // activity. initViews and the loading-dialog methods rely on this reference.
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("PasswordSetForeignFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_set, container, false);
        // Arguments must be read first, because initViews uses type, account and countryCode to
        // build the tip text.
        readArguments();
        initViews(view);
        initPresenter();
        return view;
    }

    @Override
    public void setData(SmsInputView inputView) {
    }

    public void submitPassword() {
        // 1: empty, 2: wrong length, 3: too simple
        int checkFlag = PasswordStrengthChecker.checkPassword(passwordInput.getInputContentNoTrim());
        // Example: checkFlag 2 shows the length-error toast and leaves notCheckPassed true. The
        // method then returns before the keyboard is hidden or any request is sent.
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
        // The password is sent untrimmed, exactly as validated, together with this fragment's
        // hashCode and the process token from the arguments.
        presenter.register(hashCode(), processToken, passwordInput.getInputContentNoTrim());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    @Override
    public void onResult(boolean hasBindShow, int actionType) {
        // Skipped when the host reference is null or the activity is finishing, so no dialog is
        // shown on a closing activity.
        if (null != activity && !activity.isFinishing()) {
            activity.showLoadingDialog(true, R.string.quick_register_dialog_loading);
        }
    }

    @Override
    public void onNormalRegsResponse(NormalRegsProtocol.NormalRegsResponse response) {
        // Returns early once the fragment is detached, because activity.gotoRegs and getActivity
        // below need an attached host.
        if (!isAdded()) {
            return;
        }
        StatisticsHelper.StatisticsEventBuilder builderSmsReqsResult = new StatisticsHelper.StatisticsEventBuilder();
        builderSmsReqsResult.logTag("101");
        builderSmsReqsResult.eventId("10106000615");
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        // Reports "email" only when type equals "email"; a null type or any other value reports
        // "sms".
        builderSmsReqsResult.putInfo(StatisticsHelper.KEY_TYPE, !"email".equals(type) ? "sms" : "email");
        builderSmsReqsResult.statistics();
        StatisticsHelper.StatisticsEventBuilder builderGetIMEI = new StatisticsHelper.StatisticsEventBuilder();
        builderGetIMEI.logTag("101");
        builderGetIMEI.eventId("10106000511");
        builderGetIMEI.putInfo(StatisticsHelper.KEY_GOTO_REGS, activity.gotoRegs);
        builderGetIMEI.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        // This second event always reports "sms" and also carries the device's first IMEI from
        // DeviceContext.
        builderGetIMEI.putInfo(StatisticsHelper.KEY_IMEI, DeviceContext.getInstance(getActivity()).getImei1());
        builderGetIMEI.statistics();
        StatisticsHelper.StatisticsEventBuilder builderGetSSOID = new StatisticsHelper.StatisticsEventBuilder();
        builderGetSSOID.logTag("101");
        builderGetSSOID.eventId("10105800202");
        builderGetSSOID.putInfo(StatisticsHelper.KEY_SSOID, response.data.ssoid);
        builderGetSSOID.statistics();
        // After the three events, which are all tagged "101", posts a UserSmsEvent with value 20
        // on the default EventBus.
        EventBus.getDefault().post(new UserSmsEvent(20));
    }

    @Override
    public void onNormalRegsError(NormalRegsProtocol.NormalRegsError error) {
        // Uses the application context, so the toast can show even when the fragment is not
        // attached.
        CustomToast.showToast(BaseApp.mContext, error.message);
    }

    /**
     * Factory that attaches args as the fragment's arguments. The bundle must not be null, because
     * readArguments reads from it directly.
     */
    public static PasswordSetForeignFragment newInstance(Bundle args) {
        PasswordSetForeignFragment pFragment = new PasswordSetForeignFragment();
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
        // Email accounts get the masked email in the email tip. Every other case, including a null
        // type, is treated as a phone number with countryCode placed before the masked number.
        if ("email".equals(type)) {
            String strEmail = DataMaskUtil.maskEmail(account);
            // Html.fromHtml renders any markup in the formatted resource string.
            Spanned spEmailTips = Html.fromHtml(String.format(
                    getString(R.string.register_set_password_tips_content_email), strEmail));
            tipsText.setText(spEmailTips);
        } else {
            String strPhone = DataMaskUtil.maskPhone(account);
            Spanned spPhoneTips = Html.fromHtml(String.format(
                    getString(R.string.register_set_password_tips_content), this.countryCode, strPhone));
            tipsText.setText(spPhoneTips);
        }
        nextButton.setEnabled(true);
        // Enables the next-step button and routes its clicks to a
        // PasswordSetForeignFragmentClickListener built with this fragment.
        Views.setViewClickListener(view, R.id.fragment_register_nextstep_btn, new PasswordSetForeignFragmentClickListener(this));
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}
