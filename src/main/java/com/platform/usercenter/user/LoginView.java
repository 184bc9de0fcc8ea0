/*
 * Compound login form. It inflates its layout, wires the auto-recognising username field, the
 * password field, the login button and the helper links, and forwards clicks to a
 * LoginContract.LoginView2 listener. The helper listener classes in this package read and drive
 * its package-private fields. setLoginLsn must be called before the user can interact, because
 * click and IME handling call loginListener directly. The current login type is pushed in by
 * LoginTypeListener and read back through getCurLoginType.
 */
package com.platform.usercenter.user;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.env.AppConstants;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;
import com.platform.usercenter.support.widget.PasswordInputViewV2;
import com.platform.usercenter.user.login.LoginContract;
import com.platform.usercenter.utils.SimSubscriberIdProvider;

import java.util.Locale;

/**
 * 登录输入框
 */
public class LoginView extends RelativeLayout implements View.OnClickListener {
    /**
     * 账号输入框
     **/
    MultiAutoRecognitionTextView2 usernameInput;
    /**
     * 密码输入框
     **/
    PasswordInputViewV2 passwordInput;
    /**
     * 登录按钮
     **/
    Button loginButton;

    /**
     * Stays null until LoginTypeListener reports a type or setCurLoginType is called.
     */
    private String loginType;
    private View termView;
    private View smartHelpView;

    /**
     * 事件回调
     **/
    LoginContract.LoginView2 loginListener;


    /**
     * Every constructor calls initViews, so the child fields are set whether the view is built in
     * code or inflated from XML.
     */
    public LoginView(Context context) {
        super(context);
        initViews(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public String getCurLoginType() {
        return loginType;
    }

    public int getLoginBtnHeight() {
        return loginButton.getHeight();
    }

    /**
     * Only the Y value (index 1 of the x,y pair) is returned; a button drawn at (40, 1200) yields
     * 1200.
     */
    public int getLoginBtnLocationOnScreen() {
        int[] location = new int[2];
        loginButton.getLocationOnScreen(location);
        return location[1];
    }

    public String getPassword() {
        return passwordInput.getInputContent();
    }

    public String getUserName() {
        return usernameInput.getText();
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one fixed callback. For example, the forget-password text calls
        // onAccountNotFound and the terms text calls onLoginStarted. The register button goes
        // through checkRegisterEntry instead of calling the listener directly, and ids with no
        // match are ignored.
        int id = v.getId();
        if (id == R.id.btn_regitser) {
            checkRegisterEntry();
        } else if (id == R.id.btn_login) {
            loginListener.onLoginFinished();
        } else if (id == R.id.tv_login_tv_forget_pwd) {
            loginListener.onAccountNotFound();
        } else if (id == R.id.input_username_layout_new) {
            loginListener.onLoginCanceled();
        } else if (id == R.id.tv_login_tv_switch_type) {
            loginListener.onRegisterRedirect();
        } else if (id == R.id.check_mobile_tv_terms) {
            loginListener.onLoginStarted();
        } else if (id == R.id.smart_help) {
            loginListener.onNeedVerify();
        }
    }

    public void setCountryCode(SupportCountriesProtocol.Country country) {
        // Locale.US with "%s" only turns the country code into text, and the device locale does
        // not change the result.
        usernameInput.setCountryCodeText(String.format(Locale.US, "%s", country.countryCode));
    }

    public void setCurLoginType(String curLoginType) {
        this.loginType = curLoginType;
    }

    public void setLoginLsn(LoginContract.LoginView2 listener) {
        this.loginListener = listener;
    }

    /**
     * 密码
     *
     * @param password
     */
    public void setPassword(String password) {
        passwordInput.setInputText(password);
    }

    public void setTermViewVisibility(int visibility) {
        termView.setVisibility(visibility);
    }

    /**
     * 用户名
     *
     * @param userName
     */
    public void setUserName(String userName) {
        usernameInput.setText(userName);
    }

    /**
     * 初始化界面
     */
    private void initViews(Context context) {
        // Passing this as the root attaches the layout's children to this RelativeLayout. This
        // must happen before any of the findViewById lookups below.
        inflate(context, R.layout.widget_login_integration_view, this);

        termView = Views.findViewById(this, R.id.layout_footer);

        smartHelpView = Views.findViewById(this, R.id.smart_help);
        View ll_refs = Views.findViewById(this, R.id.ll_refs);
        // Overseas builds, or builds with the refs flag hidden, hide both the refs row and smart
        // help. Otherwise only the refs row is forced visible, and smart help keeps its layout
        // visibility.
        if (RegionConfig.isOverseas || AppConstants.isRefsHidden()) {
            ll_refs.setVisibility(GONE);
            smartHelpView.setVisibility(View.GONE);
        } else {
            ll_refs.setVisibility(View.VISIBLE);
        }

        loginButton = (Button) Views.findViewById(this, R.id.btn_login);

        //密码输入框
        passwordInput = (PasswordInputViewV2) Views.findViewById(this, R.id.input_password_layout);
        // The Done IME action together with LoginEditorActionListener lets the keyboard submit the
        // form just as the login button does.
        passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordInput.setEditorActionListener(new LoginEditorActionListener(LoginView.this));

        //账号输入框 自动补齐输入框
        ListView filterView = (ListView) Views.findViewById(this, R.id.multi_filter_list);
        usernameInput = (MultiAutoRecognitionTextView2) Views.findViewById(this, R.id.input_username_layout_new);
        // The suggestion list is rendered in this separate ListView, which FilterTouchListener
        // hides when the user touches elsewhere.
        usernameInput.setFilterListView(filterView);
        usernameInput.setSelectCountryListener(this);
        usernameInput.setOnCompleteCallBack(new AutoCompleteListener(LoginView.this));
        usernameInput.setOnLoginTypeChangeListener(new LoginTypeListener(LoginView.this));
        this.setOnTouchListener(new FilterTouchListener(LoginView.this));

        Views.setViewClickListener(this, R.id.btn_regitser, this);
        Views.setViewClickListener(this, R.id.tv_login_tv_forget_pwd, this);
        Views.findViewById(this, R.id.check_mobile_tv_terms).setOnClickListener(this);
        Views.findViewById(this, R.id.smart_help).setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }


    public void checkRegisterEntry() {
        // All four conditions must hold: the build is not overseas, both permissions are granted,
        // and the SIM reports a non-empty subscriber id. Evaluation short-circuits, so on overseas
        // builds neither the permission checks nor the SIM lookup run. The result is passed
        // straight to setProgressVisible.
        final boolean isPermissionGranted = !RegionConfig.isOverseas
                && PermissionManager.getInstance().hasPermission(getContext(), Manifest.permission.READ_PHONE_STATE)
                && PermissionManager.getInstance().hasPermission(getContext(), Manifest.permission.SEND_SMS)
                && !TextUtils.isEmpty(new SimSubscriberIdProvider(getContext()).getSubscriberId());
        if (!isPermissionGranted) {
            loginListener.setProgressVisible(false);
        } else {
            loginListener.setProgressVisible(true);
        }
    }

}
