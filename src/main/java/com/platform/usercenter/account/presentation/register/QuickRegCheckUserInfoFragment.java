/*
 * Shows the first quick-registration screen, where the user enters an email address or a phone
 * number and accepts the terms before submitting. The phone field starts with the device's own
 * number, when one can be read, with the current region's prefix removed. The country prefix comes
 * from a loader, or from the area-code picker opened by the input. Submitting passes through the
 * presenter set by setPresenter, with the host activity (QuickRegisterView) as the callback. A
 * captcha response stored as the send button's tag sends the next click to the captcha flow
 * instead of submitting.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView;
import com.platform.usercenter.utils.SimPhoneNumberHelper;

import java.util.Locale;

/**
 * 提交手机号码界面
 */
public class QuickRegCheckUserInfoFragment extends BaseCommonFragment
        implements View.OnClickListener,
        RegisterViewHost, LoaderManager.LoaderCallbacks<SupportCountriesProtocol.Country>, MultiAutoRecognitionTextView.OnLoginTypeChangeListener {

    /**
     * No page id is reported for this screen.
     */
    @Override
    protected String currentPageId() {
        return null;
    }


    Button sendButton;
    protected MultiAutoRecognitionTextView mobileInput;
    CheckBox agreeCheckBox;
    /**
     * Filled by setCountry from the loader or the picker; a phone-type submit reads its prefix, so
     * it must be set before that.
     */
    private SupportCountriesProtocol.Country selectedCountry;
    private QuickRegisterView userInfoCallback;
    protected String expBirthday;
    private RegisterView presenter;
    /**
     * Starts in email mode and is replaced whenever the input reports a login type change.
     */
    private String userType = "TYPE_EMAIL";

    /**
     * The birthday is read back from the arguments in onCreateView, so this fragment must be built
     * through this factory.
     */
    public static QuickRegCheckUserInfoFragment newInstance(String expBirthday) {
        Bundle bundle = new Bundle();
        bundle.putString("EXP_BIRTHDAY", expBirthday);
        QuickRegCheckUserInfoFragment registerCheckUserInfoFragment = new QuickRegCheckUserInfoFragment();
        registerCheckUserInfoFragment.setArguments(bundle);
        return registerCheckUserInfoFragment;
    }

    /**
     * Returns "" when initIsDoubleTelephone reports 1, the raw SIM value when it is empty, and
     * null when the region has no country or prefix. Otherwise the country code is removed: with
     * prefix "+86" and SIM number "+8612345", the "+" is dropped to give "8612345", and the
     * leading "86" is removed to give "12345".
     */
    private String getLocalPhoneNumber() {
        if (DoubleSimHelper.initIsDoubleTelephone(getActivity()) == 1) {
            return "";
        }
        // 获得手机本身的号码
        String localphoneNmuber = SimPhoneNumberHelper.getMobileNumber(getContext());
        if (!TextUtils.isEmpty(localphoneNmuber)) {
            String currentRegion = UCDeviceInfoUtil.getCurRegion();
            DefaultCountryCallCodeLoader countryLoader = new DefaultCountryCallCodeLoader(getContext());
            SupportCountriesProtocol.Country country = countryLoader.load(currentRegion);
            if (country != null && !TextUtils.isEmpty(country.mobilePrefix)) {// 获得当前区域的国家码
                if (localphoneNmuber.startsWith("+")) {
                    localphoneNmuber = localphoneNmuber.substring(1);
                }
                // Drops the first character of the prefix, so a prefix such as "+86" becomes "86";
                // the prefix must have at least one character.
                String areaCode = country.mobilePrefix.substring(1);
                if (localphoneNmuber.startsWith(areaCode)) {
                    // replaceFirst treats areaCode as a regular expression; a prefix made only of
                    // digits matches literally.
                    localphoneNmuber = localphoneNmuber.replaceFirst(areaCode, "");
                }
            } else {
                localphoneNmuber = null;
            }
        }
        return localphoneNmuber;
    }

    private void openCountrySelector() {
        Intent intent = new Intent(getActivity(), SelectCountryAreaCodeActivity.class);
        // Request code 950 is the one onActivityResult checks for.
        startActivityForResult(intent, 950);
        getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 950) {
            // Results other than RESULT_OK are ignored, and a null country is ignored by
            // setCountry.
            if (resultCode == Activity.RESULT_OK) {// 区号选择界面返回
                SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                setCountry(country);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement QuickRegisterView.
        userInfoCallback = (QuickRegisterView) activity;
    }

    @Override
    public void onClick(View v) {
        Utilities.hideSoftKeyboard(v);
        int id = v.getId();
        if (id == R.id.activity_reg_check_mobile_btn_send) {//下一步
            // Clicks are ignored while the host reports a running countdown.
            if (userInfoCallback.isCountingDown()) {
                return;
            }
            // A tag set through setCaptchaResponse hands the captcha page to the host instead of
            // submitting.
            if (sendButton.getTag() != null) {// 需要图片验证码
                userInfoCallback.onCaptchaRequired((CaptchaPageResponse) sendButton.getTag());
            } else {
                submitMobile(null, expBirthday);
            }
        } else if (id == R.id.activity_reg_check_mobile_et_mobile) {//选择国家区域号码
            openCountrySelector();
        }
    }

    @Override
    public Loader<SupportCountriesProtocol.Country> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; only loader 0 is started, from initViews.
        return new DefaultCountryCallCodeLoader(BaseApp.mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_quick_reg_check_userinfo, container, false);
        // getArguments is non-null only when the fragment was created with newInstance.
        expBirthday = getArguments().getString("EXP_BIRTHDAY");
        initViews(fragmentView);
        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.hideSoftInput(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.showSoftInput(getActivity());
    }

    public String getMobileText() {
        // Trimmed text, the same value that submitMobile checks.
        return mobileInput.getText().trim();
    }

    public void submitMobile(String imageCode, String explosionBirthday) {
        String account = mobileInput.getText().trim();
        // Blank or whitespace-only input clears the field, focuses it and shows a toast without
        // any request.
        if (TextUtils.isEmpty(account)) {// 账号不能为空
            mobileInput.setText(null);
            mobileInput.requestFocus();
            CustomToast.showToast(BaseApp.mContext, R.string.activity_register_mobile_empty);
            return;
        }
        StatisticsHelper.onEvent("32102");
        // Email mode sends no country code; phone mode sends the selected country's prefix.
        if ("TYPE_EMAIL".equals(userType)) {
            checkUserInfo(true, account, null, imageCode, explosionBirthday);
        } else {
            checkUserInfo(false, account, selectedCountry.mobilePrefix, imageCode, explosionBirthday);
        }
    }

    protected void initViews(View fragmentView) {
        mobileInput = Views.findViewById(fragmentView, R.id.activity_reg_check_mobile_et_mobile);
        sendButton = Views.findViewById(fragmentView, R.id.activity_reg_check_mobile_btn_send);
        agreeCheckBox = Views.findViewById(fragmentView, R.id.cb_agreed);
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
        View agreeRightLayout = Views.findViewById(fragmentView, R.id.ll_term);
        TextView labelTermsView = Views.findViewById(fragmentView, R.id.activity_reg_check_mobile_tv_terms);
        // Clickable terms appear only when there is no birthday; with a birthday the box is
        // pre-checked and the terms row is hidden.
        if (TextUtils.isEmpty(expBirthday)) {
            //加载协议
            String privacy_name = getString(R.string.activity_registration_title);//服务条款
            String user_name = getString(R.string.uc_privacy_term);//隐私条款
            String textString2 = getString(R.string.activity_register_label_terms_first2, privacy_name, user_name);
            // Each span's range comes from the first occurrence of the name in the formatted text;
            // if a name is missing, indexOf returns -1 and setSpan throws.
            int privacy_index = textString2.indexOf(user_name);
            int privacy_length = user_name.length();
            int term_index = textString2.indexOf(privacy_name);
            int term_length = privacy_name.length();
            SpannableStringBuilder spannable = new SpannableStringBuilder(textString2);
            com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan privacySpan = new UserAgreementSpan(QuickRegCheckUserInfoFragment.this, getContext());
            privacySpan.setOnSpanClickListener(new UserAgreementSpanCallback(QuickRegCheckUserInfoFragment.this));
            com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan userSpan = new PrivacyPolicySpan(QuickRegCheckUserInfoFragment.this, getContext());
            userSpan.setOnSpanClickListener(new PrivacyPolicySpanCallback(QuickRegCheckUserInfoFragment.this));
            // The span built as UserAgreementSpan covers the privacy_name text, and the
            // PrivacyPolicySpan covers the user_name text.
            spannable.setSpan(privacySpan, term_index, term_length + term_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(userSpan, privacy_index, privacy_length + privacy_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelTermsView.setText(spannable);
            // LinkMovementMethod is what lets the clickable spans receive taps.
            labelTermsView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            agreeCheckBox.setChecked(true);
            agreeRightLayout.setVisibility(View.INVISIBLE);
        }
        mobileInput.requestFocus();
        sendButton.setOnClickListener(QuickRegCheckUserInfoFragment.this);
        mobileInput.setSelectCountryListener(QuickRegCheckUserInfoFragment.this);
        mobileInput.setOnCompleteCallBack(new QuickRegInputWatcher(QuickRegCheckUserInfoFragment.this));
        mobileInput.setOnLoginTypeChangeListener(this);
        // 直接显示本地手机号码
        mobileInput.setText(getLocalPhoneNumber());
        // The button starts enabled only when a number was filled in and the box is checked.
        if (!TextUtils.isEmpty(mobileInput.getText()) && agreeCheckBox.isChecked()) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
        // onLoadFinished delivers the default country, which sets selectedCountry and the prefix
        // text.
        getLoaderManager().initLoader(0, null, QuickRegCheckUserInfoFragment.this);
    }

    protected void checkUserInfo(boolean isEmail, String accountName, String countryCode, String captcha200Code, String expBirthday) {
        // The fragment's hashCode is passed as the request tag.
        presenter.checkUserInfo(hashCode(), isEmail, accountName, countryCode, captcha200Code, expBirthday, userInfoCallback);
    }

    public void sendCodeAfterCheck(boolean emailRegex, String accountName) {
        presenter.sendVerifyCode(hashCode(), emailRegex, "SENDCODE_TYPE_AFTER_CHECKUSER", accountName, userInfoCallback);
    }

    public void setCaptchaResponse(CaptchaPageResponse response) {
        // Stored on the button so that the next send click opens the captcha flow.
        sendButton.setTag(response);
    }

    @Override
    public void setPresenter(RegisterView view) {
        presenter = view;
    }

    private void setCountry(SupportCountriesProtocol.Country country) {
        if (country != null) {
            selectedCountry = country;
            // Shows only the mobile prefix; Locale.US keeps the formatting independent of the
            // device locale.
            mobileInput.setCountryCodeText(String.format(Locale.US, "%s", country.mobilePrefix));
        }
    }

    @Override
    public void onLoadFinished(Loader<SupportCountriesProtocol.Country> loader, SupportCountriesProtocol.Country data) {
        // A null load result falls back to DEFAULT_COUNTRY, so a country is always set.
        if (data == null) {
            data = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        setCountry(data);
    }

    @Override
    public void onLoaderReset(Loader<SupportCountriesProtocol.Country> loader) {

    }

    @Override
    public void onLoginTypeChanged(String userType) {
        this.userType = userType;
        // The host's next button is enabled in email mode and disabled for every other type.
        if ("TYPE_EMAIL".equals(this.userType)) {
            userInfoCallback.setNextButtonEnabled(true);
        } else {
            userInfoCallback.setNextButtonEnabled(false);
        }
    }
}
