/*
 * Detail screen for one login record passed by ManageLoginInfoActivity. It fills preference rows
 * with time, area and IP, login mode and device, and shows the app icon and name. A button either
 * starts setting a password or starts changing the login password. With a signed-in account, the
 * button first runs a bind check through ScreenPassRequester. Results come back through
 * onActivityResult: a security-login result switches the button to change-password mode and
 * reports RESULT_OK to the list screen. Request 6000 records a statistics event and, on success,
 * continues to the password flow.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearSpannablePreference;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.TimeFormatUtil;

import java.util.Date;
import java.util.Locale;

public class LoginInfoDetailActivity extends UCBasePreferenceActivity implements View.OnClickListener {
    protected Toolbar toolbar;
    private TextView appName;
    private ImageView appIcon;
    private NearJumpPreference loginTimePref;

    private NearJumpPreference loginAreaPref;
    private NearJumpPreference loginModePref;
    private NearJumpPreference loginDevicePref;
    private NearSpannablePreference warningPref;
    private Button findPswButton;

    private boolean needSetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_info_detail);

        addPreferencesFromResource(R.xml.preference_activity_login_info_detail);

        // initViews must run before initIntentData, because binding the intent data writes into
        // the views and the button it looks up.
        initViews();
        initIntentData();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(getWindowTitle());
    }

    private void initIntentData() {
        // The record arrives as a Parcelable under ManageLoginInfoActivity.extraLoginInfoEntity. A
        // null record closes the screen.
        LoginRecordEntity record = getIntent().getExtras().getParcelable(ManageLoginInfoActivity.extraLoginInfoEntity);
        setPasswordButton(getIntent().getBooleanExtra("EXTRA_IS_NEED_SET_PSW", false));
        if (record != null) {
            bindRecord(record);
        } else {
            finish();
        }
    }

    /**
     * AppInfoProvider resolves the icon and label from package, device type and source.
     */
    private void bindAppInfo(LoginRecordEntity record) {
        AppInfoProvider.AppInfoData data = AppInfoProvider.buildAppInfo(record.loginPackage, record.deviceType, record.loginSource, true);
        appIcon.setBackgroundDrawable(data.icon);
        appName.setText(data.name);
    }

    /**
     * Time shows as "<date> <time>" from TimeFormatUtil. Area shows as "<area> (<ip>)".
     */
    private void bindRecord(LoginRecordEntity record) {
        TimeFormatUtil timeUtil = new TimeFormatUtil(this);
        Date loginTime = new Date(record.loginTime);
        String showDate = timeUtil.formatDate(loginTime, true);
        String showTime = timeUtil.formatTime(loginTime);
        loginTimePref.setStatusText(String.format(Locale.US, "%s %s", showDate, showTime));

        String showAreaIp = String.format(Locale.US, "%s %s", record.area, "(" + record.ip + ")");
        loginAreaPref.setStatusText(showAreaIp);

        loginModePref.setStatusText(record.loginMode);
        loginDevicePref.setStatusText(record.deviceName);

        bindAppInfo(record);
    }

    /**
     * Sets the warning text and button label for either mode. The flag is stored as the button's
     * tag, and onClick reads it back.
     */
    private void setPasswordButton(boolean needSetPsw) {
        String warnTip;
        if (needSetPsw) {
            warnTip = String.format(this.getString(R.string.user_login_status_detail_tip)
                    , this.getString(R.string.user_settings_user_psw_setting_lable));
            findPswButton.setText(R.string.user_settings_user_psw_setting_lable);
        } else {
            warnTip = String.format(this.getString(R.string.user_login_status_detail_tip)
                    , this.getString(R.string.activity_manage_password_modify_login_pwd));
            findPswButton.setText(R.string.activity_manage_password_modify_login_pwd);
        }
        findPswButton.setTag(needSetPsw);
        warningPref.setSummary(warnTip);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_login_info_detail_find_psw_btn) {
            verifyForPassword((boolean) v.getTag());
        }
    }

    /**
     * Without a token there is nothing to verify, so it goes straight to findPassword. Otherwise
     * the flag is kept in the needSetPsw field for onActivityResult, and the RESET_PASSWD bind
     * check runs asynchronously through CheckBindCallback.
     */
    private void verifyForPassword(boolean needSetPsw) {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
            findPassword(needSetPsw);
            return;
        }
        this.needSetPsw = needSetPsw;
        CheckBindCallback mIBindCallback = new CheckBindCallback(this, needSetPsw);
        ScreenPassRequester.requestCheckBind(accountEntity.authToken, "RESET_PASSWD", mIBindCallback);
    }

    /**
     * Read when request 6000 succeeds. If either is empty, the flow falls back to findPassword
     * instead of opening the change-password page with them.
     */
    String resetToken;
    String resetSecret;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (BusinessUrlLauncher.isSecurityLoginResult(requestCode, resultCode)) {

            // After a security login the account is treated as having a password, so the button
            // changes to change-password mode. RESULT_OK lets ManageLoginInfoActivity clear its
            // own needSetPsw.
            setPasswordButton(false);
            setResult(RESULT_OK);
        } else if (requestCode == 6000) {
            StatisticsHelper.StatisticsEventBuilder statistics = new StatisticsHelper.StatisticsEventBuilder();
            statistics.setLogTag("102");
            statistics.setEventId("102107");
            if (resultCode == RESULT_OK) {
                statistics.putExtra(StatisticsHelper.KEY_ACTION, "RESET_PASSWORD_LOGIN");
                statistics.putExtra(StatisticsHelper.KEY_STATUS, StatisticsHelper.VALUE_SUCCESS);
                statistics.commit();
                if (TextUtils.isEmpty(resetToken) || TextUtils.isEmpty(resetSecret)) {
                    findPassword(needSetPsw);
                } else {
                    gotoModifyPassword();
                }
            } else {
                statistics.putExtra(StatisticsHelper.KEY_ACTION, "RESET_PASSWORD_LOGIN");
                statistics.putExtra(StatisticsHelper.KEY_STATUS, StatisticsHelper.VALUE_FAIL);
                statistics.commit();
            }
        }
    }

    /**
     * Opens ModifyUserPwdActivity in page version 5.6 with the reset token and secret. It does
     * nothing when no default account exists.
     */
    private void gotoModifyPassword() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount == null) {
            return;
        }
        StatisticsHelper.reportEvent("42202");
        StatisticsHelper.reportEvent("43101");
        Intent intent = new Intent(this, ModifyUserPwdActivity.class);
        intent.putExtra("activity_extra_key_username", defaultAccount.accountName);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PAGE_VERSION, ModifyUserPwdActivity.PAGE_VERSION_5_6);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, resetToken);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, resetSecret);
        startActivity(intent);
    }

    /**
     * Set-password mode requests the findPassword business URL with the account's token. The
     * listener is created with needSetPsw false. Change-password mode opens ModifyUserPwdActivity
     * with only the username.
     */
    void findPassword(boolean needSetPsw) {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount == null) {
            return;
        }
        if (needSetPsw) {
            BusinessUrlLauncher.UrlLoadListener handler = createFindPasswordCallback(false, defaultAccount.accountName);
            BusinessUrlLauncher.requestUrlWithListener(this, handler, defaultAccount.authToken, "findPassword");

        } else {
            Intent intentst = new Intent(this, ModifyUserPwdActivity.class);
            intentst.putExtra("activity_extra_key_username", defaultAccount.accountName);
            startActivity(intentst);
        }

    }

    private BusinessUrlLauncher.UrlLoadListener createFindPasswordCallback(boolean needSetPsw, String accountName) {
        return new NetworkCallbackHandler(this, accountName, needSetPsw);
    }

    /**
     * Looks up the header views, the button and the four display rows by their resource keys. The
     * warning row uses a literal key string.
     */
    private void initViews() {
        getListView().setOnTouchListener(new TouchBlockListener(this));
        appIcon = (ImageView) findViewById(R.id.activity_login_info_detail_app_icon);
        appName = (TextView) findViewById(R.id.activity_login_info_detail_app_name);
        findPswButton = (Button) Views.findViewById(this, R.id.activity_login_info_detail_find_psw_btn);
        findPswButton.setOnClickListener(this);

        loginTimePref = (NearJumpPreference) findPreference(this.getString(R.string.preference_login_info_detail_login_time));
        loginTimePref.setJump(null);
        loginAreaPref = (NearJumpPreference) findPreference(this.getString(R.string.preference_login_info_detail_login_area));
        loginAreaPref.setJump(null);
        loginModePref = (NearJumpPreference) findPreference(this.getString(R.string.preference_login_info_detail_login_mode));
        loginModePref.setJump(null);
        loginDevicePref = (NearJumpPreference) findPreference(this.getString(R.string.preference_login_info_detail_login_device));
        loginDevicePref.setJump(null);
        warningPref = (NearSpannablePreference) findPreference("preference_login_info_detail_login_warning");
    }
}
