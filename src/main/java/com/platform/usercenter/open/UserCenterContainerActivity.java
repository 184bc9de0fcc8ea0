/*
 * Headless activity that serves token and re-sign-in requests from other apps. initData restores
 * the caller's AppInfo, validates the request type and reads the auto-login flag;
 * handleRequestType then dispatches. A token request is answered at once by broadcasting the first
 * named stored account. A re-sign-in hands that account to a ResignInController, whose result
 * returns through handlerServerMessage. With no account, it either opens the multi-choice login
 * screen or, in auto-login mode, broadcasts a no-account result. AppInfoManager holds the caller's
 * info throughout, so every broadcast and every launched screen targets that package.
 */
package com.platform.usercenter.open;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.presentation.login.MulChooseLoginActivity;
import com.platform.usercenter.account.presentation.login.ResignInController;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Container activity without UI that handles "reqtoken" and "reqresignin"
 * requests coming from other apps.
 */
public class UserCenterContainerActivity extends BaseCommonActivity {

    private static final String TAG = "UserCenterContainerActivity";

    /**
     * Created on the first re-sign-in and reused afterwards; its dialog is dismissed on destroy
     * and on the home key during re-sign-in.
     */
    private ResignInController requestHandler;

    /**
     * Request code read from the intent, -1 when absent; onHomeKeyPress also reads it.
     */
    private int requestType;

    /**
     * When true, a missing account is reported by broadcast instead of opening a login screen.
     */
    private boolean autoLogin;

    /**
     * Applies only to a caller package ending in the game-center suffix. Names passed by such a
     * caller are placed at the front of the remembered login-account list and saved before the
     * token request is handled.
     */
    private void syncGameCenterAccounts() {
        if (!TextUtils.isEmpty(AppInfoManager.getInstance().getPackageName()) && AppInfoManager.getInstance().getPackageName().endsWith(".nearme.gamecenter")) {
            ArrayList<String> list = getIntent().getStringArrayListExtra("extra_action_gamecenter_name_list_key");
            if (!Utilities.isNullOrEmpty(list)) {
                AccountList accountList = AppPreferences.getMemoryLoginAccount(BaseApp.mContext);
                accountList.addAll2First(list);
                AppPreferences.setMemoryLoginAccount(BaseApp.mContext, accountList);
            }
        }
    }

    /**
     * Picks the first non-empty value of showUserName, boundMobile and boundEmail, falling back to
     * accountName; a null account gives an empty string. For example, an account with no display
     * name and no bound mobile but a bound email shows the email.
     */
    private String getDisplayName(DBAccountEntity account) {
        if (account == null) {
            return "";
        }
        if (!TextUtils.isEmpty(account.showUserName)) {
            return account.showUserName;
        } else if (!TextUtils.isEmpty(account.boundMobile)) {
            return account.boundMobile;
        } else if (!TextUtils.isEmpty(account.boundEmail)) {
            return account.boundEmail;
        } else {
            return account.accountName;
        }
    }

    /**
     * 43690 and 56797 are both token requests and differ only in the game-center flag, which is
     * true for 56797; 48059 is a re-sign-in. 52428 passes the check in initData but lands in the
     * default branch here, which sends the illegal-request failure and finishes.
     */
    private void handleRequestType(int requestType) {
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setLogTag("100");
        eventBuilder.setEventId("100000");
        eventBuilder.put(StatisticsHelper.pageIdKey, StatisticsHelper.PAGE_CONTAINER);
        eventBuilder.commit();
        switch (requestType) {
            case 43690:
            case 56797: {
                UCLogUtil.e(TAG, "requeset type = REQUSET_TYPE_REQTOKEN");
                syncGameCenterAccounts();
                handleTokenRequest(56797 == requestType);
                break;
            }
            case 48059: {
                UCLogUtil.e(TAG, "requeset type = REQUSET_TYPE_REQRESIGNIN");
                handleResignIn(false);
                break;
            }
            default:
                LoginBroadcastSender.sendLoginFailBroadcast(BaseApp.mContext,
                        AppInfoManager.getInstance().getPackageName(), 30001006, getString(R.string.open_request_illegal));
                finish();
                break;
        }
    }


    // start Sign-In-UI or re-validate account / password on server framework
    private void handleResignIn(boolean isGameCenter) {
        // Uses the same first-named-account rule as token requests.
        DBAccountEntity account = findValidAccount();
        if (null == account) {
            handleNoAccount(isGameCenter);
        } else {
            startRequestHandler(getDisplayName(account), account.accountName);
        }
    }

    /**
     * Replies with the stored token at once without any server call, then resets AppInfoManager's
     * app info and finishes.
     */
    private void handleTokenRequest(boolean isGameCenter) {
        DBAccountEntity account = findValidAccount();
        if (null == account) {
            handleNoAccount(isGameCenter);
        } else {
            notifyLoginSuccess(account);
            AppInfoManager.getInstance().resetAppInfo();
            this.finish();// immediately finish current operation.
        }
    }

    /**
     * The game-center flag travels to MulChooseLoginActivity. The transition override follows
     * startActivity and finish, so it sets the animations for this switch.
     */
    private void launchChooseLogin(boolean isGameCenter) {
        // statistics data
        StatisticsHelper.reportEvent("13000");

        Intent intent = new Intent();
        intent.setClass(this, MulChooseLoginActivity.class);
        intent.putExtra("extra_activity_from_outapp_key", true);
        intent.putExtra("extra_choose_login_type_key", isGameCenter);
        intent.putExtra("extra_action_appinfo_key", GsonUtil.toJson2(AppInfoManager.getInstance().getAppInfo()));
        startActivity(intent);
        this.finish(); // launch & close it immediately

        overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog,
                R.anim.heytap_zoom_fade_exit);
    }

    private void handleNoAccount(boolean isGameCenter) {
        // Without auto-login, the user gets the choose-login screen. With it, result 30003042 goes
        // to the caller and to other apps, and the activity finishes with no UI.
        if (!autoLogin) {
            launchChooseLogin(isGameCenter);
        } else {
            UserEntity userEntity = new UserEntity(30003042, "has none account login", "", "");
            LoginBroadcastSender.sendLoginResult(BaseApp.mContext, AppInfoManager.getInstance().getPackageName(), userEntity);
            LoginBroadcastSender.sendLoginResultToOtherApps(BaseApp.mContext, AppInfoManager.getInstance().getPackageName(), userEntity);
            this.finish();
        }
    }

    private void initData() {
        String appinfo = getIntent().getStringExtra("extra_action_appinfo_key");
        AppInfo reqAppInfo = (TextUtils.isEmpty(appinfo)) ? null : AppInfo.fromJson(appinfo);
        if (null == reqAppInfo) {
            finish();// if no app info snapshot saved, finish .
            return;
        } else {
            AppInfoManager.getInstance().setAppInfo(reqAppInfo);
        }

        // The -1 default for a missing extra makes the requestType < 0 check reject it.
        requestType = getIntent().getIntExtra("extra_request_type_key", -1);
        // if unknown type, finish .
        if (requestType < 0 || isIllegalRequestType()) {
            // Both a toast and a failure broadcast with code 30001006 go out, so the user and the
            // calling app each learn of the rejection.
            String illegal = getString(R.string.open_request_illegal);
            // must give feedback to client side (user) .
            CustomToast.showToast(BaseApp.mContext, illegal);
            // meanwhile must give feedback to app side .
            LoginBroadcastSender.sendLoginFailBroadcast(BaseApp.mContext,
                    AppInfoManager.getInstance().getPackageName(), 30001006, illegal);
            finish();// finish . if request-type is illegal.
            return;
        }

        UCLogUtil.i(TAG, "requeset  mReqAppInfo= " + appinfo + " , mCurReqType = "
                + requestType);

        // Read only after validation. handleNoAccount depends on it, so it must be set before
        // handleRequestType runs.
        autoLogin = getIntent().getBooleanExtra("extra_action_auto_login_key", false);
        handleRequestType(requestType);
    }

    /**
     * Returns the first stored account with a non-empty name, in query order, skipping null
     * entries; null if there is none.
     */
    private DBAccountEntity findValidAccount() {
        List<DBAccountEntity> accountList = NewDBHandlerHelper.queryAllAccount();
        if (!Utilities.isNullOrEmpty(accountList)) {
            for (int i = 0; i < accountList.size(); i++) {
                DBAccountEntity account = accountList.get(i);
                if (null != account && !TextUtils.isEmpty(account.accountName)) {
                    return account;// find 1 , handle it .
                }
            }
        }
        return null;
    }

    /**
     * Exactly four codes are accepted; any other non-negative value is rejected in initData.
     */
    private boolean isIllegalRequestType() {
        return requestType != 43690
                && requestType != 48059
                && requestType != 52428
                && requestType != 56797;
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_CONTAINER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.ColorTranslucentHasActionBarStyle);
        mStatusBarBkgColor = android.R.color.transparent;
        mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);

        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }

        // initView does nothing. initData runs the whole request synchronously inside onCreate, so
        // most paths finish the activity from within onCreate.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (null != requestHandler) {
            requestHandler.dismissDialog();
        }
        super.onDestroy();
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        UCLogUtil.e(TAG, "onHomePress onHomePress onHomePress");
        // During re-sign-in, the home key closes the activity only once the controller exists. For
        // 43690 it closes at once; other codes do nothing here.
        if (requestType == 48059) {
            if (null != requestHandler) {
                requestHandler.dismissDialog();
                finish();
            }
        } else if (requestType == 43690) {
             finish();
            
        }
    }

    /** The re-sign-in's result (ResignInController's messenger): the app that asked gets the new token. */
    @Override
    protected void handlerServerMessage(Message msg) {
        // Only a refresh message whose UserEntity result is 30001001 triggers a reply. The account
        // is read again from storage rather than reused from before the re-sign-in.
        if (msg.what == AccountConstants.MSG_WHAT_UC_OPERATE_REFRESH && msg.obj instanceof UserEntity && ((UserEntity) msg.obj).getResult() == 30001001) {
            notifyLoginSuccess(findValidAccount());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Home-key listening spans onResume to onStop here, so it stays registered while the
        // activity is paused.
        registerHomeKeyPress();
        super.onResume();
    }

    @Override
    protected void onStop() {
        unRegisterHomeKeyPress();
        super.onStop();
    }

    @Override
    protected void onTaskCancel(int retCode) {
        super.onTaskCancel(retCode);
    }

    /**
     * An existing controller is kept, so later calls reuse the first display name and account
     * name. Its result comes back to this activity's handler through the Messenger.
     */
    private void startRequestHandler(String displayName, String accountName) {
        if (null == requestHandler) {
           requestHandler = new ResignInController(this, displayName, accountName, new Messenger(getHandler()));
        }
        requestHandler.refreshIllegalToken();
    }

    /**
     * A null account sends nothing. Otherwise, the stored login status records the caller's
     * package and app code, and result 30001001 with the name and auth token is sent to the caller
     * and to other apps.
     */
    private void notifyLoginSuccess(DBAccountEntity account) {
        if (null == account) return;
        // this point already make sure account is not null.
        UserEntity userEntity = new UserEntity(30001001,
                "success", account.accountName, account.authToken);
        // update account package-name / appcode
        NewDBHandlerHelper.updateLoginStatus(account.accountName, AppInfoManager.getInstance().getPackageName(),
                AppInfoManager.getInstance().getAppCode());
        LoginBroadcastSender.sendLoginResult(BaseApp.mContext, AppInfoManager.getInstance().getPackageName(), userEntity);
        LoginBroadcastSender.sendLoginResultToOtherApps(BaseApp.mContext, AppInfoManager.getInstance().getPackageName(), userEntity);
    }

    private void initView() {

    }

}
