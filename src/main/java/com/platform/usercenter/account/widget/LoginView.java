/*
 * Login form widget. It inflates its layout, shows or hides the SMS, help and Google entries based
 * on the minimal-login and region flags, and wires up its controls. Clicks are routed by view id
 * in onClick to a LoginActionListener. The host must supply that listener through setLoginLsn
 * before the first click or Done key, because it is called directly. Small helper listener classes
 * in this package hold this view and use its package-private fields to move focus, enable the
 * login button, swap password hints and record the login type. checkLoginElement validates the
 * form before a login.
 */
package com.platform.usercenter.account.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;
import com.platform.usercenter.support.widget.PasswordInputViewV2;

import java.util.Locale;

@Keep
public class LoginView extends RelativeLayout implements View.OnClickListener {

    /**
     * LoginViewTypeChangeListener stores one of these values in mCurLoginType when the account
     * field reports a mobile or email entry.
     */
    public static String KEY_LOGINTYPE_MOBILE = "LOGINTYPE_MOBILE";
    public static String KEY_LOGINTYPE_EMAIL = "LOGINTYPE_EMAIL";

    /**
     * Null until setCurLoginType, switch2EmailLogin or a login-type callback assigns it.
     */
    private String mCurLoginType;

    /**
     * Package-private so the helper listeners in this package can enable this button and read the
     * fields below directly.
     */
    Button mLoginBtn;

    private View mHelpView;
    private View mFooterLayout;
    private LinearLayout mIvGoogleLogin;
    /**
     * Receives every user action. Set it through setLoginLsn before any click reaches onClick or a
     * helper listener.
     */
    LoginActionListener mLoginLsn;
    MultiAutoRecognitionTextView2 mEditAccount;
    PasswordInputViewV2 mPswEditView;
    private TextView mSmsLogin;
    private TextView mServerInfor;

    public LoginView(Context context) {
        super(context);
        init(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this layout, so all the lookups below must come after this call.
        View.inflate(context, R.layout.widget_login_view_new, this);

        mFooterLayout = Views.findViewById(this, R.id.layout_footer);
        mIvGoogleLogin = (LinearLayout) Views.findViewById(this, R.id.llGoogleContainer);
        mHelpView = Views.findViewById(this, R.id.smart_help);
        mLoginBtn = (Button) Views.findViewById(this, R.id.btn_login);
        mSmsLogin = (TextView) Views.findViewById(this, R.id.tv_login_sms);
        mPswEditView = (PasswordInputViewV2) Views.findViewById(this, R.id.input_password_layout);
        mServerInfor = (TextView) Views.findViewById(this, R.id.tv_login_server_info);

        // Minimal-login mode hides the SMS, help and Google entries. The region check below can
        // only hide more views and never shows these again.
        if (AppConstants.isMinimalLogin()) {
            mSmsLogin.setVisibility(GONE);
            mHelpView.setVisibility(GONE);
            mIvGoogleLogin.setVisibility(GONE);
        }

        // Overseas builds hide help and keep Google sign-in; other builds hide Google sign-in and
        // keep help, unless minimal mode has already hidden it.
        if (RegionConfig.isOverseas) {
            mHelpView.setVisibility(GONE);
        } else {
            mIvGoogleLogin.setVisibility(GONE);
        }

        // The server name in the info text depends on the region flag. Orange is tested first, so
        // if both flags were set the orange name would be used.
        if (RegionConfig.isOrange) {
            mServerInfor.setText(context.getString(R.string.login_server_info, StringLookup.getOrangeServerName()));
        } else if (RegionConfig.isRed) {
            mServerInfor.setText(context.getString(R.string.login_server_info, StringLookup.getRedServerName()));
        } else {
            mServerInfor.setText(context.getString(R.string.login_server_info, "OPPO"));
        }

        // The keyboard's Done action on the password field reaches PswEditorActionListener, which
        // treats it as a login click.
        mPswEditView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mPswEditView.setEditorActionListener(new PswEditorActionListener(this));

        ListView multiListView = (ListView) Views.findViewById(this, R.id.multi_filter_list);
        mEditAccount = (MultiAutoRecognitionTextView2) Views.findViewById(this, R.id.input_username_layout_new);
        // The account field shows its suggestions in this separate ListView. AccountTouchListener
        // closes the list on touches elsewhere.
        mEditAccount.setFilterListView(multiListView);
        mEditAccount.setSelectCountryListener(this);
        mEditAccount.setOnCompleteCallBack(new AccountCompleteCallback(this));
        // setStateListAnimator exists only from API 21. Passing null removes the button's
        // state-driven animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLoginBtn.setStateListAnimator(null);
        }
        mEditAccount.setOnLoginTypeChangeListener(new LoginViewTypeChangeListener(this));

        setOnTouchListener(new AccountTouchListener(this));
        Views.setViewClickListener(this, R.id.btn_regitser, this);
        Views.setViewClickListener(this, R.id.tv_login_tv_forget_pwd, this);
        Views.findViewById(this, R.id.check_mobile_tv_terms).setOnClickListener(this);
        Views.findViewById(this, R.id.smart_help).setOnClickListener(this);
        Views.findViewById(this, R.id.tv_login_sms).setOnClickListener(this);
        // setOnClickListener replaces any earlier listener, so Google clicks go through
        // GoogleLoginClickListener. The llGoogleContainer branch in onClick is not reached through
        // this registration.
        Views.findViewById(this, R.id.llGoogleContainer).setOnClickListener(new GoogleLoginClickListener(this));
        Views.findViewById(this, R.id.tv_name).setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mServerInfor.setOnClickListener(this);

        // The tag holds the empty-password message. PswFocusChangeListener and PswTextWatcher read
        // it back as the hint, which they show only while the field is focused and empty.
        mPswEditView.setTag(getResources().getString(R.string.activity_register_password_empty));
        mPswEditView.setInputViewOnFocusChangeListener(new PswFocusChangeListener(this));
        mPswEditView.addTextWatcher(new PswTextWatcher(this));
    }

    /**
     * Each of the three record helpers reloads the stored login accounts on every call and gives
     * the account field a different subset as its suggestion list.
     */
    private void showEmailRecord() {
        AccountList accountList = AppPreferences.getMemoryLoginAccount(getContext());
        mEditAccount.setAdapter(accountList.getEmailAccount());
    }

    private void showLoginRecord() {
        AccountList accountList = AppPreferences.getMemoryLoginAccount(getContext());
        mEditAccount.setAdapter(accountList.getLimitAccountList());
    }

    private void showMobileRecord() {
        AccountList accountList = AppPreferences.getMemoryLoginAccount(getContext());
        mEditAccount.setAdapter(accountList.getMobileAccount());
    }

    private void showToast(int res) {
        CustomToast.showToast(getContext(), res);
    }

    /**
     * Focuses the account field and wipes the password, so a newly entered account does not keep
     * the previous password.
     */
    public void accountFocus() {
        mEditAccount.requestAccountFocus();
        pswClear();
    }

    /**
     * Checks run in a fixed order: both fields empty, account empty, password empty, password
     * length outside 6 to 16 inclusive, then no network. The first failure shows a toast, moves
     * focus where relevant and returns false. For example, with the account filled, a 5-character
     * password fails the length check, while 6 or 16 characters pass it.
     */
    public boolean checkLoginElement() {
        String userName = mEditAccount.getText();
        String password = mPswEditView.getInputContent();
        // When both fields are empty the user gets one combined message instead of the
        // account-empty one.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(password)) {
            showToast(R.string.activity_login_all_empty);
            mEditAccount.requestAccountFocus();
            return false;
        }

        if (!checkUsernameAvail()) {
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(R.string.activity_register_password_empty);
            mPswEditView.requestInputFocus();
            return false;
        }

        if (password.length() < 6 || password.length() > 16) {
            showToast(R.string.activity_login_accountpwd_format_error);
            mPswEditView.requestInputFocus();
            return false;
        }

        // Network is checked last, so input errors are reported first even when the device is
        // offline.
        if (!NetInfoHelper.isConnectNet(getContext())) {
            showToast(R.string.network_status_tips_no_connect);
            return false;
        }

        return true;
    }

    public boolean checkUsernameAvail() {
        if (TextUtils.isEmpty(mEditAccount.getText())) {
            showToast(R.string.activity_login_accountname_empty);
            mEditAccount.requestAccountFocus();
            return false;
        }

        return true;
    }

    public String getCurLoginType() {
        return mCurLoginType;
    }

    public int getLoginBtnHeight() {
        return mLoginBtn.getHeight();
    }

    /**
     * Returns only the Y coordinate, which is index 1 of the pair that getLocationOnScreen fills.
     */
    public int getLoginBtnLocationOnScreen() {
        int viewLocation[] = new int[2];
        mLoginBtn.getLocationOnScreen(viewLocation);
        return viewLocation[1];
    }

    public String getPassword() {
        return mPswEditView.getInputContent();
    }

    public String getUserName() {
        return mEditAccount.getText();
    }

    public boolean isAccountViewFocused() {
        return mEditAccount.isAccountFocused();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and an id not listed below is ignored. Every LoginActionListener
        // method is reached from one of these branches.
        int id = v.getId();
        if (id == R.id.btn_regitser) {
            mLoginLsn.onRegisterClick();
        } else if (id == R.id.btn_login) {
            mLoginLsn.onLoginClick();
        } else if (id == R.id.tv_login_tv_forget_pwd) {
            mLoginLsn.onForgetPwdClick();
        } else if (id == R.id.input_username_layout_new) {
            mLoginLsn.onAccountClick();
        } else if (id == R.id.check_mobile_tv_terms) {
            mLoginLsn.onTermsClick();
        } else if (id == R.id.llGoogleContainer) {
            mLoginLsn.onGoogleLoginClick();
        } else if (id == R.id.tv_name) {
            mLoginLsn.onNameClick();
        } else if (id == R.id.smart_help) {
            mLoginLsn.onHelpClick();
        } else if (id == R.id.tv_login_sms) {
            mLoginLsn.onSmsLoginClick();
        } else if (id == R.id.tv_login_server_info) {
            mLoginLsn.onServerInfoClick();
        }
    }

    public void pswClear() {
        mPswEditView.clearInput();
    }

    public void pswFocus() {
        // Calls requestFocus on the whole password view, unlike the requestInputFocus calls used
        // elsewhere in this class.
        mPswEditView.requestFocus();
    }

    public void setCountryCode(SupportCountriesProtocol.Country country) {
        // Formats the prefix with %s under Locale.US, so the text is the prefix's string form; a
        // null prefix becomes "null".
        mEditAccount.setCountryCodeText(String.format(Locale.US, "%s", country.mobilePrefix));
    }

    public void setCurLoginType(String curLoginType) {
        mCurLoginType = curLoginType;
    }

    public void setHelperViewVisibility(int visibility) {
        mHelpView.setVisibility(visibility);
    }

    public void setLoginLsn(LoginActionListener loginLsn) {
        mLoginLsn = loginLsn;
    }

    public void setPassword(String password) {
        mPswEditView.setInputText(password);
    }

    public void setTermViewVisibility(int visibility) {
        // Applies the visibility to the Google entry and the footer, then forces the Google entry
        // back to GONE in minimal-login mode or outside overseas builds. So VISIBLE shows the
        // Google entry only in overseas builds that are not minimal.
        mIvGoogleLogin.setVisibility(visibility);
        mFooterLayout.setVisibility(visibility);

        if (AppConstants.isMinimalLogin()) {
            mIvGoogleLogin.setVisibility(GONE);
        }

        if (!RegionConfig.isOverseas) {
            mIvGoogleLogin.setVisibility(GONE);
        }
    }

    public void setUserName(String userName) {
        mEditAccount.setText(userName);
    }

    /**
     * Stores the given type and loads the limited account list through showLoginRecord as the
     * suggestions.
     */
    public void switch2EmailLogin(String indexType) {
        setCurLoginType(indexType);
        showLoginRecord();
    }

    public interface LoginActionListener {
        void onTermsClick();

        void onAccountClick();

        void onLoginClick();

        void onForgetPwdClick();

        void onHelpClick();

        void onNameClick();

        void onRegisterClick();

        void onSmsLoginClick();

        void onServerInfoClick();

        void onGoogleLoginClick();
    }
}
