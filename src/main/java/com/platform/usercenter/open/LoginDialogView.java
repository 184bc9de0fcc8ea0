/*
 * Compound login form view. It inflates the dialog layout and wires an auto-complete account field
 * with a filter list, a forgotten-password link, a country selector and a mobile/email toggle. It
 * also holds the chosen country and the login type. The login type starts as email under the
 * overseas region config and as mobile otherwise. updateLoginType keeps the hint, the toggle text,
 * the field mode and the stored type in step. validateInput checks the typed values in a fixed
 * order, and getters and setters expose the name, password and country.
 */
package com.platform.usercenter.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.widget.MultiAutoCompleteTextView;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.user.login.LoginContract;

import java.util.Locale;

public class LoginDialogView extends RelativeLayout implements View.OnClickListener {
    PasswordInputViewV3 passwordInput;
    private MultiAutoCompleteTextView userNameInput;
    private TextView switchTypeView;
    private SupportCountriesProtocol.Country selectedCountry;
    /**
     * Field initializers run after the super constructor and before the constructor body calls
     * initViews, so this value is already set when initViews applies it.
     */
    private String loginType = RegionConfig.isOverseas ? LoginContract.loginTypeEmail : LoginContract.loginTypeMobile;
    LoginContract.LoginView2 loginView;

    public LoginDialogView(Context context) {
        super(context);
        initViews(context);
    }

    public LoginDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LoginDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Shared by all three constructors, so every way of creating the view ends up with the same
     * wiring and initial state.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.widget_login_dialog, this);
        passwordInput = Views.findViewById(this, R.id.activity_login_ll_password);
        userNameInput = Views.findViewById(this, R.id.activity_login_ll_name);
        userNameInput.setOnCompleteCallBack(new AccountSelectListener(this));
        ListView filterList = Views.findViewById(this, R.id.multi_filter_list);
        userNameInput.setFilterListView(filterList);

        findViewById(R.id.tv_login_tv_forget_pwd).setOnClickListener(new DialogClickListener(this));

        switchTypeView = Views.findViewById(this, R.id.tv_login_tv_switch_type);
        switchTypeView.setOnClickListener(this);

        userNameInput.setSelectCountryClickLsn(new CountrySelectClickListener(this));
        // The default country comes from the device's current region. It is stored and shown
        // before updateLoginType, whose mobile branch applies selectedCountry again.
        selectedCountry = new DefaultCountryCallCodeLoader(getContext()).getCountry(UCDeviceInfoUtil.getCurRegion());
        setCountryCode(selectedCountry);

        // Applies the initial type: email mode when loginType is the email constant, mobile mode
        // otherwise.
        updateLoginType(LoginContract.loginTypeEmail.equalsIgnoreCase(loginType));
    }

    /**
     * Validate accountName.
     *
     * @return true if validate success.
     */
    public boolean validateAccountName() {
        if (TextUtils.isEmpty(userNameInput.getText())) {
            showToast(R.string.activity_login_accountname_empty);
            userNameInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure, each showing a toast: both fields empty,
     * empty account name, empty password, password length outside 6 to 16 characters, then no
     * network. For example, a named account with a 5-character password fails the length check,
     * while 6 or 16 characters pass it.
     */
    public boolean validateInput() {
        String accountName = userNameInput.getText();
        String password = passwordInput.getInputContent();
        if (TextUtils.isEmpty(accountName) && TextUtils.isEmpty(password)) {
            showToast(R.string.activity_login_all_empty);
            userNameInput.requestInputFocus();
            return false;
        }
        // validateAccountName shows its own toast and moves focus itself, so this branch only
        // returns.
        if (!validateAccountName()) {
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.activity_register_password_empty);
            passwordInput.requestFocus();
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            showToast(R.string.activity_login_accountpwd_format_error);
            passwordInput.requestFocus();
            return false;
        }
        if (!NetInfoHelper.isConnectNet(getContext())) {
            showToast(R.string.network_status_tips_no_connect);
            return false;
        }
        return true;
    }

    private void showToast(int resId) {
        CustomToast.showToast(getContext(), resId);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the toggle view is registered with this listener; a click flips between email and
        // mobile based on the current loginType.
        if (vId == R.id.tv_login_tv_switch_type) {
            updateLoginType(!LoginContract.loginTypeEmail.equalsIgnoreCase(loginType));
        }
    }

    /**
     * Switching to email leaves selectedCountry as it is. Switching to mobile applies it again, so
     * the prefix shown matches the stored country.
     */
    public void updateLoginType(boolean isEmailType) {
        if (isEmailType) {// 切换为邮箱登录
            userNameInput.setInputHint(R.string.login_email_type_hint);
            switchTypeView.setText(R.string.login_switch_type_2mobile);
            setLoginType(LoginContract.loginTypeEmail);
            userNameInput.setLoginType(LoginContract.loginTypeEmail);
        } else {// 切换为手机号登录
            userNameInput.setInputHint(R.string.login_mobile_type_hint);
            switchTypeView.setText(R.string.login_switch_type_2email);
            setLoginType(LoginContract.loginTypeMobile);
            userNameInput.setLoginType(LoginContract.loginTypeMobile);

            setCountryCode(selectedCountry);
        }
    }

    /**
     * @return 获取LoginType
     */
    public String getLoginType() {
        return loginType;
    }

    /**
     * 设置LoginType
     *
     * @param loginType <ul>
     *                  <li> 邮箱登录 {@link LoginContract#loginTypeEmail}</li>
     *                  <li> 手机号登录 {@link LoginContract#loginTypeMobile}</li>
     *                  </ul>
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUserName() {
        return userNameInput.getText();
    }

    /**
     * A non-empty name moves focus to the password field so that the password can be typed next.
     */
    public void setUserName(String name) {
        userNameInput.setText(name);
        if (!TextUtils.isEmpty(name)) {
            passwordInput.requestInputFocus();
        }
    }

    public String getPassword() {
        return passwordInput.getInputContent();
    }

    public void setPassword(String password) {
        passwordInput.setInputText(password);
    }

    public SupportCountriesProtocol.Country getSelectCountry() {
        return selectedCountry;
    }

    /**
     * Stores the country and writes its mobilePrefix into the name field; Locale.US keeps the
     * formatting independent of the device locale.
     */
    public void setCountryCode(SupportCountriesProtocol.Country country) {
        selectedCountry = country;
        userNameInput.setCountry(String.format(Locale.US, "%s", country.mobilePrefix));
    }

    public void setILoginView(LoginContract.LoginView2 v) {
        loginView = v;
    }
}
