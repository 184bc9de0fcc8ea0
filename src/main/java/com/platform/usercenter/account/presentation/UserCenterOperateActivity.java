/*
 * Base activity for account operations that report back to a calling process. onCreate loads
 * account settings into mParams and, unless the intent disables it, does four things: it copies
 * launch flags from the extras, reports the caller's package, loads its app info and, in messenger
 * mode, keeps the reply Messenger. Subclasses report outcomes through the four send methods, which
 * post a UserEntity with a success or failure code over that Messenger and do nothing without one.
 * verifyScreenPass calls the overridable onAuthResult directly when it skips the screen-password
 * check. Otherwise it hands off to BindScreenPassCallback, which sets or clears processToken.
 */
package com.platform.usercenter.account.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.settings.UserSettings;
import com.platform.usercenter.account.factory.AccountFactory;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.tools.device.DeviceVersionUtil;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassGateway;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.StatusEvent;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.ui.LoadingStateListener;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UrlConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 提供用户各种操作
 */
public abstract class UserCenterOperateActivity extends BaseToolbarActivity implements
        LoadingStateListener {

    /**
     * 存放所有参数和状态的变量
     */
    protected UserSettings mParams;
    /**
     * 结果回调的Messenger
     */
    protected Messenger replyMessenger;
    /**
     * 屏幕密码校验流程的processToken
     */
    protected String processToken;
    /**
     * 回调结果中返回的用户信息
     */
    public UserEntity userEntity;
    /**
     * @param isLoading  true：显示加载框，false: 隐藏加载框
     * @param loadingTip 提示文字的调整
     */
    @Override
    public void onLoadingChanged(boolean isLoading, int loadingTip) {
        showLoadingDialog(isLoading, loadingTip);
    }
    @Override
    public void onRetry() {
        // A retry only hides the loading dialog here; nothing is resent.
        hideLoadingDialog();
    }
    @Override
    public void onError(int code, String msg) {
        clientFailStatus(code);
    }

    public static void postLoginEvent(Activity activity) {
        // Posts a StatusEvent with status "1" on the default EventBus, delivered to whatever
        // subscribers are registered.
        EventBus.getDefault().post(new StatusEvent("1"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_user_center_operate);
        // Parsing runs inside onCreate, so a subclass can rely on mParams being set once its own
        // call to super.onCreate returns.
        parseIntentParams();
    }

    /**
     * 上报业务包名
     *
     * @param appinfo appinfoJson string
     */
    public void reportPackageName(String appinfo) {
        // A null or empty JSON is reported as the package "none"; otherwise the package comes from
        // the parsed AppInfo.
        String packageName = "none";
        if (!TextUtils.isEmpty(appinfo)) {
            AppInfo appInfo = AppInfo.fromJson(appinfo);
            packageName = appInfo.packageName;
        }
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.moduleId("101");
        builder.eventId("10106000501");
        builder.putInfo(StatisticsHelper.PACKAGE_NAME_KEY, packageName);
        builder.statistics();
    }

    protected void sendFailureResult() {
        // Without a reply Messenger nothing is sent, and a RemoteException from send is only
        // printed, so the caller then receives no result.
        if (replyMessenger != null) {
            try {
                android.os.Message msg = android.os.Message
                        .obtain(null, AccountConstants.MSG_WHAT_UC_OPERATE_LOGIN);
                msg.obj = new UserEntity(AccountConstants.REQ_FAILED, "failed", "", "");
                replyMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Precondition: when a reply Messenger exists, userEntity must be set before this call, or
     * reading its username and token throws NullPointerException.
     */
    protected void sendSuccessResult() {
        if (replyMessenger != null) {
            try {
                Message msg = Message.obtain(null, AccountConstants.MSG_WHAT_UC_OPERATE_LOGIN);
                msg.obj = new UserEntity(AccountConstants.REQ_SUCCESS,
                        "success", userEntity.getUsername(),
                        userEntity.getAuthToken());
                replyMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same failure payload as sendFailureResult, but sent under the MSG_WHAT_UC_OPERATE_REGITSER
     * message code.
     */
    protected void sendLegacyFailure() {
        if (replyMessenger != null) {
            try {
                Message msg = Message.obtain(null, AccountConstants.MSG_WHAT_UC_OPERATE_REGITSER);
                msg.obj = new UserEntity(AccountConstants.REQ_FAILED,
                        "failed", "", "");
                replyMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Register-code twin of sendSuccessResult, with the same need for a non-null userEntity.
     */
    protected void sendLegacySuccess() {
        if (replyMessenger != null) {
            try {
                Message msg = Message.obtain(null, AccountConstants.MSG_WHAT_UC_OPERATE_REGITSER);
                msg.obj = new UserEntity(AccountConstants.REQ_SUCCESS,
                        "success", userEntity.getUsername(),
                        userEntity.getAuthToken());
                replyMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    protected void verifyScreenPass(final UserEntity entity, Activity act) {
        if (mParams.isMessengerMode()) {
            onAuthResult(entity);
        } else if (DeviceVersionUtil.getRomVersion() < 10 && !Version.hasQ()) {
            onAuthResult(entity);
        } else {
            DBAccountEntity p = mParams.getAccountEntity();
            // The check needs the stored account's auth token; a missing account or empty token
            // logs an error and continues without the check.
            if (p != null && !TextUtils.isEmpty(p.authToken)) {
                // The callback gets this activity as owner so it can set processToken and call
                // onAuthResult.
                BindScreenPassCallback checkScreenPassCallback = new BindScreenPassCallback(this, act, entity);
                ScreenPassGateway.getInstance().checkBindScreenPass(
                        p.authToken,
                        "BIND_SCREEN_PASS",
                        checkScreenPassCallback);
            } else {
                UCLogUtil.e("authToken is null");
                onAuthResult(entity);
            }
        }
    }

    /**
     * 校验 screenPass 结果回调
     *
     * @param entity 用户信息
     */
    protected void onAuthResult(UserEntity entity) {

    }

    /**
     * 解析Intent中的参数
     */
    private void parseIntentParams() {
        // mParams is assigned before the extras check, so it is set even when parsing is turned
        // off.
        mParams = AccountFactory.createCachedAccountState();
        // Parsing is on by default and skipped only when this extra is explicitly false.
        if (getIntent().getBooleanExtra("EXTRA_KEY_PARSE_PARAMS", true)) {
            mParams.setFromGuide(getIntent().getBooleanExtra("extra_activity_from_guide_key", false));
            mParams.setNextPage(getIntent()
                    .getStringExtra("extra_action_bootguide_next_page_key"));
            mParams.setStartFromGuide(getIntent().getBooleanExtra("extra_activity_from_guide_key", false));
            mParams.setFromOutApp(getIntent().getBooleanExtra("extra_activity_from_outapp_key", false));
            mParams.setFromSdk(getIntent().getBooleanExtra("extra_activity_from_sdk_key", false));
            mParams.setFromVipAction(PackageKeys.matchesPackage(getIntent().getAction(), UrlConfig.LOGIN_ACTION,
                    "com.usercenter.action.activity.vip.login"));
            // In messenger mode fromGuide is forced true over the extra's value. replyMessenger is
            // taken only here, so the send methods stay silent in other modes.
            if (mParams.isMessengerMode()) {
                mParams.setFromGuide(true);
                replyMessenger = getIntent().getParcelableExtra("EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER");
            }
            String appinfoJson = getIntent().getStringExtra("extra_action_appinfo_key");
            // The same app info JSON, possibly null, is reported first and then loaded into
            // AppInfoManager.
            reportPackageName(appinfoJson);
            AppInfoManager.getInstance().loadAppInfo(appinfoJson);
        }
    }

}
