/*
 * Process-wide singleton that fronts a host-supplied login callback: it reads tokens through it,
 * starts login, keeps a local login flag and fans out login, logout and token-change events to
 * named listeners. registerOpenSDK must run first; it stores the callback, subscribes once to
 * server Meta results on the RxBus and registers a broadcast receiver once. Codes 403 or 1000005
 * seen while a cached token exists mark the session expired and may restart login, throttled to
 * once per 10 seconds and skippable by open DontCheckHttp403 activities.
 */
package com.heytap.store.usercenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.protobuf.Meta;
import com.heytap.store.usercenter.login.IHeyTapLoginCallback;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.heytap.store.usercenter.login.LoginStateChangedReceiver;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.RxBus;
import com.heytap.store.util.ativitylifecycle.ActivityCollectionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户中心代理
 * 定义一个单例, 使它能代理用户中心sdk的一些方法
 */
public class UserCenterProxy {

    public static final String APP_CODE = "11001"; // 店铺的appCode

    public static final int REQUEST_CODE = 10000; //login Request code

    /**
     * Token snapshot taken on the first getToken call and cleared on logout; the 403 handler
     * treats a session as expired only while it is non-empty.
     */
    private String cacheToken = "";
    private boolean mFirstSetCacheToken = true;
    private static final String TAG = UserCenterProxy.class.getSimpleName();
    /**
     * Created eagerly when the class loads; getInstance returns this same object and the private
     * constructor blocks any other instance.
     */
    private static final UserCenterProxy instance = new UserCenterProxy();
    private IHeyTapLoginCallback iHeyTapLoginCallback; // heytap login 接口
    private LoginStateChangedReceiver mLoginChangedReceiver; //用户登入登出接收者
    /**
     * Listeners keyed by name, so adding under an existing name replaces the earlier listener;
     * notification order follows HashMap iteration and is unspecified.
     */
    private HashMap<String, OnLoginStateChangedListenerImp> mOnLoginStateChangedListenerImpHashMap = new HashMap<>();

    private final int mServieceTokenInvalidCode = 403;//登录过期


    private UserCenterProxy() {
    }

    /**
     * Time in ms of the last expiry that reached the subscriber, used for the 10-second throttle;
     * it is static while the rest of the state is per instance.
     */
    private static long lastTry403Time = 0;

    private Disposable subscribe403 = null;

    /**
     * Chain: map each Meta to an expired flag, drop throttled or ignored expiries, then act on the
     * main thread. False values always pass the filter.
     */
    private void register403Code() {
        if (subscribe403 == null) {
            subscribe403 = RxBus.get().register(Meta.class)
                    .map(new Function<Meta, Boolean>() {
                        @Override
                        public Boolean apply(Meta meta) throws Exception {
                            //返回码为403或1000005且已有缓存token时, 视为登录状态失效
                            boolean is403 = false;
                            if (meta.code == mServieceTokenInvalidCode || meta.code == 1000005) {
                                LogUtil.d(TAG, "apply: token empty=" + TextUtils.isEmpty(cacheToken));
                                // With cacheToken empty, both expiry codes map to false and so
                                // still reach the subscriber's else branch.
                                if (!TextUtils.isEmpty(cacheToken)) {
                                    is403 = true;
                                } else {
                                    is403 = false;
                                }
                            }

                            LogUtil.d(TAG, "apply: meta.code==" + meta.code);
                            LogUtil.d(TAG, "apply: meta.is403==" + is403);
                            return is403;
                        }
                    }).filter(invalid -> {
                        //如果客户端上次开始登录和本次登录间隔不足10秒,则不会重走登录逻辑
                        if (invalid) {
                            long current = System.currentTimeMillis();
                            // Example: an expiry handled at t = 0 s stamps lastTry403Time; another
                            // at t = 4 s is dropped here, one at t = 12 s passes.
                            if (current - lastTry403Time < TimeUnit.SECONDS.toMillis(10)) {
                                LogUtil.i(TAG, "后台接口返回了403," +
                                        "但是距离上次403尝试重新登录行为不足10秒, " +
                                        "忽略这次403");
                                return false;
                            }

                            // Activities currently collected that are of DontCheckHttp403 type;
                            // with none the expiry passes, otherwise the first whose ignore403
                            // returns true suppresses it.
                            List<Activity> sameSubActivity = ActivityCollectionManager.getInstance().getSameSubActivity(DontCheckHttp403.class);
                            if (!NullObjectUtil.notNullNotEmpty(sameSubActivity)) {
                                return invalid;
                            }
                            for (Activity activity : sameSubActivity) {
                                if (((DontCheckHttp403) activity).ignore403()) {
                                    LogUtil.i(TAG, "后台接口返回了403,但是有特殊Activity: " + activity.getClass().getSimpleName() + ", 忽略这次403");
                                    return false;
                                }
                            }
                        }
                        return invalid;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(invalid -> {
                        // Runs on the main thread, after filtering. Any code that passes the
                        // filter but is not an expiry sets the login flag to true.
                        if (invalid) {
                            // Marks logged out and stamps lastTry403Time before any login attempt,
                            // which starts the 10-second window.
                            setLoginStatus(false);
                            lastTry403Time = System.currentTimeMillis();
                            LogUtil.i(TAG, "服务器返回登录状态失效,重新请求登录");
                            // isNeedLogin is whatever the latest isLogin call stored; gotoLogin
                            // gets null here, so the login outcome neither changes the flag nor
                            // fires onTokenChange.
                            if (isNeedLogin) {
                                gotoLogin(null);
                            }
                        } else {
                            setLoginStatus(true);
                        }
                    });
        }
    }

    private void checkHeyTapLoginCallbackNotNull() {
        if (iHeyTapLoginCallback == null) {
            // Thrown by syncLoginStatus, getToken and gotoLogin until registerOpenSDK has supplied
            // the callback.
            throw new IllegalStateException("Please call 'OStore.getInstance().registerUserCenter' method to init 'HeyTapLoginCallback'!");
        }
    }

    public void syncLoginStatus() {
        checkHeyTapLoginCallbackNotNull();
        if (iHeyTapLoginCallback != null) {
            // Logged in means the callback currently returns a non-empty token; cacheToken is left
            // untouched.
            isLoginStatus = !TextUtils.isEmpty(iHeyTapLoginCallback.getToken());
        }
    }


    public String getToken() {
        checkHeyTapLoginCallbackNotNull();
        String token = "";
        if (iHeyTapLoginCallback != null) {
            token = iHeyTapLoginCallback.getToken();
            // Only the first call caches the token and notifies listeners; later calls return the
            // callback's current token without updating cacheToken, so cacheToken can lag behind
            // it.
            if (mFirstSetCacheToken) {
                mFirstSetCacheToken = false;
                cacheToken = token;
                notificationTokenChange();
                return cacheToken;
            }
        }

        return iHeyTapLoginCallback.getToken();
    }

    //------------ 开放SDK 的方法------------------------------

    public void registerOpenSDK(IHeyTapLoginCallback iHeyTapLoginCallback) {
        // Must be called before the token and login methods; repeated calls replace the callback
        // but reuse the existing subscription and receiver.
        this.iHeyTapLoginCallback = iHeyTapLoginCallback;
        register403Code();
        registerLoginStateChangeReceiver();
    }

    private void registerLoginStateChangeReceiver() {
        if (mLoginChangedReceiver == null) {
            // Registered once with the application context. A login broadcast only notifies
            // listeners and leaves isLoginStatus unchanged, while logout first clears the cached
            // token and the flag.
            mLoginChangedReceiver = new LoginStateChangedReceiver();
            mLoginChangedReceiver.reg(ContextGetter.getContext(), new OnLoginStateChangedListenerImp() {
                @Override
                public void onLoginSuccess() {
                    LogUtil.e(TAG, "在" + TAG + "收到登录成功的广播");
                    LogUtil.e(TAG, "在" + TAG + "收到登录成功的广播,调用登录判断成功");
                    notificationLogin();
                }

                @Override
                public void onLogout() {
                    LogUtil.e(TAG, "在" + TAG + "收到退出成功的广播");
                    setCacheToken("");
                    isLoginStatus = false;
                    for (OnLoginStateChangedListenerImp onLoginStateChangedListenerImp : mOnLoginStateChangedListenerImpHashMap.values()) {
                        onLoginStateChangedListenerImp.onLogout();
                    }
                }

            });
        }
    }

    /*
     *OpenApi startSettingActivity
     */
    public void startAccountSettingActivity(Context context) {
    }

    ///登录相关
    private boolean isNeedLogin = false;

    private boolean isLoginStatus = false;

    /**
     * 判断是否登入.
     *
     * @return true if is login
     */
    public boolean isLogin(boolean isNeedLogin, final ILoginCallback loginCallBack) {
        // Stored so that a later server expiry restarts login only if the last caller asked for
        // it.
        this.isNeedLogin = isNeedLogin;

        // When login is required and the flag is false, login starts and the method returns false
        // at once, before the outcome. Otherwise any callback is answered synchronously, with a
        // null account or a failure.
        if (!isLoginStatus && isNeedLogin) {
            gotoLogin(loginCallBack);
        } else if (loginCallBack != null) {
            if (isLoginStatus) {
                loginCallBack.onLoginSuccessed(null);
            } else {
                loginCallBack.onLoginFailed();
            }
        }

        return isLoginStatus;
    }

    public void setLoginStatus(boolean isLoginStatus) {
        this.isLoginStatus = isLoginStatus;
    }

    public void setCacheToken(String cacheToken) {
        this.cacheToken = cacheToken;
    }

    public void addLoginStateChangeListener(String name, OnLoginStateChangedListenerImp onLoginStateChangedListenerImp) {
        mOnLoginStateChangedListenerImpHashMap.put(name, onLoginStateChangedListenerImp);
    }

    public void removeLoginStateChangeListener(String name) {
        mOnLoginStateChangedListenerImpHashMap.remove(name);
    }

    public static UserCenterProxy getInstance() {
        return instance;
    }

    /**
     * 获取 URL 编码后的 token
     *
     * @param context   context 上下文
     * @return string
     */
    public final String getUrlEncodedToken(Context context) {
        // A null context yields an empty string without reading the token; a non-null context is
        // not otherwise used.
        if (context == null) {
            return "";
        }
        return getUrlEncodeString(getToken());
    }

    /**
     * 把字符串转码
     *
     * @param param param
     * @return string
     */
    public final String getUrlEncodeString(String param) {
        // Null or empty input gives an empty string; otherwise UTF-8 form encoding, e.g. "a b+c"
        // becomes "a+b%2Bc".
        if (!TextUtils.isEmpty(param)) {
            try {
                param = URLEncoder.encode(param, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                param = "";
            }

        } else {
            param = "";
        }

        return param;
    }

    /**
     * goto 用户中心登入
     *
     * @param loginCallBack login call back
     */
    private void gotoLogin(final ILoginCallback loginCallBack) {
        // Cleared before starting, so one isLogin(true, ...) call allows at most one automatic
        // re-login from the 403 handler.
        isNeedLogin = false;
        checkHeyTapLoginCallbackNotNull();
        if (iHeyTapLoginCallback != null) {
            iHeyTapLoginCallback.goToLogin(new ILoginCallback() {
                @Override
                public void onLoginFailed() {
                    // Results update the flag and reach the caller only when a callback was given.
                    // On success the flag is set before the caller runs, then listeners get
                    // onTokenChange.
                    if (loginCallBack != null) {
                        isLoginStatus = false;
                        loginCallBack.onLoginFailed();
                    }
                }

                @Override
                public void onLoginSuccessed(Object account) {
                    if (loginCallBack != null) {
                        isLoginStatus = true;
                        loginCallBack.onLoginSuccessed("");
                        notificationTokenChange();
                    }
                }
            });
        }
    }

    private void notificationLogin() {
        for (OnLoginStateChangedListenerImp onLoginStateChangedListenerImp : mOnLoginStateChangedListenerImpHashMap.values()) {
            onLoginStateChangedListenerImp.onLoginSuccess();
        }
    }

    private void notificationTokenChange() {
        for (OnLoginStateChangedListenerImp onLoginStateChangedListenerImp : mOnLoginStateChangedListenerImpHashMap.values()) {
            onLoginStateChangedListenerImp.onTokenChange();
        }
    }
}
