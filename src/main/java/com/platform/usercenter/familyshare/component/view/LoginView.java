/*
 * Composite login form that inflates its layout into itself and wires a username field, a password
 * field and a login button. The username field feeds a filter list and enables the login button
 * through a completion listener. A touch listener on the whole view hides that list, and an editor
 * listener consumes the password field's done action. Overseas regions and lite mode hide the
 * references and smart-help views. Getters expose the entered text, the button's height and screen
 * position, and a login type that is stored only by its setter.
 */
package com.platform.usercenter.familyshare.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.AppConstants;
import com.platform.usercenter.familyshare.R$id;
import com.platform.usercenter.familyshare.R$layout;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;
import com.platform.usercenter.support.widget.PasswordInputViewV2;

import java.util.Locale;

public class LoginView extends RelativeLayout implements View.OnClickListener{

    /**
     * These three fields are package-private so the listener classes in this package can reach
     * them.
     */
    MultiAutoRecognitionTextView2 userNameView;
    Button loginButton;
    PasswordInputViewV2 passwordView;
    /**
     * Null until setCurLoginType is called.
     */
    private String loginType;
    private View termView;
    private View smartHelpView;

    public LoginView(Context context) {
        super(context);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public String getCurLoginType() {
        return loginType;
    }

    /**
     * Returns 0 until the button has been laid out.
     */
    public int getLoginBtnHeight() {
        return loginButton.getHeight();
    }

    /**
     * Only the y coordinate is returned, taken from index 1 of the array that getLocationOnScreen
     * fills.
     */
    public int getLoginBtnLocationOnScreen() {
        int[] locationOnScreen = new int[2];
        loginButton.getLocationOnScreen(locationOnScreen);
        return locationOnScreen[1];
    }

    public String getPassword() {
        return passwordView.getInputContent();
    }

    public String getUserName() {
        return userNameView.getText();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void setCountryCode(SupportCountriesProtocol.Country country) {
        // Formatting with %s under Locale.US yields the plain string form of the code.
        String countryCodeText = String.format(Locale.US, "%s", country.code);
        userNameView.setCountryCodeText(countryCodeText);
    }

    public void setCurLoginType(String loginType){
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        passwordView.setInputText(password);
    }

    public void setTermViewVisibility(int visibility){
        termView.setVisibility(visibility);
    }

    public void setUserName(String userName) {
        userNameView.setText(userName);
    }

    /**
     * Every constructor calls this, so all fields are set before any getter runs; inflation must
     * come first because each lookup searches the inflated children.
     */
    private void initView(Context context) {
        View.inflate(context, R$layout.widget_login_integration_view, this);
        termView = Views.findViewById(this, R$id.layout_footer);
        smartHelpView = Views.findViewById(this, R$id.smart_help);
        View refsView = Views.findViewById(this, R$id.ll_refs);
        // In overseas or lite mode both views are hidden; otherwise only the references view is
        // made visible, and smart help keeps its layout visibility.
        if(RegionConfig.isOverseas || AppConstants.isLiteMode()) {
            refsView.setVisibility(View.GONE);
            smartHelpView.setVisibility(View.GONE);
        }else {
            refsView.setVisibility(View.VISIBLE);
        }
        loginButton = (Button) Views.findViewById(this, R$id.btn_login);
        passwordView = (PasswordInputViewV2) Views.findViewById(this, R$id.input_password_layout);
        // The done action set here is the one LoginViewEditorActionListener consumes.
        passwordView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordView.setEditorActionListener(new LoginViewEditorActionListener(LoginView.this));
        ListView listView = (ListView) Views.findViewById(this, R$id.multi_filter_list);
        userNameView = (MultiAutoRecognitionTextView2) Views.findViewById(this, R$id.input_username_layout_new);
        // The filter list is looked up before the username field so it can be handed over.
        userNameView.setFilterListView(listView);
        // This view acts as the country-select listener through its onClick.
        userNameView.setSelectCountryListener(this);
        userNameView.setOnCompleteCallBack(new LoginViewCompleteListener(LoginView.this));
        userNameView.setOnLoginTypeChangeListener(new LoginViewTypeChangeListener(LoginView.this));
        setOnTouchListener(new LoginViewTouchListener(LoginView.this));
        // Register, forgot-password, terms, smart help and the login button all send their clicks
        // to this view's onClick.
        Views.setViewClickListener(this, R$id.btn_regitser, this);
        Views.setViewClickListener(this, R$id.tv_login_tv_forget_pwd, this);
        Views.findViewById(this, R$id.check_mobile_tv_terms).setOnClickListener(this);
        Views.findViewById(this, R$id.smart_help).setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }
}
