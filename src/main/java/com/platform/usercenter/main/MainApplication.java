/*
 * Sets up the app process at startup, in an order that later steps depend on. attachBaseContext
 * publishes the application through AppContext and brings up the router. onCreate then builds the
 * event bus, per-process receivers, the network client, the UI and dynamic-UI libraries, the
 * account and VIP SDKs, a chain of singleton delegates, the web-script extensions and the domain
 * whitelist, and moves slower environment and CTA work to a background thread. Several steps run
 * only when the current process name matches the main process name from MainConstants. The
 * closeReceiver and settingsObserver fields are shared with CloseBroadCastReceiver, which
 * unregisters the observer.
 */
package com.platform.usercenter.main;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.http.R;
import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.track.NearxTrackHelper;
import com.heytap.nearx.uikit.NearManager;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.helper.EnvManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.findphone.AccountProviderFactory;
import com.platform.usercenter.findphone.LogoutControlProvider;
import com.platform.usercenter.logout.LogoutTransferImpl;
import com.platform.usercenter.sdk.verify.logout.LogoutTransferManager;
import com.platform.usercenter.session.logout.LogoutManager;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.webview.extension.WebExtConfiguration;
import com.heytap.webview.extension.WebExtManager;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.AppEventBusIndex;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.HtClientConfig;
import com.platform.usercenter.ac.server.ServerConfig;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.data.key.ConfigKey;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.newcommon.log_collect.LogCollectManager;
import com.platform.usercenter.sdk.captcha.UCCaptchaConstants;
import com.platform.usercenter.service.MsgBoxService;
import com.platform.usercenter.startup.StartupReporter;
import com.platform.usercenter.push.McsPushClient;
import com.platform.usercenter.support.provider.ProviderManager;
import com.platform.usercenter.support.webview.WebCtaManager;
import com.platform.usercenter.support.webview.WebViewHelper2;
import com.platform.usercenter.support.webview.handler.UwsFileHandler;
import com.platform.usercenter.support.webview.handler.UwsAccountService;
import com.platform.usercenter.support.webview.handler.UwsBasicInfoService;
import com.platform.usercenter.support.webview.handler.UwsLogHandler;
import com.platform.usercenter.support.webview.handler.UwsNetworkHandler;
import com.platform.usercenter.support.webview.handler.UwsPermissionHandler;
import com.platform.usercenter.support.webview.handler.UwsUpgradeHandler;
import com.platform.usercenter.tools.reflect.Reflect;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.manager.UwsServiceManager;
import com.platform.usercenter.uws.init.UwsInitializer;
import com.platform.usercenter.vip.utils.AccountEnv;
import com.platform.usercenter.vip.utils.StartupTipHelper;
import com.platform.usercenter.vip.utils.VipInstantDispatcher;
import com.platform.usercenter.vip.utils.VipOapsDispatcher;
import com.platform.usercenter.vip.utils.imageload.VipImageLoadDispatcher;
import com.platform.usercenter.vip.utils.statistics.VipStatisticsDispatcher;
import com.platform.usercenter.open.cloud.CloudGuideNavigator;
import com.platform.usercenter.support.guide.GuideNavigator;
import com.platform.usercenter.account.ultro.AccountUrlProvider;
import com.platform.usercenter.net.info.ClientInfoProvider;
import com.platform.usercenter.newcommon.permission.PermissionManager;
import com.platform.usercenter.support.js.JsCommData;
import com.platform.usercenter.support.network.url.UrlProviderManager;
import com.platform.usercenter.support.permission.CallbackRegistry;
import com.platform.usercenter.support.protocol.UrlManager;
import com.platform.usercenter.support.update.UpdateManager;
import com.platform.usercenter.support.webview.DelegatingWebOpener;
import com.platform.usercenter.support.webview.NearMeStatisticsAdapter;
import com.platform.usercenter.support.webview.NearMeStatsProxy;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.support.webview.StatisticsDelegator;
import com.platform.usercenter.upgrade.demo.UpgradeHelper;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.json.JSONObject;

public class MainApplication extends Application {

    public static boolean initialized;
    /**
     * Registered for ACTION_CLOSE only in the main process, and held as a field so the same
     * instance stays reachable for the life of the application.
     */
    public final CloseBroadCastReceiver closeReceiver = new CloseBroadCastReceiver();
    /**
     * A null handler makes onChange run on a binder thread rather than the main thread. It is
     * registered in initProcessComponents and unregistered by CloseBroadCastReceiver through this
     * same reference.
     */
    public final ContentObserver settingsObserver = new SettingsContentObserver(null);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs first because later code reads AppContext.context, including updateCtaState,
        // shouldRefreshCloudConfig and CloseBroadCastReceiver.
        AppContext.init(this);
        // 注册环境变化监听器
        EnvConfig.get().addListener(new EnvChangeListener());
        // Router logging and debug mode only take effect when they are switched on before
        // ARouter.init.
        if (EnvConfig.get().DEBUG()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The route tables go in first: init looks up the router's own interceptor service by its route.
        RouteRegistry.register();
        ARouter.init(this);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup on the application context passes through DensityUtils, so its
        // density adjustment applies across the app.
        return DensityUtils.adjustResources(this, super.getResources());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A failure here is printed and ignored so the rest of startup still runs.
        try {
            LogCollectManager.getInstance().init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBusBuilder eventBusBuilder = EventBus.builder();
        eventBusBuilder.addIndex(new AppEventBusIndex());
        // installDefaultEventBus throws if a default bus already exists, so this must run before
        // anything calls EventBus.getDefault(). The generated index lets subscriber methods be
        // found without reflection.
        eventBusBuilder.installDefaultEventBus();
        // Receivers and observers are registered before ProcessInit.run and the rest of onCreate.
        initProcessComponents();
        ProcessInit.run();
        // 会员权益框架Provider初始化
        initVipProvider();
        // getDefaultMode supplies both the server mode and the static mode, so overriding it in a
        // subclass changes both together. The built config provides the two URLs the network
        // client is created with.
        ServerConfig.Builder serverConfigBuilder = new ServerConfig.Builder();
        serverConfigBuilder.setServerMode(getDefaultMode());
        serverConfigBuilder.setStaticMode(getDefaultMode());
        serverConfigBuilder.setOverseas(AndroidVersion.isOverseas);
        ServerConfig serverConfig = serverConfigBuilder.build();
        // The network client's debug flag is forced off regardless of EnvConfig.
        HtClient.get().init(new HtClientConfig.Builder(this).isDebug(false)
                .serverUrl(serverConfig.getServerUrl())
                .staticUrl(serverConfig.getStaticUrl())
                .create());
        ComponentInitializer.getInstance().init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MsgBoxService.init();
        //网页扩展辅助配置
        WebExtManager.init(this, new WebExtConfiguration.Builder().build());
        // ui初始化及相关配置
        initNearUi();
        // This must come before initEnvAndDynamicUi, whose background task reads description.json
        // through RapidManager.
        RapidManager.getInstance().init(new com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo.Builder()
                .ApplicationContext(this).productId("1001").moudleId("vip_dynamic").build());
        // 环境配置、资源更新等尾部加载任务
        initEnvAndDynamicUi();
        LaunchHelper.init(this);
        // 账户&会员
        initAccountAndVip();
        // 登出：查找手机登出控制与本地账号清理
        OperationProviderSwitch.getInstance().setValue(LogoutControlProvider.getInstance());
        LogoutManager.getInstance().setValue(AccountProviderFactory.getInstance());
        LogoutTransferManager.getInstance().setInstall(new LogoutTransferImpl());
        // 注册后的锁屏密码校验与绑定
        com.platform.usercenter.domain.interactor.screenpass.ScreenPassGateway.getInstance()
                .setDelegate(new com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester());
        // 推送：隐私同意后由 ProviderManager 注册推送通道
        ProviderManager.getInstance().setDelegate(new McsPushClient());
        // 登录后的导流：云服务引导
        GuideNavigator.getInstance().setLauncher(CloudGuideNavigator.getInstance());
        // 旧版登录页：权限拒绝提示与升级检查、协议地址；网页脚本的跳转、即时平台版本与统计
        CallbackRegistry.getInstance().setDelegate(new PermissionManager());
        UpdateManager.getInstance().setDelegate(UpgradeHelper.getInstance());
        UrlManager.getInstance().setDelegate(new AccountUrlProvider());
        UrlProviderManager.getInstance().setProvider(new ClientInfoProvider());
        DelegatingWebOpener.getInstance().setDelegate(new JsCommData());
        StatisticsDelegator.getInstance().setDelegate(new NearMeStatisticsAdapter());
        StatisticsManager.getInstance().setStatistics(new NearMeStatsProxy());
        initWebExtensions();
        // 全局白名单配置
        initDomainWhitelist();
        // This is reported once all setup calls above have been made. The background task from
        // initEnvAndDynamicUi and the asynchronous config fetches may still be running at this
        // point.
        StartupReporter.report();
    }

    /**
     * Sets the captcha debug flag in every process. It then registers the activity tracker, the
     * close receiver, the region receiver and the settings observer only in the main process,
     * comparing process names without regard to case.
     */
    private void initProcessComponents() {
        UCCaptchaConstants.isDebug = EnvConfig.get().DEBUG();
        String processName = PackageUtils.getProcessName(this, android.os.Process.myPid());
        if (MainConstants.getProcessName(this).equalsIgnoreCase(processName)) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

            IntentFilter closeFilter = new IntentFilter(MainConstants.ACTION_CLOSE);
            // LocalBroadcastManager only delivers broadcasts sent inside this process, so the
            // close action has to be sent through it as well.
            LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, closeFilter);
            registerRegionReceiver(this);
            ObserverRegistry.register(this, settingsObserver);
        }
    }

    /**
     * To initialize some processes that need to be executed in the worker thread.
     */
    private void initEnvAndDynamicUi() {
        // The work below runs off the main thread in this order: environment switch, CTA state,
        // version log, description file, then the CTA helper.
        AsyncRunner.execute(() -> {
            // Any non-zero environment turns on the statistics library's isDebug field, set
            // through reflection, and switches its environment to 2.
            if (EnvConfig.get().ENV() != 0) {
                Reflect.on(LogUtil.class).create().set("isDebug", true);
                EnvManager.getInstance().switchEnv(2);
            }
            // 为CTA弹窗控制 .
            updateCtaState();
            logVersion();
            // 输出资源描述文件信息 .
            loadDynamicDescription();
            if (!AndroidVersion.isOverseas) {
                // CtaHelper is started only when the build is not overseas.
                CtaHelper.start();
            }
        });
    }

    // 为CTA弹窗控制 .
    private void updateCtaState() {
        // isShowCtaPop is used only by the log line below.
        boolean isShowCtaPop = MainConstants.shouldShowStartupTipDialog(AppContext.context);
        Logger2.debug("application app cta on " + !isShowCtaPop);
        boolean isCtaCheckPass = false;
        // An authorized credit account passes the check outright; otherwise it passes only when
        // the startup tip dialog no longer needs showing. For example, an unauthorized account
        // with the dialog still due gives false, and both the web CTA manager and statistics
        // receive false.
        if (CreditAccount.getInstance().isAuthorized()) {
            isCtaCheckPass = true;
        } else {
            isCtaCheckPass = !MainConstants.shouldShowStartupTipDialog(getApplicationContext());
        }
        WebCtaManager.getInstance().setCtaPass(isCtaCheckPass);
        NearMeStatistics.setCtaCheckPass(getApplicationContext(), isCtaCheckPass);
    }

    private void initNearUi() {
        // Network requests from the tracking helper are disabled before the UI library is set up.
        NearxTrackHelper.setNetRequestEnable(false);
        UiInitHelper.prepare();
        // UiInitHelper.prepare runs before the UI manager is initialised with the base theme.
        NearManager.init(this, R.style.AppBaseTheme);
        // Night mode follows the system only on devices that DeviceUtils3 reports as supporting
        // it, and initAccountAndVip makes the same check.
        if (DeviceUtils3.supportsNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    private void initWebExtensions() {
        // The debug flag and five handlers are set on the initializer before init is called. The
        // account and basic-info services are set on UwsServiceManager afterwards.
        UwsInitializer uws = new UwsInitializer(this);
        uws.setDebug(EnvConfig.get().DEBUG());//设置是否DEBUG模式
        uws.setPermissionHandler(new UwsPermissionHandler());
        uws.setUpgradeHandler(new UwsUpgradeHandler());
        uws.setFileHandler(new UwsFileHandler());
        uws.setNetworkHandler(new UwsNetworkHandler());
        uws.setLogHandler(new UwsLogHandler());
        uws.init();
        // the VIP pages' own script APIs, after UWS's and the VIP SDK's
        com.platform.usercenter.vip.webview.Executor.GeneratedRegister.init();
        UwsServiceManager.getInstance().setAccountService(new UwsAccountService());
        UwsServiceManager.getInstance().setBasicInfoService(new UwsBasicInfoService(this));
    }

    private void initAccountAndVip() {
        // config account
        AccountAgent.config(new AccountSDKConfig.Builder().env(AccountEnv.get()));
        // The VIP SDK is registered with a fixed app id, and its four dispatchers are chained onto
        // the object that regist returns.
        VIPAgent.regist(this, "3012")
                .setImageLoadDispatcher(new VipImageLoadDispatcher())
                // 统计打点
                .setStatisticsDispatcher(new VipStatisticsDispatcher())
                .setInstantDispatcher(new VipInstantDispatcher())
                // oaps配置操作
                .setOapsDispatcher(new VipOapsDispatcher());

        if (DeviceUtils3.supportsNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * print description.json content
     */
    private void loadDynamicDescription() {
        // A null or empty array is treated as a missing file and is only logged.
        byte[] array = RapidManager.getInstance().getFileArray("other/description.json");
        if (array != null && array.length != 0) {
            try {
                String description = new String(array, StandardCharsets.UTF_8);
                JSONObject descriptionJson = new JSONObject(description);
                // optInt returns 0 when version is absent or not a number, so such a file stores
                // CTA version 0. A parse failure is logged and stores nothing.
                int CTAVersion = descriptionJson.optInt("version");
                StartupTipHelper.setCtaVersion(this, CTAVersion);
                Logger2.info("DynamicUIManager", description);
            } catch (Exception e) {
                Logger2.info("DynamicUIManager", e.getMessage());
            }
        } else {
            Logger2.info("DynamicUIManager", "description.json file not exist");
        }
    }

    private void logVersion() {
        Log.d("UcInitVersion", PackageUtils.getVersionName(this));
    }

    private void registerRegionReceiver(Context context) {
        RegionSwitchedBroadcastReceiver receiver = new RegionSwitchedBroadcastReceiver();
        IntentFilter filter = new IntentFilter(MainConstants.ACTION_REGION_SWITCHED);
        // The receiver is registered at runtime through the given context, so it receives
        // region-switch broadcasts only while this process is alive.
        context.registerReceiver(receiver, filter);
    }

    private void initVipProvider() {
        String currentProcessName = PackageUtils.getProcessName(this, android.os.Process.myPid());
        // Main process only. It looks up the VIP provider by route and, if one is found,
        // initialises ConfigManager with the current environment number as the env parameter.
        if (MainConstants.getProcessName(this).equalsIgnoreCase(currentProcessName)) {
            IVipProvider vipService = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
            if (vipService != null) {
                Map<String, String> params = new ArrayMap<>();
                params.put("env", String.valueOf(EnvConfig.get().ENV()));
                ConfigManager.Builder builder = new ConfigManager.Builder();
                builder.setParams(params);
                // The supplier asks the provider for VIP status each time ConfigManager calls it,
                // rather than reading the status once here.
                builder.setVipSupplier(() -> vipService.isVip());
                builder.init(this);
            }
        }
    }

    /**
     * Description 定制服务端域名白名单，获取白名单列表
     */
    private void initDomainWhitelist() {
        String currentProcessName = PackageUtils.getProcessName(this, android.os.Process.myPid());
        if (MainConstants.getProcessName(this).equalsIgnoreCase(currentProcessName)) {
            IVipProvider vipService = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
            // The short-circuit order matters: shouldRefreshCloudConfig, which writes a timestamp,
            // is only called when the provider is non-null and reports VIP. VIP users who are due
            // for a refresh fetch the whitelist and refresh the web config; everyone else loads
            // the cached config.
            if (vipService != null && vipService.isVip() && shouldRefreshCloudConfig()) {
                ConfigManager config = ConfigManager.getInstance();
                config.fetch(ConfigKey.DOMAIN_WHITE_LIST, result -> {
                    // The whitelist is replaced only on success; after a failed fetch the previous
                    // whitelist stays in place.
                    if (result.isSuccess()) {
                        UwsManager.getInstance().setDomainWhiteList((String) result.data);
                    }
                });
                WebViewHelper2.getInstance().refreshConfig();
            } else {
                ConfigManager config = ConfigManager.getInstance();
                config.loadCached();
            }

            ConfigManager config = ConfigManager.getInstance();
            // This runs on every main-process start, whether or not the user is VIP.
            config.fetchCommonConfig(result -> {
                // The salt is set only when the result is a non-empty map with a non-empty
                // sha256_salt entry; any other result leaves the salt unchanged.
                if (result != null && result.isSuccess() && result.data != null && !((Map) result.data).isEmpty()) {
                    String sha256Salt = (String) ((Map) result.data).get("sha256_salt");
                    if (!StringUtils2.isEmpty(sha256Salt)) {
                        UwsManager.getInstance().setSalt(sha256Salt);
                    }
                }
            });
        }
    }

    /**
     * Limits refreshes to once per 86400000 ms (24 hours), using a timestamp stored in
     * preferences.
     */
    protected boolean shouldRefreshCloudConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        long preTime = PreferenceUtil.getLong(AppContext.context, "cloud_config_update_timestamp", -1L);
        // The first call ever only records the time and returns false, so no refresh happens on
        // first launch.
        if (preTime == -1L) {
            PreferenceUtil.setLong(AppContext.context, "cloud_config_update_timestamp", currentTimeMillis);
            return false;
        }

        // For example, with the time stored at T, a call at T plus 23 hours returns false, while a
        // call at T plus 25 hours returns true and stores the new time. A clock set backwards
        // gives a negative difference and returns false.
        if (currentTimeMillis - preTime >= 86400000) {
            PreferenceUtil.setLong(AppContext.context, "cloud_config_update_timestamp", currentTimeMillis);
            return true;
        }
        return false;
    }

    /**
     * Returns 0, which onCreate uses as both the server mode and the static mode; a subclass can
     * override it to change both.
     */
    public int getDefaultMode() {
        return 0;
    }
}
