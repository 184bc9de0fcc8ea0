/*
 * Runs the set-password step of registration for phone, email and one-key flows. Arguments written
 * by newInstance supply the process token, the register name, the calling code and two mode flags.
 * initViews builds a tip that names the masked account in bold and, in one-key mode, shows a "use
 * other" link. Pressing next validates the password with PasswordStrengthChecker and only passes a
 * valid one to the presenter's submitUserInfo, with the host activity as RegisterHost receiving
 * the result.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.tools.ClickUtils;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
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
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.utils.PasswordStrengthChecker;

public class RegisterSetPwdFragment extends BaseCommonFragment implements RegisterViewHost, View.OnClickListener {
    /**
     * Cast from the activity in onAttach, so the activity must implement RegisterHost.
     */
    RegisterHost host;//宿主
    /**
     * Injected through setPresenter. submitPassword calls it without a null check, so it must be
     * set before the user can submit.
     */
    private RegisterView presenter;
    PasswordInputViewV3 passwordInput;
    private TextView tipsView;
    Button nextButton;
    private String processToken;
    private String registerName;
    private String countryCallingCode;
    private boolean isFromOneKey; //是否是一键注册
    private boolean isEmailRegister;

    /**
     * Keys must match those written in newInstance. Missing booleans read as false.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        processToken = bundle.getString("EXTRA_REGITSER_PROCESSTOKEN");
        registerName = bundle.getString("EXTRA_REGITSER_NAME");
        countryCallingCode = bundle.getString("EXTRA_REGITSER_COUNTRYCALLINGCODE");
        isFromOneKey = bundle.getBoolean("EXTRA_REGISTER_FROM_ONEKEY");
        isEmailRegister = bundle.getBoolean("EXTRA_REGITSER_TYPE_ISEMAIL");
    }

    @Override
    public android.content.Context getContext() {
        return getActivity();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
       host = (RegisterHost)activity;
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.fragment_register_nextstep_btn) {
            // Rapid repeat taps are dropped so that a single submission is not sent twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            submitPassword();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reg_set_password, container, false);
        loadArguments();
        initViews(rootView);
        return rootView;
    }

    @Override public void onPause() {
        super.onPause();
        Utilities.hideSoftInput(getActivity());
    }

    @Override public void onResume() {
        super.onResume();
        Utilities.showSoftInput(getActivity());
    }

    public void submitPassword() {
        //验证规则
        String pwd = passwordInput.getInputContent();
        // The checker returns a code. The values 1, 2 and 3 each show their own toast and stop.
        // Any other value lets the password through.
        int checkResult = PasswordStrengthChecker.checkPassword(pwd);
        if (checkResult == 1) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_empty);
            return;
        }

        if (checkResult == 2) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
            return;
        }

        if (checkResult == 3) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
            return;
        }
        // The keyboard is hidden only once validation has passed, so it stays open while the user
        // corrects a rejected password.
        Utilities.hideSoftKeyboard(passwordInput);
        // The fragment's hashCode tags the request. The host receives the outcome.
        presenter.submitUserInfo(hashCode(), isEmailRegister, isFromOneKey, registerName, processToken,pwd, host);
    }

    /**
     * The mobile parameter is stored as the register name in every mode, including email.
     */
    public static RegisterSetPwdFragment newInstance(boolean isEmailMode, boolean isOneKeyRegister, String mobile, String countryCallingCode, String processToken) {
        Bundle args = new Bundle();
        args.putString("EXTRA_REGITSER_PROCESSTOKEN", processToken);
        args.putString("EXTRA_REGITSER_NAME", mobile);
        args.putString("EXTRA_REGITSER_COUNTRYCALLINGCODE", countryCallingCode);
        args.putBoolean("EXTRA_REGITSER_TYPE_ISEMAIL", isEmailMode);
        args.putBoolean("EXTRA_REGISTER_FROM_ONEKEY", isOneKeyRegister);

        RegisterSetPwdFragment fragment = new RegisterSetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View v) {
        nextButton = Views.findViewById(v, R.id.fragment_register_nextstep_btn);
        nextButton.setOnClickListener(this);
        passwordInput = Views.findViewById(v, R.id.input_password_layout_1);
        passwordInput.requestFocus();
        passwordInput.addTextChangeWatcher(passwordListener);
        // The password starts out visible as plain text.
        passwordInput.setPwdVisibility(true);//默认明文
        tipsView = Views.findViewById(v, R.id.tv_pwd_tips);

        String loginNameHiddenState;
        String uiMobile;
        // In email mode the template gets an empty prefix, so uiMobile is just the masked email.
        if (isEmailRegister) {//邮箱
            uiMobile = Utilities.hideEmail(registerName);
            loginNameHiddenState = getString(R.string.uc_register_setpwd_tips,"",uiMobile);
        } else {
          //手机
            if (TextUtils.isEmpty(countryCallingCode)) {
                // With no calling code, the default country's mobile prefix is used for both the
                // bold text and the template argument, so the two stay identical.
                uiMobile = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix + " " + Utilities.hideMobile(registerName);
                loginNameHiddenState = getString(R.string.uc_register_setpwd_tips,DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix + " ",Utilities.hideMobile(registerName));
            } else {
                uiMobile = countryCallingCode.trim() + " " + Utilities.hideMobile(registerName);
                loginNameHiddenState = getString(R.string.uc_register_setpwd_tips,countryCallingCode.trim() + " ",Utilities.hideMobile(registerName));
            }
        }

        // The bold span relies on the template placing the prefix and masked name side by side, so
        // that the joined uiMobile text can be found. For example, a uiMobile of length 15 found
        // at index 20 is bolded from 20 to 35.
        int start = uiMobile.length();
        int subStart = loginNameHiddenState.indexOf(uiMobile);
        int subEnd = subStart + start;
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder mobileContainer = new SpannableStringBuilder(loginNameHiddenState);
        // EXCLUSIVE_INCLUSIVE means text later inserted at the span's end would also turn bold,
        // while text inserted at its start would not.
        mobileContainer.setSpan(styleSpan,subStart,subEnd,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsView.setText(mobileContainer);
        TextView useOtherTextView = Views.findViewById(v, R.id.tv_use_other);
        // The alternative-account link appears only in one-key registration. The CN region swaps
        // in different link text.
        if (isFromOneKey) {
            if ("CN".equalsIgnoreCase(UCDeviceInfoUtil.getCurRegion())) {
                useOtherTextView.setText(R.string.uc_register_use_other1);
            }
            useOtherTextView.setVisibility(View.VISIBLE);
            useOtherTextView.setOnClickListener(new RegisterSetPwdClickListener(this));
        } else {
            useOtherTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(RegisterView presenter) {
        this.presenter = presenter;
    }

    @Override protected String currentPageId() {
        return null;
    }

    /**
     * Initialized when the fragment is constructed, before initViews attaches it. It keeps a
     * reference to this fragment so it can react to edits.
     */
    private SimpleTextWatcher passwordListener = new RegisterSetPwdTextWatcher(this);
}
