/*
 * Drives a registration screen where the user types a phone number or an email address and asks
 * for a verification code. On creation it loads a preset calling code, and in overseas builds also
 * a birthday and country from shared preferences. It then binds the views, builds a
 * SmsVerifyPresenterImpl that reports back through the SmsVerifyView methods here, and calls
 * checkSimThenNext. A send goes through presenter.registerByPhoneEmail. Success posts EventBus
 * events carrying the process token for the next step. Errors lead to a sign-in dialog, a captcha
 * dialog whose result comes back through a weak handler, or a toast, and country picks return
 * through onActivityResult.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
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

public class SmsLoginForeignFragment extends BaseCommonFragment
        implements SmsVerifyView {
    /**
     * Created in onCreateView before startRegister, which is the first call that uses it.
     */
    SmsVerifyPresenterImpl presenter;
    Button bindButton;
    /**
     * Set only in overseas builds; otherwise it stays null and is passed to registerByPhoneEmail
     * as null.
     */
    String birthday;
    /**
     * Replaced only in overseas builds, so other builds send an empty country with every request.
     */
    String country = "";
    /**
     * Set in onAttach, which runs before onCreateView, so bindViews and resetPhoneInput can use
     * it; a host that is not a SmsLoginActivity fails the cast.
     */
    SmsLoginActivity activity;
    PhoneInputView phoneInputView;
    /**
     * Preset calling code from preferences or arguments; it is copied into countryCode and the
     * input view only when it is non-empty.
     */
    private String phoneCountryCode;
    private String countryCode;
    /**
     * Receives captcha dialog results; onDestroy clears it so that late messages are dropped.
     */
    private WeakHandler<SmsLoginForeignFragment> handler;
    /**
     * showCountdown makes this link visible and resetCodeState hides it again.
     */
    private TextView onekeyRegsView;

    public static SmsLoginForeignFragment newInstance() {
        return new SmsLoginForeignFragment();
    }

    private void initHandler() {
        handler = WeakHandlerHelper.getWeakHandler(this, new CaptchaResultHandler(this));
    }

    private void initPresenter() {
        presenter = new SmsVerifyPresenterImpl(this);
    }

    private void startRegister() {
        presenter.checkSimThenNext(BaseApp.mContext, "RESTER");
    }


    /**
     * Overseas builds read all three values from shared preferences and ignore the arguments.
     * Other builds take only phoneCountryCode, and only when that key is present, so birthday and
     * country keep their defaults.
     */
    private void loadOnekeyArguments() {
        if (RegionConfig.isOverseas) {
            birthday = SPreferenceCommonHelper.getString(BaseApp.mContext,
                    "onekey_birthday");
            country = SPreferenceCommonHelper.getString(BaseApp.mContext,
                    "onekey_country");
            phoneCountryCode = SPreferenceCommonHelper.getString(BaseApp.mContext,
                    "onekey_mobilePrefix");
        } else {
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey("phoneCountryCode")) {
                phoneCountryCode = arguments.getString("phoneCountryCode");
            }
        }
    }

    @Override
    public void resetCodeState() {
        // Presenter callbacks can arrive before the views are bound or after detachment, when
        // onekeyRegsView can't be used.
        if (!isAdded()) return;
        onekeyRegsView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a country picker result with RESULT_OK is applied; a cancelled pick leaves the
        // current calling code as it was.
        if (requestCode == 950
                && resultCode == Activity.RESULT_OK) {
            SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            applyCountry(country);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsLoginForeignFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_foreign_login, container, false);
        // This must run before the check below, which reads phoneCountryCode, and bindViews must
        // run before setCountryCode because it assigns phoneInputView.
        loadOnekeyArguments();
        bindViews(view);
        if (!TextUtils.isEmpty(phoneCountryCode)) {
            countryCode = phoneCountryCode;
            phoneInputView.setCountryCode(countryCode);
        }
        // The presenter is built before startRegister uses it, and the handler before any captcha
        // dialog can report back.
        initPresenter();
        initHandler();
        startRegister();
        // Focuses the input and toggles the soft keyboard so the user can type at once.
        resetPhoneInput(activity);
        return view;
    }

    @Override
    public void onDestroy() {
        // Drops queued captcha messages and nulls the handler, so nothing reaches this fragment
        // after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    final void sendVerifyCode(String clientCode) {
        String content = phoneInputView.getContent().trim();
        String email = "";
        String mobile = "";
        if (!TextUtils.isEmpty(content) && content.contains("@")) {
            email = content;
        } else {
            mobile = content;
        }
        String countryCallingCode = phoneInputView.getCountryCode().trim();
        presenter.registerByPhoneEmail(this.hashCode(), email, mobile, countryCallingCode, clientCode, this.birthday, this.country);
    }

    @Override
    public void hideLoading() {
    }

    public void resetPhoneInput(Context context) {
        phoneInputView.requestInputFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The title comes from the host activity, and each click or text listener gets this fragment
     * so it can call back into it.
     */
    private void bindViews(View view) {
        activity.setToolbarTitle(getString(R.string.create_accoutn));
        bindButton = (Button) Views.findViewById(view, R.id.fu_btn_bind);
        onekeyRegsView = (TextView) Views.findViewById(view, R.id.tv_onekey_regs);
        phoneInputView = (PhoneInputView) Views.findViewById(view, R.id.phoneInputView);
        bindButton.setOnClickListener(new SendCodeClickListener(this));
        onekeyRegsView.setOnClickListener(new OtherWayClickListener(this));
        phoneInputView.setSelectCountryViewClickListener(new SelectCountryClickListener(this));
        phoneInputView.setTextChangedListener(new PhoneInputTextWatcher(this));
    }

    private void applyCountry(SupportCountriesProtocol.Country country) {
        // A null pick falls back to DEFAULT_COUNTRY, so the input always receives a calling code.
        if (country == null) {
            country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        countryCode = country.mobilePrefix;
        phoneInputView.setCountryCode(countryCode);
    }

    /**
     * This screen does nothing on one-key SMS verification success; an error only shows a toast.
     */
    @Override
    public void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {

    }

    @Override
    public void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError response) {
        ErrorTipsUtil.showErrorToast(getContext(), response.code, response.message);
    }

    @Override
    public void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse loginResponse) {

    }

    @Override
    public void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError loginResponse) {
        ErrorTipsUtil.showErrorToast(getActivity(), loginResponse.code, loginResponse.message);
    }

    @Override
    public void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response) {
        // Records a statistics event before handing off to the next step.
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("101");
        builder.eventId("10106000505");
        builder.putInfo(StatisticsHelper.SOURCE_IDENTIFY, StatisticsHelper.USERINFO_FILL_REG_SMS);
        builder.statistics();
        Utilities.hideSoftInput(activity);

        String account = phoneInputView.getContent().trim();
        String type = (!TextUtils.isEmpty(account) && account.contains("@")) ? "email" : "mobile";

        // The event pairs the process token and next step from the response with the account and
        // calling code read from the input, and a LoginTypeEvent follows it.
        UserSmsEvent event = new UserSmsEvent(16);
        event.data.put("type", type);
        event.data.put("processToken", response.data.getProcessToken());
        event.data.put("account", account);
        event.data.put("nextStep", response.data.getNextStep());
        event.data.put("phoneCountryCode", phoneInputView.getCountryCode().trim());//国家区号
        EventBus.getDefault().post(event);

        LoginTypeEvent loginTypeEvent = new LoginTypeEvent("normalRegister");
        EventBus.getDefault().post(loginTypeEvent);
    }

    @Override
    public void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError error) {
        // The keyboard is hidden before the null check, so it goes away even when no error details
        // arrive.
        Utilities.hideSoftInput(activity);
        if (error == null) {
            return;
        }
        // Code 1113001 opens the sign-in dialog, and 15007 or 2310003 opens a captcha dialog. Any
        // other code records a statistics event and toasts the server message.
        if ("1113001".equals(error.code)) {
            showSigninRequiredDialog();
        } else if ("15007".equals(error.code) || "2310003".equals(error.code)) {

            CaptchaPageResponse captcha = CaptchaPageResponse.parserJson(error.errorData.getCaptchaHtml());
            CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
            dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(activity);
            dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(activity);

            // The captcha outcome is delivered through handler, which is null once onDestroy has
            // run.
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                    activity, handler, captcha.dialogSize, captcha.html, true);
        } else {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000505");
            builder.putInfo(StatisticsHelper.SOURCE_IDENTIFY, StatisticsHelper.FIX_ERROR_UCTOAST);
            builder.statistics();
            CustomToast.showToast(BaseApp.mContext, error.message);
        }
    }

    @Override
    public void showCountdown(int toolbarMode, int navigationMode) {
        // Skips callbacks that arrive after detachment; the toolbar modes are set only while an
        // activity is attached.
        if (!isAdded()) return;
        if (getActivity() != null) {
            ((SmsLoginActivity) getActivity()).setToolbarMode(toolbarMode);
            ((SmsLoginActivity) getActivity()).setNavigationMode(navigationMode);
        }
        onekeyRegsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(ViewEvent presenter) {
    }

    @Override
    public void onResult(boolean cancelable, int messageResId) {
    }

    private void showSigninRequiredDialog() {
        String message = getString(R.string.you_signin_before_can_goto);
        // The positive button hands off to ForeignLoginRedirectListener with this fragment, and
        // the negative button has no listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.goto_signin_soon, new ForeignLoginRedirectListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /** The page can't act on a click while it is detached or its screen is closing. */
    boolean isBusy() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }
}
