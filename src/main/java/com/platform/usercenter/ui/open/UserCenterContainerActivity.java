/*
 * Dispatches external account requests without a visible page. initData parses the app info into
 * AccountSession, accepts only four request types and reads the autoLogin flag, then
 * dispatchRequest routes the request. A token request first merges game center account names, then
 * tries three sources in turn: a stored secondary token for the requesting package, the first
 * named local account through a diff callback component, and finally the login screen or a
 * no-account result. Results reach the requesting package through ReportUtils. The diff component
 * is created lazily and released in onDestroy, and the home key listener is active from onResume
 * to onStop.
 */
package com.platform.usercenter.ui.open;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.diff.api.DiffAccountCallback;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.ui.BaseCommonActivity;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.common.util.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.diff.com.DiffReportBuilder;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.support.store.AccountListStore;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务中转
 *
 *
 *
 */
public class UserCenterContainerActivity extends BaseCommonActivity
{
    private static final String TAG = UserCenterContainerActivity.class.getSimpleName();

    /**
     * Set from the intent in initData before dispatch. When it is true, having no account produces
     * a failure result instead of the login screen.
     */
    private boolean autoLogin;
    /**
     * Created at most once, by requestToken(String, String), and reused by later calls. It is
     * released in onDestroy.
     */
    private DiffAccountCallback diffComponent;
    /**
     * Holds -1 when the intent has no request type extra. onHomeKeyPress also reads it.
     */
    private int requestType;

    /**
     * 请求token
     */
    private void requestToken(boolean isShowLoginType)
    {
        String reqAppId = AccountSession.getInstance().getPackageName();
        DBSecondaryTokenEntity secondaryTokenEntity = NewDBHandlerHelper.querySecondaryTokenEntity(reqAppId);
        // A non-empty secondary token short-circuits the request. The result is sent and the
        // activity finishes without looking at the stored accounts.
        if (secondaryTokenEntity != null && !TextUtils.isEmpty(secondaryTokenEntity.secondaryToken))
        { //二级token有效内存直接拿
            notifySecondaryTokenLogin(secondaryTokenEntity, reqAppId);
            // The session is cleared only after notifying, because notifySecondaryTokenLogin reads
            // the package name and app key from it.
            AccountSession.getInstance().clear();
            finish();
            return;
        }
        DBAccountEntity dbAccount = findFirstNamedAccount();
        if (dbAccount == null)
        {
            handleNoAccountLogin(isShowLoginType);
        }
        else
        {
            DBAccountEntity dbAccountEntity = findFirstNamedAccount();
            //二级Token失效, 首选自动复用
            requestToken(getDisplayName(dbAccountEntity), dbAccountEntity.accountName);
        }
    }

    private void notifySecondaryTokenLogin(DBSecondaryTokenEntity secondaryTokenEntity, String reqAppId)
    {
        // The same entity, with code 30001001, the account name and the token, is delivered both
        // as a direct result and as a broadcast.
        UserEntity account = new UserEntity(30001001, "success",
                secondaryTokenEntity.accountName, secondaryTokenEntity.secondaryToken);
        NewDBHandlerHelper.updateLoginStatus(secondaryTokenEntity.accountName,
                AccountSession.getInstance().getPackageName(), AccountSession.getInstance().getAppKey());
        ReportUtils.sendLoginResult(HtClient.get().getContext(), reqAppId, account);
        ReportUtils.sendLoginResultBroadcast(HtClient.get().getContext(), reqAppId, account);
    }

    private void reSignin(boolean isShowLoginType)
    {
        // Unlike requestToken, this path skips the secondary token lookup and goes straight to
        // reusing the first named account.
        DBAccountEntity dbAccountEntity = findFirstNamedAccount();
        if (dbAccountEntity == null)
        {
            handleNoAccountLogin(isShowLoginType);
            return;
        }
        // 输入密码复用
        requestToken(getDisplayName(dbAccountEntity), dbAccountEntity.accountName);
    }

    /**
     * 同步游戏中心的账号列表
     */
    private void syncGameCenterAccounts()
    {
        String reqAppId = AccountSession.getInstance().getPackageName();
        // Runs only when the requesting package name ends with the game center suffix. An empty or
        // other package name returns without changing the stored list.
        if (TextUtils.isEmpty(reqAppId) || !reqAppId.endsWith(".nearme.gamecenter"))
        {
            return;
        }

        ArrayList<String> openIdList = getIntent().getStringArrayListExtra("extra_action_gamecenter_name_list_key");
        //如果无账号, 则不处理
        if (CollectionUtils.isEmpty(openIdList))
        {
            return;
        }

        // The stored list is loaded, the intent's names are added through addAll2First, and the
        // list is saved back. dispatchRequest calls this before requestToken.
        AccountList accountList = AccountListStore.load(HtClient.get().getContext());
        accountList.addAll2First(openIdList);
        AccountListStore.save(HtClient.get().getContext(), accountList);
    }

    /**
     * 自动登录处理逻辑
     */
    private void handleNoAccountLogin(boolean isShowLoginType)
    {
        if (!autoLogin)
        {
            startChooseLoginActivity(isShowLoginType);
        }
        else
        {
            // In autoLogin mode no UI is shown. Code 30003042 is reported with an empty name and
            // token, and the activity finishes.
            UserEntity account = new UserEntity(30003042, "has none account login", "", "");
            ReportUtils.sendLoginResult(HtClient.get().getContext(), AccountSession.getInstance().getPackageName(), account);
            ReportUtils.sendLoginResultBroadcast(HtClient.get().getContext(), AccountSession.getInstance().getPackageName(), account);
            finish();
        }
    }

    private String getDisplayName(DBAccountEntity dbAccountEntity)
    {
        if (dbAccountEntity != null)
        {
            // The fallback order is showUserName, boundMobile, boundEmail, accountName. For
            // example, an empty showUserName with a set boundMobile returns the mobile. A null
            // entity returns an empty string.
            return !TextUtils.isEmpty(dbAccountEntity.showUserName) ? dbAccountEntity.showUserName
                    : (!TextUtils.isEmpty(dbAccountEntity.boundMobile) ? dbAccountEntity.boundMobile
                    : (!TextUtils.isEmpty(dbAccountEntity.boundEmail) ? dbAccountEntity.boundEmail : dbAccountEntity.accountName));
        }
        return "";
    }

    private void startChooseLoginActivity(boolean isShowLoginType)
    {
        // The raw app info string from this activity's intent is passed on unchanged, and the
        // one-key flag is copied with a default of false.
        String strAppInfo = getIntent().getStringExtra("extra_action_appinfo_key");
        Intent intent = new Intent();
        intent.setClass(this, UserCenterMulChooseLoginActivity.class);
        intent.putExtra("extra_activity_from_outapp_key", true);
        intent.putExtra("extra_choose_login_type_key", isShowLoginType);
        intent.putExtra("extra_action_appinfo_key", strAppInfo);
        intent.putExtra("extra_login_type_oneKey_key",
                getIntent().getBooleanExtra("extra_login_type_oneKey_key", false));
        startActivity(intent);
        finish();
        // Called right after finish so the custom enter and exit animations replace the default
        // transition.
        overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }

    private DBAccountEntity findFirstNamedAccount()
    {
        // Returns the first entry, in query order, that has a non-empty accountName. A null list,
        // an empty list or a list of only unnamed entries gives null.
        List<NewDBAccountEntity> accountEntityList = NewDBHandlerHelper.queryAllAccount();
        DBAccountEntity namedAccountEntity;
        if (!CollectionUtils.isEmpty(accountEntityList))
        {
            for(int i = 0; i < accountEntityList.size(); i++)
            {
                namedAccountEntity = accountEntityList.get(i);
                if (namedAccountEntity != null && !TextUtils.isEmpty(namedAccountEntity.accountName))
                {
                    return namedAccountEntity;
                }
            }
        }
        return null;
    }

    /**
     * 是否为不支持的请求类型
     */
    private boolean isIllegalRequestType()
    {
        // True unless requestType is one of the four accepted values. initData rejects negative
        // values separately.
        return requestType != 43690
                && requestType != 48059
                && requestType != 52428
                && requestType != 56797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // setTheme has to come before super.onCreate for the window to use the theme. The two
        // fields are assigned first as well, so they are already set while the base onCreate runs.
        setTheme(R.style.ColorTranslucentHasActionBarStyle);
        statusBarStyle = android.R.color.transparent;
        fullScreen = true;
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }
        initViews();
        initData();
    }

    @Override
    public void onDestroy()
    {
        if (diffComponent != null)
        {
            diffComponent.release(this);
        }
        super.onDestroy();
    }

    @Override
    protected void handlerServerMessage(Message msg)
    {

    }

    private void dispatchRequest(int type)
    {
        // The trace is uploaded for every type, including one that falls to default.
        TraceManager.getInstance().upload(DiffReportBuilder.requestTypeTrace(
                String.valueOf(type), "20"));
        switch (type)
        {
            // Both types merge accounts and then request a token. The boolean becomes the
            // choose-login-type extra and is true only for 56797.
            case 43690:
            case 56797:
                Logger2.i(TAG, "requeset type = REQUSET_TYPE_REQTOKEN");
                syncGameCenterAccounts();
                requestToken(type == 56797);
                break;

            case 48059:
                Logger2.i(TAG, "requeset type = REQUSET_TYPE_REQRESIGNIN");
                reSignin(type == 56797);
                break;

            // This branch is reachable after validation. For example, 52428 passes
            // isIllegalRequestType but matches no case, so it reports error 30001006 and finishes.
            default:
                ReportUtils.sendErrorResult(HtClient.get().getContext(), AccountSession.getInstance().getPackageName(),
                        30001006, getString(R.string.open_request_illegal));
                finish();
                break;
        }
    }

    private void initData()
    {
        String appInfoStr = getIntent().getStringExtra("extra_action_appinfo_key");
        AppInfo appInfo = null;
        if (!TextUtils.isEmpty(appInfoStr))
        {
            appInfo = AppInfo.fromJson(appInfoStr);
        }
        // Missing or unparsable app info finishes the activity without sending any error result.
        if (appInfo == null)
        {
            finish();
            return;
        }
        AccountSession.getInstance().setAppInfo(appInfo);

        // A missing extra gives -1, which fails the check below. That shows a toast, reports
        // 30001006 to the requester and finishes.
        requestType = getIntent().getIntExtra("extra_request_type_key", -1);
        if (requestType < 0 || isIllegalRequestType())
        {
            String errorMsg = getString(R.string.open_request_illegal);
            ToastUtils.show(HtClient.get().getContext(), errorMsg);
            ReportUtils.sendErrorResult(HtClient.get().getContext(), AccountSession.getInstance().getPackageName(),
                    30001006, errorMsg);
            finish();
            return;
        }

        Logger2.detail(TAG, "requeset  mReqAppInfo= " + appInfoStr + " , mCurReqType = " + requestType);

        // Read after validation and before dispatch, because handleNoAccountLogin depends on it.
        autoLogin = getIntent().getBooleanExtra("extra_action_auto_login_key", false);
        dispatchRequest(requestType);
    }

    private void requestToken(String displayName, String accountName)
    {
        TraceManager.getInstance().upload(DiffReportBuilder.reuseAccountTrace(accountName));

        // displayName and accountName are used only when the component is created. A later call
        // with different names reuses the existing component.
        if (diffComponent == null)
        {
            try
            {
                diffComponent = HtClient.get().getComponentService()
                        .getProvider(IDiffProvider.class)
                        .createDiffCallback(this, displayName, accountName);
            }
            catch (ComponentException e)
            {
                // On ComponentException the error is only logged, diffComponent stays null and
                // nothing is started.
                Logger2.error(e);
            }
        }
        if (diffComponent != null)
        {
            diffComponent.start();
        }
    }

    private void initViews()
    {

    }

    @Override
    protected String currentPageId()
    {
        // The same page id "20" is sent with the request-type trace in dispatchRequest.
        return "20";
    }

    @Override
    protected void onTaskCancel(int taskCode)
    {
        super.onTaskCancel(taskCode);
    }

    @Override
    public void onHomeKeyPress()
    {
        super.onHomeKeyPress();
        Logger2.i(TAG, "onHomePress onHomePress onHomePress");
        // The home key finishes the activity only for request type 43690. Other types stay open.
        if (requestType == 43690)
        {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume()
    {
        // Registered here and unregistered in onStop, so home key presses are handled only while
        // the activity is in the foreground.
        registerHomeKeyListener();
        super.onResume();
    }

    @Override
    protected void onStop()
    {
        unregisterHomeKeyListener();
        super.onStop();
    }
}
