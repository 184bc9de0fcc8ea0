/*
 * Headless activity started for a game-center account switch. It first restores the caller's app
 * info from a JSON intent extra into AppInfoManager, which is why that step comes first:
 * launchLogin later reads it back from there. It then records a page statistics event. If no
 * stored account has a name, it opens the login screen. Otherwise it takes the first named account
 * and shows a CloudNoticeDialog wired to a SettingsLogoutCallback. Server messages and the home
 * key end it, and a country picked through onActivityResult is handed to the presenter.
 */
package com.platform.usercenter.open;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.settings.CloudNoticeDialog;
import com.platform.usercenter.utils.GsonUtil;

import java.util.List;

/**
 * When game center switch an account , we should display a dialog to let user
 * choose a available account to login . If there is no available account , we
 * will open login UI , user should login to proceed the upcoming operations .
 */
public class GameCenterSwitchActivity extends BaseCommonActivity {

    /**
     * Released in onDestroy when set; it also receives logout-state resets from server messages
     * and the country picked in onActivityResult.
     */
    LogoutController presenter;

    /**
     * Name of the first named stored account, set just before the notice dialog is shown.
     */
    String pendingAccountName;

    /**
     * Serializes the app info held by AppInfoManager back into the intent, so the login screen
     * gets the same caller context. It then finishes this activity so that it does not stay under
     * the login screen.
     */
    private void launchLogin() {
        // statistics data
        StatisticsHelper.reportEvent("13000");

        Intent intent = new Intent();
        intent.setClass(this, UserCenterLoginActivity.class);
        intent.putExtra("extra_activity_from_outapp_key", true);
        intent.putExtra("extra_action_appinfo_key", GsonUtil.toJson2(AppInfoManager.getInstance().getAppInfo()));
        // CLEAR_TOP brings an existing login activity forward, clearing whatever is above it,
        // instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);

        this.finish();
    }

    private void initData() {
        String appinfo = getIntent().getStringExtra("extra_action_appinfo_key");
        // A missing or empty extra, or a null parse result, ends the activity before any
        // statistics are sent or any UI is shown.
        AppInfo reqAppInfo = (TextUtils.isEmpty(appinfo)) ? null : AppInfo.fromJson(appinfo);
        if (null == reqAppInfo) {
            finish();
            return;
        } else {
            AppInfoManager.getInstance().setAppInfo(reqAppInfo);
        }
        UCLogUtil.e("", "GameCenterSwitchActivity  mReqAppInfo= " + appinfo);

        proceedWithAccount();
    }

    /**
     * Returns the first stored account with a non-empty name, scanning in query order and skipping
     * null entries. Returns null when the list is null, is empty or holds no named account.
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

    private void proceedWithAccount() {
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setCategoryId("100");
        eventBuilder.setEventId("100000");
        eventBuilder.put(StatisticsHelper.pageIdKey, StatisticsHelper.PAGE_GAME_SWITCH);
        eventBuilder.commit();
        DBAccountEntity account = findValidAccount();
        // The name check repeats the one inside findValidAccount, so only a null result reaches
        // launchLogin.
        if (null == account || TextUtils.isEmpty(account.accountName)) {
            launchLogin();
            return;
        }
        pendingAccountName = account.accountName;

        new CloudNoticeDialog(this, new SettingsLogoutCallback(this, null))
                .checkAndShow();
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_GAME_SWITCH;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate because Android applies it when the window
        // content is created.
        setTheme(R.style.ColorTranslucentHasActionBarStyle);
        mStatusBarBkgColor = android.R.color.transparent;
        mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);

        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        initData();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public BaseCommonActivity getSelfContext() {
        return this;
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        // Code 30001001 only resets the presenter's logout state, and 30001004 closes the
        // activity; other codes are ignored.
        if (msg.what == 30001001) {
            if (null != presenter) {
                presenter.resetLogoutState();
            }
        } else if (msg.what == 30001004) {
            finish();
        }
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        UCLogUtil.e("", "onHomePress onHomePress onHomePress");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 950 with RESULT_OK carries the chosen country under EXTRA_SELECT_COUNTRYCODE; it
        // is logged and then handed to the presenter.
        if (requestCode == 950 && RESULT_OK == resultCode) {
            SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            UCLogUtil.d("country = " + country.toString());
            presenter.onCountrySelected(country);
        }
    }

    @Override
    protected void onResume() {
        // Home-key listening is registered in onResume and removed in onPause, so onHomeKeyPress
        // fires only while the activity is in the foreground.
        registerHomeKeyPress();
        super.onResume();
    }

    @Override
    protected void onPause() {
        unRegisterHomeKeyPress();
        super.onPause();
    }
}
