/*
 * Hosts the main VIP screen. The screen has a bottom navigation bar, a fragment container, a
 * floating pop view, and a dynamic-UI view loaded from the home service's cached data. onCreate
 * sets up views, navigation helpers and view models, then waits on CtaObserver. If the privacy
 * statement is granted, it runs doInitWork; otherwise the activity finishes. doInitWork handles
 * the launch intent, enables network requests, starts location and upgrade checks, and observes
 * intentLiveData. onResume registers a receiver for the login and logout broadcasts, which feeds
 * intentLiveData, so each such broadcast refreshes the tabs. onNewIntent and handleIntent route
 * incoming extras to the tab controller and JumpHandler.
 */
package com.platform.usercenter.vip.ui.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.LinearLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.RapidLoader;
import com.heytap.nearx.track.NearxTrackHelper;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.storage.PreferenceUtil;
import com.platform.usercenter.basic.thread.pool.ExecutorProvider;
import com.platform.usercenter.check.CheckManager;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.location.UcLocationManager;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.upgrade.UpgradeHelper;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.support.webview.WebViewHelper2;
import com.platform.usercenter.utils.UiModeUtil;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.db.entity.HomeServiceEntity;
import com.platform.usercenter.vip.repository.viewmodel.AppConfigViewModel;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.ui.statement.CtaObserver;
import com.platform.usercenter.vip.ui.widget.FloatViewHelper;
import com.platform.usercenter.vip.ui.widget.PopFloatView;
import com.platform.usercenter.vip.utils.JumpHandler;
import com.platform.usercenter.vip.utils.StartupHelper;
import com.platform.usercenter.vip.utils.StartupTipHelper;
import com.platform.usercenter.vip.utils.VIPConstant;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;

@PageId(ignore = true)
@Route(path = "/Vip/vipMain")
public class VipMainActivity extends BaseCommonActivity {

    /**
     * Receives every login or logout broadcast through IntentLiveDataReceiver; doInitWork observes
     * it to refresh the tabs and CheckManager.
     */
    public MutableLiveData<Intent> intentLiveData = new MutableLiveData<Intent>();

    private IRapidView rapidView;
    NearBottomNavigationView bottomNavigation;
    FragmentContainerView fragmentContainer;
    public PopFloatView popFloatView;

    public PopInfoViewModel popInfoViewModel;
    public volatile AppConfigViewModel appConfigViewModel;
    public TabController tabController;
    public FragmentNavigator fragmentNavigator;
    private UpgradeHelper upgradeHelper;
    private ResumeHelper resumeHelper;
    private BroadcastReceiver intentReceiver;

    /**
     * Weak handle to this activity, passed to helpers such as JumpHandler, FloatViewHelper and
     * ActivityRefHelper instead of a strong reference.
     */
    final WeakReference<VipMainActivity> activityRef = new WeakReference<>(this);

    // 是否需要忽略返回键
    boolean skipBack;
    /**
     * Link waiting to be opened; onResume hands it to JumpHandler once, then clears it.
     */
    LinkInfo pendingLink;

    /**
     * Creates the view model lazily, because loadRapidView, reached from initViews, needs it
     * before init runs; init then receives the same instance.
     */
    private AppConfigViewModel getAppConfigViewModel() {
        if (appConfigViewModel == null) {
            appConfigViewModel = ViewModelProviders.of(this, new AppConfigViewModel.Factory()).get(AppConfigViewModel.class);
        }
        return appConfigViewModel;
    }

    /**
     * The map is filled before it is returned, so the loader reads the home data and light-mode
     * values the home service has.
     */
    private ArrayMap<String, Var> buildRapidVars() {
        ArrayMap<String, Var> vars = new ArrayMap<>();
        appConfigViewModel = getAppConfigViewModel();
        HomeServiceEntity serviceEntity = appConfigViewModel.getHomeService();
        if (null != serviceEntity) {
            Var homeData = new Var(serviceEntity.getContent());
            vars.put("vip_home_data", homeData);
            Var mode = new Var(UiModeUtil.isLightMode(AppContext.context));
            vars.put("vip_light_mode", mode);
        }
        return vars;
    }



    /**
     * Needs tabController, so it only runs after init. A KEY_TAB_TYPE extra selects and applies
     * that tab first. The jump_warranty_card flag then chooses between warranty-card handling and
     * the general jump handling.
     */
    private void handleIntent(Intent intent) {
        if (null == intent || null == intent.getExtras()) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle.containsKey("KEY_TAB_TYPE")) {
            String type = bundle.getString("KEY_TAB_TYPE");
            //  设置选择的tab
            tabController.selectTab(type);
            tabController.applySelectedTab();
        }
        Boolean stickUpdate = intent.getBooleanExtra("jump_warranty_card", false);
        if (stickUpdate) {
            // Reads getIntent rather than the argument; onNewIntent calls setIntent first, so both
            // refer to the same intent there.
            JumpHandler.handleWarrantyCard(getIntent());
        } else {
            JumpHandler.handleJump(intent, activityRef);
        }
    }

    private void initViews() {
        loadRapidView();
        FloatViewHelper.init(activityRef);
        // Lets the content lay out under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        fragmentContainer = findViewById(R.id.vip_container);
        bottomNavigation = findViewById(R.id.vip_navigation_label);
        popFloatView = findViewById(R.id.vip_float_view);
    }

    /**
     * Loads the dynamic view only once; buildRapidVars supplies its data, which is empty when the
     * home service has no cached entity.
     */
    private void loadRapidView() {
        if (null == rapidView) {
            rapidView = RapidLoader.load("vip_home_fragment",
                    HandlerUtils.getMainHandler(), activityRef.get(), LinearLayoutParams.class, buildRapidVars(), null);
        }
    }

    /**
     * 注册广播，把收到的 Intent 投递到 intentLiveData
     */
    private void registerIntentReceiver() {
        // Registers only once, although onResume calls this each time.
        // VIPConstant.getCloudPackage() is passed as the broadcast-permission argument, and the
        // receiver is unregistered in onDestroy.
        if (null == intentReceiver) {
            intentReceiver = new IntentLiveDataReceiver(intentLiveData);
            IntentFilter filter = new IntentFilter(VIPConstant.LOGIN_ACTION);
            filter.addAction(VIPConstant.LOGOUT_ACTION);
            registerReceiver(intentReceiver, filter, VIPConstant.getCloudPackage(), null);
        }
    }

    /**
     * 初始化数据初始资源
     */
    private void init() {
        fragmentNavigator = new FragmentNavigator(this);
        tabController = new TabController(this);
        resumeHelper = new ResumeHelper();
        popInfoViewModel = ViewModelProviders.of(this, new PopInfoViewModel.Factory()).get(PopInfoViewModel.class);
        appConfigViewModel = getAppConfigViewModel();
        ActivityRefHelper.setActivity(activityRef);
    }


    /**
     * 授权后检查升级及初始化
     */
    void doInitWork() {
        // Runs only after consent is granted. Network access for dynamic UI, tracking and web
        // config is turned on here rather than in onCreate.
        handleIntent(getIntent());
        tabController.initTabs();
        // 数据同步
        DataSyncHelper.sync(appConfigViewModel);
        // 允许网络请求
        RapidManager.getInstance().setNetRequestEnable(true);
        NearxTrackHelper.setNetRequestEnable(true);
        WebViewHelper2.getInstance().refreshConfig();
        // Location starts only on non-legacy Android versions, although onDestroy stops it in
        // every case.
        if (!AndroidVersion.isLegacyVersion) {
            // 开始定位
            UcLocationManager.getInstance().init(activityRef.get());
        }


        upgradeHelper = new UpgradeHelper();
        StartupHelper.init(this);
        Executor serviceExecutor = ExecutorProvider.getExecutor("vipMain");
        // Runs the upgrade check, the preference writes and the statistics report on the "vipMain"
        // executor, off the main thread.
        serviceExecutor.execute(() -> {
            upgradeHelper.checkAutoUpgrade(activityRef.get());
            PreferenceUtil.setBoolean(VipMainActivity.this, "privacy_startup_tip_nomore2", true);
            StartupTipHelper.markNoMore(VipMainActivity.this, true);
            WebStatistics.report("23000");

        });
        CheckManager.getInstance().refresh();

        // observeForever is not tied to the lifecycle, so this observer stays attached after the
        // activity is destroyed; each non-null broadcast intent refreshes the tabs and
        // CheckManager again.
        intentLiveData.observeForever((Observer<Intent>) intent -> {
            if (null != intent) {
                tabController.refreshTabs();
                CheckManager.getInstance().refresh();
            }
        });
        Logger2.i("VipMainActivity","After CTA Granted and doInitWork");
    }

    public IRapidView getRapidView() {
        return rapidView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards each result to every non-null fragment currently in the support fragment
        // manager, then to the superclass.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (null != fragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (skipBack) {
            return;
        }
        // tabController handles back first; the default back behavior runs after it unless
        // skipBack returned early.
        tabController.handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_activity_main);
        // initViews must run before init: loading the dynamic view creates the AppConfigViewModel
        // that init then picks up.
        initViews();
        init();
        // 内存重启时恢复当前 fragment
        if (null != savedInstanceState) {
            // fragmentNavigator has been created in init() above, so the saved tag can be restored.
            String fragmentTag = savedInstanceState.getString("CURRENT_FRAGMENT_TAG");
            if (null != fragmentNavigator) {
                fragmentNavigator.restoreFragment(fragmentTag);
            }
        }
        // The start-up work runs once the privacy statement is agreed to ("After CTA Granted" in doInitWork)
        CtaObserver ctaObserver = new CtaObserver(getSupportFragmentManager());
        getLifecycle().addObserver(ctaObserver);
        // Granted runs the start-up work once; any other value, including null, closes the
        // activity.
        ctaObserver.observe(this, granted -> {
            if (Boolean.TRUE.equals(granted)) {
                doInitWork();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UcLocationManager.getInstance().stopLocation();
        // The receiver exists only if onResume has run, and upgradeHelper only if doInitWork has
        // run; hence both null checks.
        if (intentReceiver != null) {
            unregisterReceiver(intentReceiver);
        }
        if (null != upgradeHelper) {
            upgradeHelper.resetAgent();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent before handleIntent, so the warranty-card branch, which reads
        // getIntent, sees the new intent.
        setIntent(intent);
        handleIntent(intent);
        super.onNewIntent(intent);
        JumpHandler.handleWarrantyCard(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        JumpHandler.handleResume(activityRef);
        resumeHelper.checkPopInfo(popInfoViewModel, this);
        // Registering here and calling JumpHandler.jumpLink run on every resume, but the
        // registration guard and the clearing of pendingLink make each take effect only once.
        registerIntentReceiver();
        JumpHandler.jumpLink(pendingLink, activityRef);
        pendingLink = null;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the current fragment tag, under the key onCreate reads back to restore that
        // fragment.
        String tag = fragmentNavigator.getCurrentFragmentTag();
        outState.putString("CURRENT_FRAGMENT_TAG", tag);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    static class IntentLiveDataReceiver extends BroadcastReceiver {

        private MutableLiveData<Intent> liveData;

        public IntentLiveDataReceiver(MutableLiveData<Intent> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // setValue must run on the main thread; a receiver registered with a null scheduler
            // gets onReceive on the main thread.
            liveData.setValue(intent);
        }
    }
}
