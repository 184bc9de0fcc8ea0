/*
 * Runs the login and security settings screen. It reads the profile passed in the intent and the
 * default account, fills in the phone, email, emergency-contact and login-record rows, and routes
 * each row click to a flow. Bind flows go through BusinessUrlLauncher with a BindFlowCallback.
 * Password change and reset may first ask the server whether a screen password is bound
 * (CheckBindCallback), which stores processToken and passkey, and then continue through
 * handlePasswordAction or onActivityResult. Row state is kept as values put on the preferences
 * themselves: updateStatusPreferences writes them and onPreferenceClick reads them.
 */
package com.platform.usercenter.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.newcommon.preference.UCColorJumpPreferemce;
import com.platform.usercenter.newcommon.preference.UCRedDotJumpPreference;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.security.LoginStatus.ManageLoginInfoActivity;
import com.platform.usercenter.user.settings.parser.UserGuideInfoProtocol;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

/**
 * Description : 登录与安全页面
 */
public class UserSettingSecurityActivity extends UCBasePreferenceToolbarActivity implements Preference.OnPreferenceClickListener {
    private UCColorJumpPreferemce phonePreference;
    private UCColorJumpPreferemce emailPreference;
    private NearJumpPreference emergencyPreference;
    private UCRedDotJumpPreference loginStatusPreference;
    /**
     * True when the profile's latest login stamp is newer than the one stored for this account. It
     * is cleared once the login manager is opened.
     */
    private boolean hasNewLoginRecord;
    // 个人信息
    UserProfileInfo userProfile;
    /**
     * Copied from the profile in updateStatusPreferences. When true, password modify goes straight
     * to the verify URL flow and skips the screen-password check.
     */
    boolean needSetPassword;
    // 登陆账号
    String accountName;
    // 修改密码屏幕密码token
    String processToken;
    // 修改密码屏幕密码秘钥
    String passkey;

    /**
     * The latest login stamp from the profile. It is saved to preferences when the user opens the
     * login manager, so the red dot stays hidden until a newer login appears.
     */
    private long latestLoginStamp = 0;

    /**
     * The action remembered by verifyScreenPass, so onActivityResult can resume the normal flow
     * when no screen-password token came back.
     */
    private String pendingAction;
    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_ID_LOGIN_SECURITY;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StatisticsHelper.StatisticsEventBuilder event = new StatisticsHelper.StatisticsEventBuilder();
        event.setLogTag("102");
        event.setEventId("102107");
        // Only request code 6000 is handled. Both outcomes log the same event type, marked as
        // success or fail.
        if (requestCode == 6000) {
            if (Activity.RESULT_OK == resultCode) {
                event.putExtra(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
                event.putExtra(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                event.commit();
                // The extras-based modify screen needs both the token and the key set by
                // CheckBindCallback; if either is empty, the remembered action runs instead. A
                // non-OK result does nothing beyond logging.
                if (!TextUtils.isEmpty(processToken) && !TextUtils.isEmpty(passkey)) {
                    openModifyPasswordWithExtras();
                } else {
                    // 说明没有创建过屏幕密码，直接走修改旧流程
                    handlePasswordAction(pendingAction);
                }
            } else {
                event.putExtra(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
                event.putExtra(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                event.commit();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. Preferences must be inflated before initPreferences looks them up,
        // and loadAccountInfo sets the userProfile and accountName that initPreferences relies on.
        addPreferencesFromResource(R.xml.preference_user_setting_login_and_security);
        loadAccountInfo();
        initPreferences();
    }

    /**
     * 点击跳转事件
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (getString(R.string.user_setting_login_status_manager).equals(key)) {
            // 登录信息管理
            StatisticsHelper.reportEvent("60001");
            // The red dot is hidden at once. If a new record was pending, its stamp is saved for
            // this account so refreshLoginRedDot won't show the dot again until a newer login.
            openLoginInfoManager(needSetPassword, accountName, hasNewLoginRecord);
            loginStatusPreference.setRedDotVisibility(View.GONE);
            if (hasNewLoginRecord) {
                AppPreferences.setLatestLoginRecordStamp(BaseApp.mContext, latestLoginStamp, accountName);
                hasNewLoginRecord = false;
            }
        } else if (getString(R.string.user_setting_bind_phone).equals(key) || getString(R.string.user_setting_emergency).equals(key)) {
            // 绑定紧急联系人|绑定或者修改手机号
            String statusTxt = String.valueOf(phonePreference.get("BOOLEAN_BINDMOBILE_STATUS"));
            // 是否已经绑定
            boolean hasBindMobile = "BOUND".equals(statusTxt) || "AUDITING".equals(statusTxt);
            // The phone and emergency rows share one check, and AUDITING counts as bound. For
            // example, status BOUND on the emergency row gives emergency.reBindMobile, while NONE
            // on the phone row gives bindMobile.
            String action = "";
            if (getString(R.string.user_setting_emergency).equals(key)) {
                action = hasBindMobile ? "emergency.reBindMobile" : "emergency.bindMobile";
            } else {
                action = hasBindMobile ? "rebindMobile" : "bindMobile";
            }
            // The token is looked up by account name at click time, and the URL events go to a new
            // BindFlowCallback.
            BusinessUrlLauncher.requestUrlWithListener(getSelfActivity(), createVerifyCallback(),NewDBHandlerHelper.getTokenByName(accountName), action);
            if (hasBindMobile) {
                StatisticsHelper.reportEvent("43202");
            } else {
                StatisticsHelper.reportEvent("43201");
            }
        } else if (getString(R.string.user_setting_bind_email).equals(key)) {
            // 绑定修改邮箱
            boolean hasBindEmail = (Boolean) emailPreference.get("KEY_BOOLEAN_BIND_EMAIL_STATUS");
            // The email status always holds a Boolean put by initPreferences or
            // updateStatusPreferences. rebindEmail is chosen only when a masked email was present.
            String emailAction = hasBindEmail ? "rebindEmail" : "bindEmail";
            StatisticsHelper.reportEvent("43203");
            BusinessUrlLauncher.requestUrlWithListener(getSelfActivity(), createVerifyCallback(),NewDBHandlerHelper.getTokenByName(accountName), emailAction);
        } else if (getString(R.string.user_setting_psw_modify).equals(key)) {
            // 修改密码
            if (needSetPassword) {
                // An account that still needs a password skips the screen-password check and goes
                // to the verify URL flow.
                openPasswordModifyByVerify();
            } else {
                // The screen-password check runs only when the ROM version is 10 or higher or
                // Version.hasQ() is true. Otherwise the name-based modify screen opens directly.
                if (RegionConfig.romVersion >= 10 || Version.hasQ()) {
                    // 屏幕密码验证
                    verifyScreenPass(getString(R.string.user_setting_psw_modify));
                } else {
                    openModifyPasswordByName();
                }
            }
        } else if ("key_user_setting_login_status_resetpwd".equals(key)) {
            // 忘记密码
            if (RegionConfig.romVersion >= 10 || Version.hasQ()) {
                // 屏幕密码验证
                verifyScreenPass("key_user_setting_login_status_resetpwd");
            } else {
                // On older systems, reset goes straight to the verify URL flow.
                openPasswordModifyByVerify();
            }
        } else if("key_user_validate_online_device_verify".equals(key)) {
            // 设备验证码
            ARouter.getInstance().build("/heytapuc/userverification")
                    .withString("EXTRA_VALEDATE_TYPE", "VALEDATE_TYPE_FETCH_ONLINE_DEVICE_CODE")
                    .navigation();
        }
        // Returning false leaves the click to the default preference handling as well.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the guide info is requested again after returning from any
        // flow. The page closes if no valid default account remains.
        loadDefaultAccountGuide();
    }

    // 请求默认账户的引导信息，无有效账户时关闭页面
    private void loadDefaultAccountGuide() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount != null && !TextUtils.isEmpty(defaultAccount.accountName) && !TextUtils.isEmpty(defaultAccount.authToken)) {
            UserGuideInfoCallback guideCallback = new UserGuideInfoCallback(this, defaultAccount);
            new UserGuideInfoProtocol().sendRequestByJson(hashCode(), new UserGuideInfoProtocol.UserGuideInfoParam(defaultAccount.authToken), guideCallback);
        } else {
            this.finish();
        }
    }

    private void initPreferences() {
        // Overseas builds remove the whole login-management category, after its row has been set
        // up.
        PreferenceCategory loginManageCategory = (PreferenceCategory) findPreference(getString(R.string.user_set_cate_login_manager));
        loginStatusPreference = (UCRedDotJumpPreference) findPreference(getString(R.string.user_setting_login_status_manager));
        loginStatusPreference.setLeftTitle(R.string.user_login_status_manager_label);
        loginStatusPreference.setOnPreferenceClickListener(this);
        //海外的登录信息管理
        if (RegionConfig.isOverseas) {
            PreferenceScreen preferenceScreen = getPreferenceScreen();
            preferenceScreen.removePreference(loginManageCategory);
        }
        phonePreference = (UCColorJumpPreferemce) findPreference(getString(R.string.user_setting_bind_phone));
        // These defaults apply before any profile data: phone NONE and email false.
        // updateStatusPreferences then overwrites them.
        phonePreference.put("BOOLEAN_BINDMOBILE_STATUS", "NONE");
        phonePreference.setOnPreferenceClickListener(this);
        emailPreference = (UCColorJumpPreferemce) findPreference(getString(R.string.user_setting_bind_email));
        emailPreference.put("KEY_BOOLEAN_BIND_EMAIL_STATUS", false);
        emailPreference.setOnPreferenceClickListener(this);
        emergencyPreference = (NearJumpPreference) findPreference(getString(R.string.user_setting_emergency));
        emergencyPreference.setOnPreferenceClickListener(this);
        Preference modifyPsd = findPreference(getString(R.string.user_setting_psw_modify));
        modifyPsd.setOnPreferenceClickListener(this);
        Preference loginStatusResetPwd = findPreference("key_user_setting_login_status_resetpwd");
        loginStatusResetPwd.setOnPreferenceClickListener(this);
        Preference deviceVerify = findPreference("key_user_validate_online_device_verify");
        deviceVerify.setOnPreferenceClickListener(this);
        // Both calls need userProfile and return at once if it is null.
        refreshLoginRedDot();
        updateStatusPreferences(userProfile);
    }

    final void refreshLoginRedDot() {
        if (userProfile == null) {
            return;
        }
        latestLoginStamp = userProfile.latestLoginRecordStamp;
        long storedLatestLoginStamp = AppPreferences.getLatestLoginRecordStamp(BaseApp.mContext, accountName);
        // For example, a profile stamp of 500 against a stored 400 shows the dot, while a stored
        // 500 hides it. Equal stamps count as already seen.
        if (latestLoginStamp > storedLatestLoginStamp) {
            //有新的登录记录
            loginStatusPreference.setRedDotVisibility(View.VISIBLE);
            hasNewLoginRecord = true;
        } else {
            loginStatusPreference.setRedDotVisibility(View.GONE);
            hasNewLoginRecord = false;
        }
    }

    //加载账户信息
    private void loadAccountInfo() {
        // The page closes when the profile extra is missing, or when the default account lacks
        // either its name or its auth token.
        userProfile = getIntent().getParcelableExtra("EXTRA_USER_SETTING_BASEINFO");
        if (userProfile == null) {
            this.finish();
            return;
        }
        //获取默认账户的账号名和authToken
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount == null || TextUtils.isEmpty(defaultAccount.accountName) || TextUtils.isEmpty(defaultAccount.authToken)) {
            this.finish();
            return;
        }
        accountName = defaultAccount.accountName;
        // Only accountName is kept from the account; the auth token is used just for the footer
        // help request.
        loadFootHelp(defaultAccount.authToken);
    }

    private void loadFootHelp(String authToken) {
        // Skipped for the isOrange region, which leaves the footer text unset.
        if (RegionConfig.isOrange) {
            return;
        }
        TextView textView = findViewById(R.id.text_foot);
        textView.setText(R.string.uc_delete_account_help);
        textView.setTextColor(getResources().getColor(R.color.light_blue));
        GetBusinessUrlProtocol.GetUrlParam sysHelpParams = new GetBusinessUrlProtocol.GetUrlParam(authToken, "morehelp");
        // BusinessUrlCallback receives this activity together with the footer view for the
        // morehelp URL result.
        new GetBusinessUrlProtocol().sendRequestByJson(hashCode(), sysHelpParams, new BusinessUrlCallback(this, textView));
    }

    void updateStatusPreferences(UserProfileInfo userProfile) {
        if (userProfile == null) {
            return;
        }
        // Auditing takes priority over the mobile number: the row shows the auditing text in
        // colour C08 and counts as bound.
        if (userProfile.isMobileAuditing()) {
            phonePreference.put("BOOLEAN_BINDMOBILE_STATUS", "AUDITING");
            phonePreference.setStatusText(getString(R.string.user_setting_rebind_mobile_auditing));
            phonePreference.setStatus1Color(getResources().getColor(R.color.C08));
        } else {
            String phone = userProfile.maskedMobile;
            phonePreference.setStatus1Color(getResources().getColor(R.color.color_preference_jump_status_color));
            if (!TextUtils.isEmpty(phone)) {
                phonePreference.setStatusText(phone);
                phonePreference.put("BOOLEAN_BINDMOBILE_STATUS", "BOUND");
                phonePreference.setSummary(R.string.heytap_id_space);
            } else {
                phonePreference.setStatusText(getString(R.string.activity_user_profile_no_info));
                phonePreference.put("BOOLEAN_BINDMOBILE_STATUS", "NONE");
            }
        }

        String email = userProfile.maskedEmail;
        if (!TextUtils.isEmpty(email)) {
            emailPreference.setStatusText(email);
            emailPreference.put("KEY_BOOLEAN_BIND_EMAIL_STATUS", true);
            // The email row gets the ID summary only when there is no masked mobile. The phone row
            // gets it only when there is one, so the summary appears on at most one of the two
            // rows.
            if (TextUtils.isEmpty(userProfile.maskedMobile)) {
                emailPreference.setSummary(R.string.heytap_id_space);
            }
        } else {
            emailPreference.setStatusText(getString(R.string.activity_user_profile_no_info));
            emailPreference.put("KEY_BOOLEAN_BIND_EMAIL_STATUS", false);
        }

        if (!userProfile.emergencyContactHasRebind) {
            emergencyPreference.setStatusText(getString(R.string.activity_show_user_profile_usertab_unset));
        } else {
            emergencyPreference.setStatusText(getString(R.string.activity_show_user_profile_use_seted));
        }

        // Refreshed on each call, so newer profile data changes how later password clicks are
        // routed.
        needSetPassword = userProfile.isNeedSetPsw();
    }

    /**
     * 屏幕密码验证
     */
    private void verifyScreenPass(final String action){
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        // Without an auth token, the server check is skipped and the action runs directly.
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken)) {
            // 存储pendingAction
            pendingAction = action;
            ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> listener = new CheckBindCallback(this, action);
            // The result arrives in CheckBindCallback, which carries the same action.
            ScreenPassRequester.requestCheckBind(dbAccountEntity.authToken, "RESET_PASSWD", listener);
        } else {
            handlePasswordAction(action);
        }

    }

    /**
     * 打开修改用户名和密码界面
     */
    private void openModifyPasswordByName() {
        StatisticsHelper.reportEvent("42202");
        StatisticsHelper.reportEvent("43101");
        Intent intent = new Intent(this, ModifyUserPwdActivity.class);
        // 登陆账号
        intent.putExtra("activity_extra_key_username", accountName);
        startActivity(intent);
    }

    /**
     * 打开修改用户名和密码界面
     */
    private void openModifyPasswordWithExtras() {
        StatisticsHelper.reportEvent("42202");
        StatisticsHelper.reportEvent("43101");
        Intent intent = new Intent(this, ModifyUserPwdActivity.class);
        // 登陆账号
        intent.putExtra("activity_extra_key_username", accountName);
        // Unlike openModifyPasswordByName, this adds the page-version flag along with the token
        // and key from CheckBindCallback.
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PAGE_VERSION, ModifyUserPwdActivity.PAGE_VERSION_5_6);
        // processToken
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, processToken);
        // passkey
        intent.putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, passkey);
        startActivity(intent);
    }

    public BusinessUrlLauncher.UrlLoadListener createVerifyCallback(){
        return new BindFlowCallback(this);
    }

    /**
     * 打开登录信息管理页面
     */
    public void openLoginInfoManager(boolean needSetPsw, String userName, boolean isFirstLatestLogin) {
        Intent intent = new Intent();
        intent.setClass(this, ManageLoginInfoActivity.class);
        intent.putExtra("EXTRA_IS_NEED_SET_PSW", needSetPsw);
        // Called before onPreferenceClick stores the new stamp, so this reads the previously seen
        // stamp, while isFirstLatestLogin tells whether a newer one exists.
        long latestLoginStamp = AppPreferences.getLatestLoginRecordStamp(this, userName);
        intent.putExtra(ManageLoginInfoActivity.extraLatestLoginStamp, latestLoginStamp);
        intent.putExtra(ManageLoginInfoActivity.extraIsShowRedDot, isFirstLatestLogin);
        startActivity(intent);
    }

    void handlePasswordAction(String action) {
        // Password modify opens the name-based modify screen. Every other action, including reset
        // and null, goes to the verify URL flow.
        if (getString(R.string.user_setting_psw_modify).equals(action)) {
            openModifyPasswordByName();
        } else if ("key_user_setting_login_status_resetpwd".equals(action)) {
            openPasswordModifyByVerify();
        } else {
            openPasswordModifyByVerify();
        }
    }

    private void openPasswordModifyByVerify() {
        StatisticsHelper.reportEvent("42202");
        // Requests the modifyPassword business URL with this account's token, handled by the same
        // BindFlowCallback as the bind flows.
        BusinessUrlLauncher.requestUrlWithListener(getSelfActivity(), createVerifyCallback(), NewDBHandlerHelper.getTokenByName(accountName), "modifyPassword");
    }
}
