/*
 * Runs a preference-screen home page: a header, credit, message and banner row come from XML, and
 * service groups are built at runtime from a service list. onLayoutReady shows the service list
 * cached in shared preferences, filtered by the stored per-service enable flags, and then starts
 * the privacy flow. Network refreshes run only after initAfterPrivacy sets privacyAccepted; they
 * go through updateVipHome, which sends requests whose callback objects are built with this
 * activity. The static pendingLinkInfo holds a link chosen while logged out; updateVipHome opens
 * it once an account exists, and a home-key press clears it. A scanner menu item asks for camera
 * permission, and onActivityResult handles the scan result.
 */
package com.platform.usercenter.vip;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.zxing.client.android.CaptureActivity;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.preference.NearPreferenceCategory;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.msgcenter.ui.MessageCenterActivity;
import com.platform.usercenter.newcommon.init.ServiceInitializer;
import com.platform.usercenter.newcommon.location.LocationHelper;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.MessageReddotEvent;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.DomainWhitelist;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.WebViewInitHelper;
import com.platform.usercenter.upgrade.demo.UpgradeHelper;
import com.platform.usercenter.user.settings.parser.UserGuideInfoProtocol;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.ActivityManager;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.FeedbackHelper;
import com.platform.usercenter.vip.credits.net.GetSignInfoProtocol;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol.BannerListResult;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol.ServiceListParam;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol.ServiceListResult;
import com.platform.usercenter.vip.parser.MsgCenterMsgLastestProtocol;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vip主界面
 *
 */
public class UCVIPMainActivity extends UCBasePreferenceToolbarActivity
        implements Preference.OnPreferenceClickListener, 
        HomeKeyDispacherHelper.HomeKeyDispatcherListener {

    /**
     * Created and registered only once by registerUserControlReceiver, because of its null check,
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver userControlReceiver;
    /**
     * Created in onCreate and released in onDestroy, so the home-key callback lasts as long as
     * this activity.
     */
    private HomeKeyDispacherHelper homeKeyHelper;
    /**
     * Stays null on overseas builds and before initMapSdk runs; releaseMapSdk stops location and
     * resets it to null.
     */
    private LocationHelper mapSdkHelper;
    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_ID;
    }

    /**
     * The field is static, so a pending link set by one instance can be read and opened by another
     * instance in the same process.
     */
    public static LinkInfo getPendingLinkInfo() {
        return pendingLinkInfo;
    }

    /**
     * Receives a built link from onPreferenceClick when the user is logged out, and null from
     * onHomeKeyPress and openPendingLink.
     */
    public static void setPendingLinkInfo(LinkInfo pendingLinkInfo) {
        UCVIPMainActivity.pendingLinkInfo = pendingLinkInfo;
    }

    /**
     * Intent到启动VIP时挂起打开的URL Link
     */
    private static LinkInfo pendingLinkInfo;
    
    /**
     * Request code for CaptureActivity; onActivityResult reads a result only when this code comes
     * back.
     */
    static final int REQ_SCAN = 1;
    /**
     * Its visibility is read in onResume to choose the argument passed to updateVipHome.
     */
    private NetStatusErrorView mErrorView;
    /**
     * These four rows are looked up by key in initViews; the casts throw ClassCastException if the
     * XML declares other types under those keys.
     */
    PrefrerenceVipHomeHeader headerPref;
    PrefrerenceVipHomeCredit creditPref;
    PrefrerenceVipHomeMessage messagePref;
    PrefrerenceVipHomeBanner bannerPref;
    /**
     * The banner row is added to and removed from this category by addBannerPreference and
     * removeBannerPreference.
     */
    private NearPreferenceCategory headerCategory;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why setScannerVisible checks it first.
     */
    private MenuItem scannerMenuItem;
    /**
     * Stays false until initAfterPrivacy runs, so onResume makes no network refresh before the
     * privacy step finishes.
     */
    private boolean privacyAccepted = false;

    @Override
    protected CharSequence getWindowTitle() {
        return "";
    }

    /**
     * Order matters here: duplicate detection runs first, then the XML rows are inflated before
     * any receiver or view lookup needs them. If a duplicate is found, finish only marks this
     * instance as finishing, and the rest of onCreate still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishDuplicateActivities();
        addPreferencesFromResource(R.xml.preference_vip_main);
        registerUserControlReceiver();

        registerHomeKeyListener();
        initViews();

    }

    @Override
    public void finish() {
        // When the current app info names another package than this app, the shared app info is
        // reset and a push-down dialog animation is used. overridePendingTransition has to follow
        // finish directly to replace the default exit animation.
        super.finish();
        if (!AppConstants.PACKAGE_NAME.equals(AppInfoManager.getInstance().getPackageName())) {
            AppInfoManager.getInstance().resetAppInfo();
            overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_push_down_exit_activitydialog);
        }
    }

    /**
     * 检查是否有Vip个人中心被无效打开
     */
    private void finishDuplicateActivities() {
        // The map groups created activities by task id. If the list for this task already holds
        // another VIP home that is not finishing, this new instance finishes itself and the older
        // one stays. A null map or a missing task entry leaves this instance running.
        SparseArray<List<Activity>> map = ActivityManager.mCreatActivityMap;
        if (map == null) {
            return;
        }
        List<Activity> list = map.get(getTaskId());
        if (list == null) {
            return;
        }
        for (Activity activity : list) {
            if (activity instanceof UCVIPMainActivity
                    && !activity.isFinishing() && activity != this) {
                this.finish();
            }
        }
    }

    private void initViews() {
        mErrorView = Views.findViewById(this, (R.id.error_loading_view));
        // The error view gets a click listener bound to this activity; the listener's handling is
        // in its own class.
        mErrorView.setOnClickListener(new ErrorViewClickListener(this));
        // These keys must match the ones declared in preference_vip_main, or findPreference
        // returns null.
        headerCategory = (NearPreferenceCategory) findPreference("preference_category_vip_home_header");

        headerPref = (PrefrerenceVipHomeHeader) findPreference("key_preference_vip_home_header");
        creditPref = (PrefrerenceVipHomeCredit) findPreference("key_preference_vip_home_credit");
        messagePref = (PrefrerenceVipHomeMessage) findPreference("key_preference_vip_home_message");
        bannerPref = (PrefrerenceVipHomeBanner) findPreference("key_preference_vip_home_banner");

        // Only the message row is wired here; the help row is made and wired in renderServices.
        // Both keys are handled in onPreferenceClick.
        findPreference("key_preference_vip_home_message").setOnPreferenceClickListener(this);
        // Matches isHomeAsUpEnabled returning false, so the toolbar shows no up arrow on this root
        // page.
        setDisplayHomeAsUpEnabled(false);
        mToolbar.setTitleTextAppearance(this, R.style.textAppearanceLargestTitle);
    }

    /**
     * 初始化地图SDK，海外版本跳过
     */
    private void initMapSdk() {
        // Overseas builds skip the map SDK entirely, so mapSdkHelper stays null and releaseMapSdk
        // does nothing.
        if (RegionConfig.isOverseas) {
            return;
        }
        // The SDK and the helper get the shared BaseApp context rather than this activity.
        SDKInitializer.initialize(BaseApp.mContext);

        mapSdkHelper = new LocationHelper(BaseApp.mContext);

        mapSdkHelper.loadCachedOrRequest(BaseApp.mContext);
    }

    /**
     * The null check lets this run on overseas builds and lets it be called more than once.
     */
    private void releaseMapSdk() {
        if (mapSdkHelper != null) {
            mapSdkHelper.stopLocation();
            mapSdkHelper = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner rotation stops on pause and restarts in onResume, so it runs only while the page
        // is in the foreground.
        bannerPref.stopBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 同意隐私政策后才刷新
        if (privacyAccepted) {
            updateVipHome(mErrorView.getVisibility() != View.VISIBLE);
        }
        // The banner starts even before privacy is accepted; only the data refresh is gated.
        bannerPref.startBanner();
    }

    /**
     * Package-private so other classes in the package can trigger a reload; it always passes
     * false.
     */
    final void refreshData() {
        updateVipHome(false);
    }

    private void setScannerVisible(boolean visible) {
        if (scannerMenuItem != null) {
            scannerMenuItem.setVisible(visible);
        }
        UCLogUtil.i("test");
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The help key belongs to the row created at the end of renderServices; any other key
        // falls through and returns false.
        String key = preference.getKey();
        if ("key_preference_vip_home_help".equals(key)) {
            // Click 反馈与帮助
            StatisticsHelper.reportEvent("42204");
            StatisticsHelper.trackPage(StatisticsHelper.FEEDBACK_EVENT_ID, "FeedbackManager",
                    String.valueOf(preference.getTitle()), (HashMap) null);
            // Feedback setup is wrapped so that any exception is only printed and the click still
            // returns false.
            try {
                FeedbackHelper.initFeedback(getSelfContext());
                FeedbackHelper.attachFeedback(getSelfContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("key_preference_vip_home_message".equals(key)) {
            // The unread text from the message row is logged with each click, whether or not the
            // user is logged in.
            StatisticsHelper.StatisticsEventBuilder eb = new StatisticsHelper.StatisticsEventBuilder();
            eb.setLogTag("100");
            eb.setEventId("100202");
            eb.putExtra("unRead", messagePref.getLastestMsgText());
            // With an account, the message center opens at once and the event carries that
            // account's token and ssoid.
            if (NewDBHandlerHelper.checkHasAccount()) {
                DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                // 1.启动消息中心
                MessageCenterActivity.start(getSelfContext());
                // 2.eva日志
                eb.putExtra(StatisticsHelper.tokenKey, account.authToken);
                eb.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
                eb.commit();
            } else {
                // Without an account, the event is sent with empty token and ssoid. The message
                // center intent is then stored as a NATIVE pending link for this package, and the
                // login page opens. After login, updateVipHome calls openPendingLink, which opens
                // the message center.
                eb.putExtra(StatisticsHelper.tokenKey, "");
                eb.putExtra(StatisticsHelper.ssoidKey, "");
                eb.commit();
                // 1.登录, 登录成功后打开
                Intent intent = (new Intent(getSelfContext(), MessageCenterActivity.class));
                LinkInfo.Builder builder = new LinkInfo.Builder();
                builder.setPackageName(AppConstants.PACKAGE_NAME);
                builder.setUri(intent.toUri(Intent.URI_INTENT_SCHEME));
                builder.setType("NATIVE");
                UCVIPMainActivity.setPendingLinkInfo(builder.build());
                ImagePickerUtil.openVipLogin(getSelfContext(), "");
            }
        }
        // Returning false tells the preference framework that the click was not fully consumed, so
        // any default handling set on the row still runs.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vip_main, menu);

        // 账号登录状态下才显示扫描入口
        scannerMenuItem = menu.findItem(R.id.scanner);
        // The scanner item shows only when the default account has both a name and a token, the
        // same test updateVipHome uses.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null
                && !TextUtils.isEmpty(account.accountName)
                && !TextUtils.isEmpty(account.authToken)) {
            scannerMenuItem.setVisible(true);
        } else {
            scannerMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * Holds the list whose groups are currently shown; renderServices removes the categories of
     * these groups before adding new ones. It is filled from the cache or copied from
     * cachedServiceList.
     */
    ServiceListResult serviceListData;

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The scanner item needs an account; without one the click is still consumed but nothing
        // happens. With one, camera permission is requested and ScanPermissionCallback gets the
        // result.
        int id = item.getItemId();

        if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (id == R.id.scanner) {

            if (NewDBHandlerHelper.checkHasAccount()) {
                PermissionManager.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new ScanPermissionCallback(this));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When non-null, renderServices copies it into serviceListData after the old groups have been
     * removed.
     */
    ServiceListResult cachedServiceList;

    /**
     * Delivered on the main thread by EventBus; any non-null event hides the unread dot on the
     * message row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReddotEvent(MessageReddotEvent event) {
        if (event != null) {
            messagePref.hideUnreadDot();
        }
    }

    /**
     * Only an operate type of needReScan reopens the scanner, with REQ_SCAN, so the new result
     * comes back through onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCaptureActivity(JSFinishEvent event) {
        if (event != null && event.operate != null) {
            if ("needReScan".equals(event.operate.operateType)) {
                startActivityForResult(new Intent(this, CaptureActivity.class), REQ_SCAN);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Acts only on a REQ_SCAN result with RESULT_OK and data. The scanned text is read from
        // the scan_result_string extra, and its qid query value is extracted. If parsing throws,
        // for example on a null string, qid stays null and the safety dialog path is taken.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("scan_result_string");
                    String qid = null;
                    try {
                        Uri uri = Uri.parse(content);
                        qid = uri.getQueryParameter("qid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 判断qid关键字
                    if (!TextUtils.isEmpty(qid) && DomainWhitelist.getInstance().isInExtraWhitelist(content)) {
                        Intent intent = new Intent(this, UcLoadingWebActivity.class);
                        intent.putExtra("extra_url", content);
                        startActivity(intent);
                    } else {
                        showScanSafeDialog(content);
                    }
                }
            }
        }
    }

    /**
     * Every request method here passes this activity's hashCode() as the first argument, with a
     * callback object built around this activity.
     */
    private void requestMsgLatest(String authToken) {
        MsgCenterMsgLastestProtocol.MsgLastestParam params = new MsgCenterMsgLastestProtocol.MsgLastestParam(authToken);
        LastestMsgCallback callback = new LastestMsgCallback(this);
        new MsgCenterMsgLastestProtocol().sendRequestByJson(hashCode(), params, callback);
    }

    /**
     * Builds the screen in a fixed order. The credit row gets the data even when it is null, and
     * only then does a null return early. Next the help category is removed so it can be added
     * again at the bottom. Categories of the previously shown groups are removed, and each group
     * in data becomes a new category keyed by groupID.
     */
    void renderServices(ServiceListResult data) {
        creditPref.setServiceList(data);

        if (data == null) {
            return;
        }

        // 删除原有的帮助栏目

        Preference helpCategory = getPreferenceScreen().findPreference("preference_category_vip_home_help");
        if (helpCategory != null) {
            getPreferenceScreen().removePreference(helpCategory);
        }


        // 删除之前分组
        if (serviceListData != null && serviceListData.serviceGroup != null) {
            ServiceListResult.ServiceGroup[] serviceGroupArr = serviceListData.serviceGroup;
            for (int j = 0; j < serviceGroupArr.length; j++) {
                ServiceListResult.ServiceGroup servicegroup = serviceGroupArr[j];
                Preference groupPref = getPreferenceScreen().findPreference(servicegroup.groupID);
                if (groupPref != null) {
                    getPreferenceScreen().removePreference(groupPref);
                }
            }
        }

        // This swap happens after the old groups are removed, so the next render removes the
        // groups from cachedServiceList instead.
        if (cachedServiceList != null) {
            // 有新请求到的数据时替换
            serviceListData = cachedServiceList;

        }

        // 将搜寻到的数据变换为新的分组并且添加到表单上
        ServiceListResult.ServiceGroup[] serviceGroupArr = data.serviceGroup;

        for (int i = 0; i < serviceGroupArr.length; i++) {
            ServiceListResult.ServiceGroup servicegroup = serviceGroupArr[i];
            // A category with the same groupID is removed first, so rendering one group twice
            // never leaves two categories with one key.
            Preference groupPref = getPreferenceScreen().findPreference(servicegroup.groupID);
            if (groupPref != null) {
                getPreferenceScreen().removePreference(groupPref);
            }
            // 获取分组的key值
            PreferenceCategory category = new PreferenceCategory(getSelfContext());
            category.setKey(servicegroup.groupID);

            // The category joins the screen before its rows are added, so it is already in the
            // screen's hierarchy when service rows are attached.
            getPreferenceScreen().addPreference(category);

            // 获取category中的列表项
            ServiceListResult.ServiceGroup.ServiceList[] serviceListArr = servicegroup.serviceList;
            for (int k = 0; k < serviceListArr.length; k++) {
                ServiceListResult.ServiceGroup.ServiceList serviceList = serviceListArr[k];
                // 获取列表项中的服务
                PrefrerenceVipHomeService service = new PrefrerenceVipHomeService(getSelfContext());
                {
                    // Member services get the title name plus ":" plus description, with the
                    // detail shown as summary. For example, name Cloud and description 5GB give
                    // the title Cloud:5GB. Other services show the plain name, use the description
                    // as status text, and get the login-needed click listener.
                    if (serviceList.memberService) {
                        String name = serviceList.serviceName;
                        String title = name;
                        if (!TextUtils.isEmpty(serviceList.serviceDes)) {
                            title += ":" + serviceList.serviceDes;
                        }
                        service.setData(serviceList.serviceIcon, serviceList.serviceTag, serviceList.serviceDes, true);
                        service.setTitle(title);
                        service.setSummary(serviceList.serviceDetail);
                        service.setOnPreferenceClickListener(new ServiceItemClickListener(this, serviceList));
                    } else {
                        // 不是会员显示
                        service.setData(serviceList.serviceIcon, serviceList.serviceTag, serviceList.serviceDes, false);
                        service.setTitle(serviceList.serviceName);
                        service.setStatusText(serviceList.serviceDes);
                        service.setOnPreferenceClickListener(new ServiceNeedLoginClickListener(this, serviceList));
                    }
                    category.addPreference(service);
                }
            }
        }

        // 创建一个新的分组,来显示帮助与反馈
        PreferenceCategory category = new PreferenceCategory(getSelfContext());
        category.setKey("preference_category_vip_home_help");

        getPreferenceScreen().addPreference(category);

        PrefrerenceVipHomeService pref = new PrefrerenceVipHomeService(getSelfContext());
        pref.setKey("key_preference_vip_home_help");
        pref.setTitle(getString(R.string.feedback_app_name));
        pref.setIcon(R.drawable.ic_vip_help);
        category.addPreference(pref);
        pref.setOnPreferenceClickListener(this);
    }

    /**
     * Drops services that the user has turned off and rebuilds the stored control map. The stored
     * JSON maps serviceMark to a service whose isUserEnable says whether it shows. The balances
     * and click info are copied into a new result, but the service list objects are shared with
     * the input.
     */
    ServiceListResult filterServicesByControl(ServiceListResult result) {
        if (result == null) {
            return null;
        }

        Map<String, ServiceListResult.ServiceGroup.ServiceList> mapUserControl = null;
        String userTamper = SPreferenceCommonHelper.getString(this, "services_in_control");
        Map<String, ServiceListResult.ServiceGroup.ServiceList> newServiceListMap = new TreeMap<>();

        if (!TextUtils.isEmpty(userTamper)) {
            Gson gson = new Gson();
            mapUserControl = gson.fromJson(userTamper, new MainServiceListMapToken(this).getType());
        }

        ServiceListResult newResult = new ServiceListResult();
        newResult.creditBalance = result.creditBalance;
        newResult.kbBalance = result.kbBalance;
        newResult.creditClickInfo = result.creditClickInfo;
        newResult.kbClickInfo = result.kbClickInfo;
        List<ServiceListResult.ServiceGroup> newGroupList = new ArrayList<>();
        for (int i = 0; i < result.serviceGroup.length; i++) {
            List<ServiceListResult.ServiceGroup.ServiceList> newListList = new ArrayList<>();
            for (int j = 0; j < result.serviceGroup[i].serviceList.length; j++) {
                try {
                    ServiceListResult.ServiceGroup.ServiceList list = result.serviceGroup[i].serviceList[j];
                    // A localControl service is recorded before the enable check, so it stays in
                    // the stored map even when it is hidden. If its serviceMark is null,
                    // TreeMap.put throws, and the catch drops that service. For a repeated
                    // serviceMark, the later service replaces the earlier one in the map.
                    if (list.localControl) {
                        newServiceListMap.put(list.serviceMark, list);
                    }
                    if (mapUserControl != null) {
                        ServiceListResult.ServiceGroup.ServiceList controlList = mapUserControl.get(list.serviceMark);
                        if (controlList != null) {
                            // 用户控制该项不能显示
                            if (!controlList.isUserEnable) {
                                continue;
                            }
                        }
                    }

                    newListList.add(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A group whose services were all hidden is left out of the result, and its category
            // is removed from the screen at once.
            if (newListList.size() != 0) {
                ServiceListResult.ServiceGroup newGroup = new ServiceListResult.ServiceGroup();
                newGroup.groupID = result.serviceGroup[i].groupID;
                newGroup.groupName = result.serviceGroup[i].groupName;
                newGroup.serviceList = newListList.toArray(new ServiceListResult.ServiceGroup.ServiceList[newListList.size()]);
                newGroupList.add(newGroup);
            } else {
                // 一个分组内的所有功能都不显示了
                Preference groupPref = getPreferenceScreen().findPreference(result.serviceGroup[i].groupID);
                if (groupPref != null) {
                    getPreferenceScreen().removePreference(groupPref);
                }
            }
        }

        // 用localControl来控制同步
        for (String key : newServiceListMap.keySet()) {
            if (mapUserControl != null) {
                if (mapUserControl.containsKey(key)) {
                    ServiceListResult.ServiceGroup.ServiceList list = newServiceListMap.get(key);
                    list.isUserEnable = mapUserControl.get(key).isUserEnable;
                }
            }
        }
        // 存储新的本地控制列表
        SPreferenceCommonHelper.setString(this, "services_in_control", new Gson().toJson(newServiceListMap));

        newResult.serviceGroup = newGroupList.toArray(new ServiceListResult.ServiceGroup[newGroupList.size()]);

        return newResult;
    }


    /**
     * Reads the cached service JSON into serviceListData. Any Throwable is printed, and the field
     * then keeps its earlier value because the assignment never runs.
     */
    private void loadCachedServices() {
        try {
            String json = SPreferenceCommonHelper.getString(this, "key_homepage_services_cache");
            Gson gson = new Gson();
            Type typeOfT = new ServiceListResultToken(this).getType();
            serviceListData = gson.fromJson(json, typeOfT);
            UCLogUtil.detailE("mOriginalData:" + json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pressing home drops the pending link, so leaving the page cancels a link that would
     * otherwise open after login.
     */
    @Override
    public void onHomeKeyPress() {
        // 停住VIP打开的链接
        setPendingLinkInfo(null);
    }
    
    protected void registerHomeKeyListener() {
        homeKeyHelper = new HomeKeyDispacherHelper(this);
        // 注册Home键监听
        homeKeyHelper .registerHomeKeyPress(this);

    }
    
    protected void unregisterHomeKeyListener() {
        if (homeKeyHelper != null) {
           //移除广播
            homeKeyHelper.unRegisterHomeKeyPress(this);

        }
    }

    /**
     * The cached list is filtered and shown first, so service rows appear before any network
     * reply. Only after that does the privacy flow start, using ctaCallback.
     */
    @Override
    protected void onLayoutReady() {
        loadCachedServices();

        // 更新服务列表
        renderServices(filterServicesByControl(serviceListData));

        // CTA 恢复流程
        CTALogicControl.launchRenameGuideOrContinue(this, ctaCallback);
    }

    /**
     * Field initializers run during construction, so this callback already exists when
     * onLayoutReady uses it.
     */
    private DialogResultCallback ctaCallback = new MainCtaPrivacyCallback(this);

    /**
     * Null errors are ignored. Codes that ErrorTipsUtil marks as special send the user to the
     * login page, and all other codes show a toast with the server's code and message.
     */
    void handleError(CommonResponse.ErrorResp errorResult) {
        if (errorResult == null) {
            return;
        }
        if (ErrorTipsUtil.isSpecialErrorCode(errorResult.code)) {
            ImagePickerUtil.openLoginPage(this, null);
        } else {
            ErrorTipsUtil.showErrorToast(this, errorResult.code, errorResult.message);
        }
    }
    


    private void registerUserControlReceiver() {
        if (userControlReceiver == null) {
            userControlReceiver = new UserInfoChangeReceiver(this);
            // Listens only for local broadcasts with the action action_user_control_changed, sent
            // inside this app process.
            IntentFilter intentFilter = new IntentFilter("action_user_control_changed");
            LocalBroadcastManager.getInstance(this).registerReceiver(userControlReceiver, intentFilter);
        }
    }

    private void unregisterUserControlReceiver() {
        if (userControlReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(userControlReceiver);
        }

    }


    /**
     * The dialog cannot be cancelled, so it closes only through a button. Cancel just dismisses
     * it, and OK goes to LogoutDialogClickListener.
     */
    final void showCameraPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.scan_qr_code));
        builder.setMessage(getString(R.string.msg_camera_permmison_delay));
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.color_runtime_warning_dialog_ok, new LogoutDialogClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    private void showScanSafeDialog(String scanResult) {
        // The raw scanned text is appended to the negative button label, so the user sees exactly
        // what was scanned.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.scan_safe_tips);
        builder.setNegativeButton(getString(R.string.scan_safe_detail) + scanResult, null);
        builder.setPositiveButton(R.string.string_know, new EmptyDialogClickListener(this)).create().show();
    }

    /**
     * 请求用户引导信息
     * @param authToken
     */
    private void requestUserGuide(String authToken) {
        UserGuideInfoProtocol.UserGuideInfoParam params = new UserGuideInfoProtocol.UserGuideInfoParam(authToken);
        UserProfileResponseCallback callback = new UserProfileResponseCallback(this);
        new UserGuideInfoProtocol().sendRequestByJson(hashCode(), params, callback);
    }

    BannerListResult bannerListData;


    /**
     * Returns quietly unless the default account has both an ssoid and a token. The request sends
     * the token, this app's package name and the OS device identifier from DeviceContext, and
     * SignInfoCallback gets the reply.
     */
    private void requestAccountInfo() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.ssoid) || TextUtils.isEmpty(account.authToken)) {
            return;
        }
        StatisticsManager.getInstance().getStatistics().onEventWithCallback(this, account.authToken, ApkInfoHelper.getPackageName(this), DeviceContext.getInstance(this).getOsImei(), new SignInfoCallback(this));
    }


    /**
     * 请求banner列表
     *
     * @param authToken
     */
    private void requestBannerList(String authToken) {
        HomepageBannerlistProtocol.BannerListParam params = new HomepageBannerlistProtocol.BannerListParam(authToken);
        BannerListCallback callback = new BannerListCallback(this);
        new HomepageBannerlistProtocol().sendRequestByJson(hashCode(), params, callback);
    }

    /**
     * Also called with a null token when logged out, so services are requested whether or not
     * there is an account.
     */
    private void requestServiceList(String authToken) {
        ServiceListParam params = new ServiceListParam(authToken);
        ServiceListCallback callback = new ServiceListCallback(this);
        new HomepageServicelistProtocol().sendRequestByJson(hashCode(), params, callback);
    }

    /**
     * Without an account name and token, the scanner is hidden, the header and message rows are
     * cleared, and only services and banners are requested with a null token. With an account, the
     * pending link opens first, the scanner shows, and five requests follow in a fixed order.
     */
    private void updateVipHome(boolean refreshUpgrade) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.accountName) || TextUtils.isEmpty(account.authToken)) {
            // 没有账号的处理
            setScannerVisible(false);
            headerPref.setSignInInfo((GetSignInfoProtocol.GetSignInfoResult) null);
            headerPref.setProfileInfo((UserProfileInfo) null);
            messagePref.setLastestMsg(null);
            requestServiceList(null);
            requestBannerList(null);
            return;
        }

        // 有登录的数据就进行请求
        openPendingLink();

        // 显示扫码菜单
        setScannerVisible(true);

        // 请求账户信息
        requestAccountInfo();
        // 请求用户引导信息
        requestUserGuide(account.authToken);
        // 请求用户消息
        requestMsgLatest(account.authToken);
        // 请求服务列表
        requestServiceList(account.authToken);
        // 请求banner列表
        requestBannerList(account.authToken);
    }

    /**
     * Teardown undoes onCreate and initMapSdk: it drops the message callback, the local receiver,
     * the home-key listener and the map helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageCallback != null) {
            messageCallback = null;
        }
        unregisterUserControlReceiver();
        unregisterHomeKeyListener();
        releaseMapSdk();
    }

    /**
     * The finally block clears the link even when opening throws, so each pending link is tried at
     * most once.
     */
    private void openPendingLink() {
        LinkInfo link = getPendingLinkInfo();

        if (link != null) {
            try {
                link.open(getSelfContext());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                setPendingLinkInfo(null);
            }
        }
    }


    DialogResultCallback serviceCallback = new MainCtaAgreeCallback(this);

    DialogResultCallback messageCallback = new MainPermissionCallback(this);


    /**
     * The key check stops the same banner row from being added twice; bannerPref stays referenced
     * while detached, so it can be added again later.
     */
    final void addBannerPreference() {
        if (headerCategory.findPreference("key_preference_vip_home_banner") == null) {
            if (bannerPref != null) {
                headerCategory.addPreference(bannerPref);
            }
        }
    }
    final void removeBannerPreference() {
        Preference preference = headerCategory.findPreference("key_preference_vip_home_banner");
        if (preference != null) {
            headerCategory.removePreference(preference);
        }
    }
    /**
     * Runs after the privacy step. It stores the no-more-tip flag, refreshes the domain whitelist,
     * starts services, and sets privacyAccepted so that later resumes refresh. Then it reloads the
     * cache, reports the event, starts the map SDK and loads fresh data. A first-login flag that
     * is still set is cleared, and the WebView is initialised last.
     */
    final void initAfterPrivacy() {
        SPreferenceCommonHelper.setBoolean(this, "privacy_startup_tip_nomore2", true);

        DomainWhitelist.getInstance().refreshDomains();

        ServiceInitializer.initServices(getSelfContext(), UpgradeHelper.getInstance());

        privacyAccepted = true;

        loadCachedServices();
        StatisticsHelper.reportEvent("23000");

        initMapSdk();
        
        refreshData();

        // 登录处理
        if (AppPreferences.isFirstLogin(getSelfContext())) {
            // 第一次登录 已经启动过
            AppPreferences.setFirstLogin(getSelfContext(), false);
        }
        WebViewInitHelper.init(this, WebViewInitHelper.DEFAULT_MODE);
    }

}
