/*
 * Bridges a deep link into the store SDK. The first startAppDiff sets up the SDK once, with an app
 * id and server environment chosen from EnvConfig, and routes the SDK's token and login requests
 * to the caller's DiffCallback. When the SDK asks for a login, its callback is kept in
 * pendingLoginCallback and the caller is told through onDiffFinished. A later login broadcast
 * whose entity result is 30001001 completes that callback. startAppDiff always runs initOStore
 * before deepLinkInterpreter, so the SDK is ready before the link is handled.
 */
package com.platform.usercenter.diff;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.store.config.UrlConfig;
import com.heytap.store.sdk.OStore;
import com.heytap.store.sdk.SDKConfig;
import com.heytap.store.usercenter.login.IHeyTapLoginCallback;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.nearme.aidl.UserEntity;
import com.torlevex.usercenter.api.provider.IAppDiffProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.helper.Base64Helper;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.security.LogSanitizer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
* *AppDiffProvider 接口实现
*/
@Route(path = "/AppDiff/Provider", name = "DIFF对外接口")
public class AppDiffProviderImpl implements IAppDiffProvider {

    /**
     * Flipped once by the first initOStore, so SDK setup and callback registration happen only
     * once; the DiffCallback the SDK uses is the one passed on that first call.
     */
    private AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Computed once at class load, so the action depends on the process that first loads this
     * class.
     */
    public static final String loginAction = buildLoginAction();
    private BroadcastReceiver loginReceiver;
    /**
     * Holds the SDK's login callback from goToLogin until a successful login broadcast; each
     * goToLogin replaces it, so only the latest request is completed.
     */
    private ILoginCallback pendingLoginCallback;


    public static String buildLoginAction() {
        String action = "com.usercenter.action.receiver.account_login";
        // When the process name differs from the package name, the action string is replaced by
        // the value AppEnvUtil.decode returns.
        if (isOtherProcess()) {
            action = AppEnvUtil.decode("kge&gxxg&}{mzkmf|mz&ikkg}f|Wdgoaf");
        }
        return action;
    }

    private void initOStore(Activity activity, DiffCallback callback) {
        // compareAndSet lets exactly one caller pass, even when two threads arrive together.
        if (!initStarted.compareAndSet(false, true)) {
            return;
        }

        String AppId;

        // any environment other than 0 (release) and 4 (pre-release) is treated as test
        if (EnvConfig.get().ENV() != 0) {
            // Among non-zero environments, 4 gets the release id with UrlConfig env 2; any other
            // value, e.g. ENV 1, gets the test id and env 1. ENV 0 leaves UrlConfig untouched.
            if (EnvConfig.get().ENV() != 4) {
                AppId = "YOUR_OSTORE_TEST_APP_ID";
                Logger2.debug("AppDiff OStoreAppId 测试环境");
                UrlConfig.ENV.switchEnv(1);
            } else {
                AppId = "YOUR_OSTORE_APP_ID";
                Logger2.debug("AppDiff OStoreAppId 预发布");
                UrlConfig.ENV.switchEnv(2);
            }
        } else {
            AppId = "YOUR_OSTORE_APP_ID";
        }

        // AppContext.context is cast to Application, so the cast throws if that context is not an
        // Application.
        SDKConfig config = new SDKConfig.Builder()
                .setContext((Application) AppContext.context)
                .setCtaCheckPass(true)
                .setsAppChannel("jfstore")
                .setsAppId(AppId)
                .setImei("")
                .builder();
        OStore.getInstance().init(config);

        OStore.getInstance().registerUserCenter(new IHeyTapLoginCallback() {
            @Override
            public String getToken() {
                // Returns null when the first caller gave no callback.
                if (callback != null) {
                    return callback.getToken();
                }
                return null;
            }

            @Override
            public void goToLogin(ILoginCallback callBack) {
                // Stored before the caller is notified, so the receiver can complete it once the
                // login broadcast arrives.
                pendingLoginCallback = callBack;
                if (callback != null) {
                    callback.onDiffFinished();
                }
            }
        });
        registerLoginReceiver(activity);
    }

    public static boolean isOtherProcess() {
        String processName = AppEnvUtil.getProcessName();
        // The main process is named after the package, so any other name counts as another
        // process.
        return !processName.equals(AppContext.context.getPackageName());
    }

    private void registerLoginReceiver(Activity activity) {
        Logger2.info("AppDiff registerLoginReceiver");
        // Built once and reused; initOStore's guard means registration also happens only once.
        if (loginReceiver == null) {
            loginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }

                    // Broadcasts without this extra, or with an empty one, are ignored.
                    String extraBroadcast = intent.getStringExtra("extra_broadcast_action_userentity_key");
                    if (TextUtils.isEmpty(extraBroadcast)) {
                        return;
                    }
                    // The login result broadcast carries the entity's JSON in Base64 (LoginBroadcastSender).
                    UserEntity entity = UserEntity.fromGson(LogSanitizer.sanitize(Base64Helper.base64Decode(extraBroadcast)));
                    if (entity == null) {
                        return;
                    }
                    // Only result 30001001 completes the login, with an empty string. Other
                    // results leave pendingLoginCallback set.
                    if (entity.getResult() == 30001001) {
                        if (pendingLoginCallback != null) {
                            Logger2.info("AppDiff is Login Success");
                            pendingLoginCallback.onLoginSuccessed("");
                        }
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter(loginAction);
        // Registered on the application context, so it stays tied to the application rather than
        // to the activity.
        activity.getApplicationContext().registerReceiver(loginReceiver, filter);
    }

    @Override
    public void startAppDiff(Activity activity, String strUrl, DiffCallback callback) {
        initOStore(activity, callback);
        // The third argument is always null here.
        OStore.getInstance().deepLinkInterpreter(activity, strUrl, null);
    }

    @Override
    public void init(Context context) {
    }
}
