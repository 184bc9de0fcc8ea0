/*
 * Entry point of the store SDK, reached through a lazily created singleton. A host calls init with
 * an SDKConfig. That copies the settings into shared static fields and runs initSdk, which sets up
 * the context, global request parameters, HTTP client, statistics, UI theme and feature modules.
 * The CTA flag in mIsCtaCheckPass gates the network-dependent steps in
 * initAfterGrantNetworkPermission; these run from registerUserCenter, or later from
 * updateCtaCheckPass(true). The remaining methods forward deep links, coupon queries and
 * order-page navigation to DeepLinkInterpreter and StoreDataManager.
 */
package com.heytap.store.sdk;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.http.RetrofitManager;
import com.heytap.nearx.uikit.NearManager;
import com.heytap.openid.sdk.HeytapIDSDK;
import com.heytap.store.app.ActivityStartUtil;
import com.heytap.store.app.SDKInfoConfig;
import com.heytap.store.category.component.applike.StoreAppLike;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.config.UrlConfig;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.deeplink.navigationcallback.NavigationCallback;
import com.heytap.store.entity.CouponsBean;
import com.heytap.store.home.component.applike.HomeAppLike;
import com.heytap.store.http.GlobalParams;
import com.heytap.store.http.StoreHttpClient;
import com.heytap.store.pay.component.applike.PayAppLike;
import com.heytap.store.product.component.applike.ProductAppLike;
import com.heytap.store.sdk.service.IStoreDataCallBack;
import com.heytap.store.sdk.service.StoreDataManager;
import com.heytap.store.search.component.applike.SearchAppLike;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.IHeyTapLoginCallback;
import com.heytap.store.util.DeviceInfoUtil;
import com.heytap.store.util.ativitylifecycle.ActivityCollectionManager;
import com.heytap.store.util.connectivity.NetworkMonitor;
import com.heytap.store.util.statistics.StatisticsUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class OStore {

    /**
     * Device id taken from the config. It is static, so a later init overwrites it for every
     * caller.
     */
    public static String imei;
    private static String sAppId;
    private static String sAppChannel;
    private static String sAppKey;
    /**
     * Starts true and is replaced by the SDKConfig value on init. The statistics setup and the
     * post-permission steps both read it.
     */
    private static boolean mIsCtaCheckPass = true;
    private Application mContext;

    private OStore() {

    }

    /**
     * The holder class loads on the first getInstance call. The singleton is therefore created
     * lazily, and JVM class initialization makes that creation happen once.
     */
    private static class OStoreHolder {
        private static OStore holder = new OStore();
    }

    public static OStore getInstance() {
        return OStoreHolder.holder;
    }

    /**
     * Runs on every init call with values already copied into the static fields. GlobalParams gets
     * the same app id, channel and device id so request code can read them statically.
     */
    private void initSdk(Application context, String appId, String appChannel, String imie) {
        sAppId = appId;
        sAppChannel = appChannel;
        mContext = context;
        ContextGetter.init(mContext);
        StoreDataManager.getInstance().initApiChannel(sAppChannel);
        HeytapIDSDK.init(mContext);
        DeviceInfoUtil.initConfig(mContext);
        GlobalParams.APP_ID = sAppId;
        GlobalParams.APP_CHANNEL = appChannel;
        GlobalParams.IMEI = imie;
        GlobalParams.PACKAGE_NAME = mContext.getPackageName();
        setRxJavaErrorHandler();
        ActivityStartUtil.initLinkCommand();
        RetrofitManager.initialize(StoreHttpClient.createClient());
        // Receives the CTA flag as it stands at init time. A later updateCtaCheckPass(true) turns
        // networking on through StatisticsUtil.setOpenNetWork instead.
        StatisticsUtil.initStatistics(mContext, sAppChannel, mIsCtaCheckPass);
        NearManager.init(mContext, R.style.AppBaseTheme);
        ActivityCollectionManager.getInstance().init(mContext);
        initJimu();
    }

    private void setRxJavaErrorHandler() {
        // Swallow otherwise undeliverable RxJava errors
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Calls onCreate on five module entry objects in a fixed order. Each object is a fresh
     * instance, so repeating init creates them again.
     */
    private void initJimu() {
        new HomeAppLike().onCreate();
        new StoreAppLike().onCreate();
        new PayAppLike().onCreate();
        new SearchAppLike().onCreate();
        new ProductAppLike().onCreate();
    }

    /**
     * Both callers check the flag before calling, and this check repeats it. The config fetch and
     * login id setup therefore never run while the flag is false.
     */
    private void initAfterGrantNetworkPermission() {
        if (mIsCtaCheckPass) {
            SDKInfoConfig.getInstance().getSDKConfig();
            StatisticsUtil.initLoginId();
        }
    }

    /**
     * @param activity
     * @param url      跳转深链地址
     * @params:NavigationCallback 点击是否回调 默认无须关心sdk传null
     */
    public void deepLinkInterpreter(Activity activity, String url, NavigationCallback navigationCallback) {
        if (activity != null && !TextUtils.isEmpty(url)) {
            // The url arrives percent-encoded, so it is decoded before parsing; for example, a%3Fb
            // becomes a?b. A null activity or an empty url does nothing.
            url = Uri.decode(url);
            DeepLinkInterpreter deepLinkInterpreter = new DeepLinkInterpreter(url);
            deepLinkInterpreter.operate(activity, navigationCallback);
        }
    }

    /**
     * 接口初始化
     */
    public void init(SDKConfig sdkConfig) {
        // The config values are copied into the static fields first, because initSdk reads
        // sAppChannel and mIsCtaCheckPass when it runs.
        mContext = sdkConfig.mContext;
        sAppId = sdkConfig.sAppId;
        sAppChannel = sdkConfig.sAppChannel;
        sAppKey = sdkConfig.sAppKey;
        mIsCtaCheckPass = sdkConfig.mIsCtaCheckPass;
        imei = sdkConfig.imei;
        initSdk(mContext,sAppId,sAppChannel,imei);
    }

    /**
     * 注册user-center，初始化登录状态
     *
     * @param iHeyTapLoginCallback 登录回调
     */
    public void registerUserCenter(IHeyTapLoginCallback iHeyTapLoginCallback) {
        // The login callback is registered and the login state synced on every call, whatever the
        // CTA flag. Only the config fetch waits for the flag.
        UserCenterProxy.getInstance().registerOpenSDK(iHeyTapLoginCallback);
        UserCenterProxy.getInstance().syncLoginStatus();
        if (mIsCtaCheckPass){
            initAfterGrantNetworkPermission();
        }
    }

    /**
     * 切换商城地址环境
     */
    public void switchEnv(int env) {
        UrlConfig.ENV.switchEnv(env);
    }

    /**
     * 设置用户CTA 协议状态
     */
    public void updateCtaCheckPass(boolean isCtaCheckPass) {
        // Passing false only stores the flag; nothing set up earlier is undone.
        mIsCtaCheckPass = isCtaCheckPass;
        if (isCtaCheckPass) {
            StatisticsUtil.setOpenNetWork();
            //同意协议 ，更新接口
            initAfterGrantNetworkPermission();
        }
    }

    /**
     * 设置个性化推荐的状态
     */
    public void setPersonalized(int state) {
        SDKInfoConfig.getInstance().setPersonalized(state);
    }

    /**
     * 获取优惠券数量
     */
    public void getCouponsData(IStoreDataCallBack<CouponsBean> couponsCallback){
        // The caller's callback is wrapped, so a null callback just discards the result instead of
        // being called.
        StoreDataManager.getInstance().getCouponsData(new IStoreDataCallBack<CouponsBean>() {
            @Override
            public void onResponse(CouponsBean bean) {
                if (couponsCallback!=null){
                    couponsCallback.onResponse(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (couponsCallback!=null){
                    couponsCallback.onFailure(throwable);
                }
            }
        });

    }

    /**
     * 去订单列表页
     */
    public void startOrderPageActivity(Activity activity){
        if (activity!=null){
            StoreDataManager.getInstance().startOrderPageActivity(activity);
        }

    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the network monitor's observers are cleared; the singleton and its static settings
        // stay as they are.
        NetworkMonitor.getInstance().clearAllObservers();
    }
}
