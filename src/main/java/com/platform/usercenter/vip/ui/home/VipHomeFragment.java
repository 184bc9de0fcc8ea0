/*
 * Shows the member home screen by reusing a dynamic view that the main activity owns and feeding
 * it data. Each update stores a Var under a key in one shared map, pushes the whole map into the
 * view's binder, and then calls a named Lua function that renders that key. Location moves from
 * the permission request to location updates, then through a comparison with the cached city, into
 * the city fields of the map and a city-changed broadcast. This fragment also observes that
 * broadcast to refresh its local-life cards. Sign-in, home service, countdown and float or pop
 * data arrive through LiveData observers and take the same update path.
 */
package com.platform.usercenter.vip.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidParser;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.luajava.lua.RapidLuaCaller;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;
import com.torlevex.usercenter.api.provider.ICreditProvider;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.StatusBarUtils;
import com.platform.usercenter.support.eventbus.UserLoginOutEvent;
import com.platform.usercenter.support.location.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.location.UcLocationManager;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.utils.UiModeUtil;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.account.UcAccountEntity;
import com.platform.usercenter.vip.db.entity.HomeFloatPopEntity;
import com.platform.usercenter.vip.net.entity.home.NewHomeServiceResult;
import com.platform.usercenter.vip.net.params.ExtraParam;
import com.platform.usercenter.vip.net.params.HomeServiceParam;
import com.platform.usercenter.vip.repository.viewmodel.AppConfigViewModel;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.ui.home.dialog.DynamicPopDialog;
import com.platform.usercenter.vip.ui.main.VipMainActivity;
import com.platform.usercenter.vip.ui.main.DataSyncHelper;
import com.platform.usercenter.vip.utils.StartupTipHelper;
import com.platform.usercenter.vip.utils.XorUtils;
import com.platform.usercenter.vip.utils.LocationCache;
import com.platform.usercenter.vip.utils.PermissionHelper;
import com.platform.usercenter.vip.utils.statistics.PageConstants;
import com.platform.usercenter.vip.utils.statistics.StatisticsHelper;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.support.webview.WebViewHelper2;
import com.torlevex.usercenter.api.constant.EventKeys;
import com.calrario.usercenter.webview.PermissionChecker;
import com.calrario.usercenter.webview.PermissionCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.luaj.vm2.Globals;

/**
 * @Desc 用户中心，新首页
 */
@PageId(pid = "vip_main_home_fragment")
public class VipHomeFragment extends BaseCommonFragment {

    @Override
    protected String currentPageId() {
        return PageConstants.HOME;
    }

    private static final String TAG = "VipHomeFragment";

    /**
     * 权限检测回调监听
     * PermissionChecker
     */
    private static class LocationPermissionCallback extends PermissionCallback {

        /**
         * Held weakly so a pending permission request does not keep a destroyed fragment
         * reachable; each callback checks the referent before use.
         */
        private WeakReference<VipHomeFragment> fragmentRef;

        public LocationPermissionCallback(VipHomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Starting updates leads to onLocationResult, which picks the city to show or, when no
         * city is known, requests home service data.
         */
        @Override
        public void onGranted() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().startLocationUpdates();
            } else {
                Logger2.error("VipHomeFragment2 MyPermissionsResultAction onGranted WeakReference is null");
            }
        }

        /**
         * On denial, location is skipped and the home service data is requested directly, the same
         * path taken when no permission is needed.
         */
        @Override
        public void onDenied(String permission) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().requestHomeService();
            } else {
                Logger2.error("VipHomeFragment2 MyPermissionsResultAction onDenied WeakReference is null");
            }
        }

    }

    private IRapidView rapidView;
    /**
     * Every updateRapidData and pushCityData call sends the whole map to the binder, so keys
     * written earlier, such as the city fields, are pushed again along with each new key.
     */
    private Map<String, Var> dataMap = new ArrayMap<>();

    private WeakReference<VipMainActivity> activityRef;
    private LocationInfoEntity locationInfo;
    private AppConfigViewModel appConfigViewModel;
    /**
     * Set by city events 101 and 106 and by logout; onResume consumes it once to refresh the
     * local-life card.
     */
    private boolean needRefresh = false;
    /**
     * Built only by pushCityData, so any Var made from it before the first city push wraps null.
     */
    private String extraParamJson;
    /**
     * True while a prompt to switch to the newly located city is pending; events 103 and 105 clear
     * it, and it survives recreation through the saved instance state.
     */
    private boolean showSwitchCityWindow;
    /**
     * The last sign-in amount rendered; -1 means unknown, so the next successful result is
     * rendered without also refreshing the head card.
     */
    private int signAmount = -1;

    /**
     * 位置更新监听
     */
    private LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationResult(LocationInfoEntity locationInfoEntity) {
            VipHomeFragment.this.onLocationResult(locationInfoEntity);
        }

    };

    /**
     * 开启定位
     */
    private void startLocationUpdates() {
        // The listener is set before location starts so that the result of this start reaches
        // onLocationResult.
        UcLocationManager.getInstance().setLocationCompleteListener(locationListener);
        UcLocationManager.getInstance().startLocationIfNeed(AppContext.context);
    }

    /**
     * 消息总线监听
     */
    private void observeLiveEvents() {
        // 同城变更
        LiveEventBus.get(EventKeys.CITY_CHANGED_EVENT, Integer.class).observe(getViewLifecycleOwner(), integer -> {
            // Values 101 and 106 defer the local-life refresh to the next onResume, while 102 and
            // 107 refresh at once through two different Lua functions.
            if (integer == 101 || integer == 106) {
                needRefresh = true;
            } else if (integer == 102) {
                // 只更新同城卡片数据
                updateRapidData("vip_local_life_data", new Var(extraParamJson), "getRemoteLocalLifeData");
            } else if (integer == 107) {
                updateRapidData("vip_local_life_data", new Var(extraParamJson), "getRemoteLocalLifeDataCard");
            } else if (integer == 103) {
                // Accepting the located city applies the stored locationInfo without the cache
                // override, then caches it; pushCityData posts 102 again, which this same observer
                // handles by refreshing the local-life data.
                showSwitchCityWindow = false;
                // 只更新同城卡片数据
                applyLocation(locationInfo, false, 102);
                // 保存缓存
                saveLocationCache(locationInfo);
            } else if (integer == 105) {
                // Dismissing the prompt only clears the flag and keeps the current city.
                showSwitchCityWindow = false;
            }
        });

        // 监听JS事件
        LiveEventBus.get(EventKeys.JS_EVENT, Object.class).observe(getViewLifecycleOwner(), (Observer<Object>) o -> {
            // Only a JSONObject payload that carries a "data" object is forwarded, and only that
            // inner object's string form reaches updateDataByJs.
            if (o instanceof JSONObject) {
                JSONObject jsonObject = ((JSONObject) o);
                if (o != null && jsonObject.optJSONObject("data") != null) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    updateRapidData("vip_js_event", new Var(data.toString()), "updateDataByJs");
                }
            }
        });
    }

    /**
     * Serializes the area codes and coordinates; the result becomes extraParamJson, the argument
     * of the local-life Lua refreshes.
     */
    private String buildExtraParamJson(LocationInfoEntity entity) {
        ExtraParam extraParam = new ExtraParam();
        extraParam.setAdCode(entity.getAdCode());
        extraParam.setCityCode(entity.getCityCode());
        extraParam.setLatitude(entity.getLatitude());
        extraParam.setLongitude(entity.getLongitude());

        return new Gson().toJson(extraParam);
    }

    public static VipHomeFragment newInstance() {
        final Bundle args = new Bundle();
        final VipHomeFragment fragment = new VipHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns a city as JSON under "cityInfo". When offline, a toast is shown and
        // the current city is kept. Otherwise the city is cached first and then pushed with change
        // type 102.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.error_connect));
                    return;
                }
                Bundle bundle = data.getExtras();
                LocationInfoEntity entity = LocationInfoEntity.parseFromJson(bundle.getString("cityInfo"));
                // 保存缓存
                saveLocationCache(entity);
                // 只更新同城卡片数据
                pushCityData(entity, false, 102);
            }
        } else if (requestCode == 1) {
            // Request 1 returns a scanned string. Web URLs open in the inner browser route, and
            // anything else goes through a confirmation dialog first.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String result = data.getStringExtra("scan_result_string");
                if (!WebViewHelper2.getInstance().isWebUrl(result)) {
                    showScanSafeDialog(result);
                } else {
                    ARouter.getInstance().build("/webloading/innerbrowser").withString("extra_url", result).navigation();
                }
            }
        }
    }

    /**
     * 弹窗提示安全扫码
     *
     * @param result 扫描打开的URL
     */
    private void showScanSafeDialog(final String result) {
        // The scanned text is shown after the detail message. The positive button starts an
        // ACTION_VIEW intent only when resolveActivity finds a handler, which avoids
        // ActivityNotFoundException, and either button dismisses the dialog.
        new NearAlertDialog.Builder(getActivity())
                .setTitle(R.string.scan_safe_tips)
                .setMessage(getString(R.string.scan_safe_detail) + result)
                .setPositiveButton(R.string.dialog_scan_open, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri = Uri.parse(result);
                    intent.setData(uri);
                    ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
                    if (componentName != null) {
                        getActivity().startActivity(intent);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_scan_close, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // System call fragment instantiation process because of memory recycling, need to be defined in the onCreate method
        if (savedInstanceState != null) {
            String city = savedInstanceState.getString("vip_city_data");
            String district = savedInstanceState.getString("vip_district_data");
            String cityInfo = savedInstanceState.getString("vip_city_info_data");
            showSwitchCityWindow = savedInstanceState.getBoolean("isShowSwitchCityWindow");
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
                dataMap.put("vip_city_data", new Var(city));
                dataMap.put("vip_district_data", new Var(district));
                dataMap.put("vip_city_info_data", new Var(cityInfo));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be VipMainActivity, otherwise the cast throws. The dynamic view belongs to
        // the activity, and this fragment only returns its root view.
        activityRef = new WeakReference<>((VipMainActivity) getActivity());
        VipMainActivity activity = activityRef.get();
        rapidView = activity.getRapidView();
        if (rapidView != null) {
            Logger2.info(TAG, "rapidView != null");
            return rapidView.getView();
        }
        // Without a dynamic view no view is returned and the failure is reported. onViewCreated is
        // then not called, so no observers or requests are set up.
        StatisticsHelper.reportRapidLoad("load_fail");
        return null;
    }

    @Override
    public void onDestroy() {
        // Posts -1, a value the city observer ignores, then removes the EventBus registration made
        // in onViewCreated. Location is stopped and the parser gets a destroy event.
        LiveEventBus.get(EventKeys.CITY_CHANGED_EVENT, Integer.class).post(-1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        // Destroy location listening
        UcLocationManager.getInstance().stopLocation();

        if (rapidView != null) {
            rapidView.getParser().notify(IRapidParser.EVENT.enum_destroy, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible registers exposure tracking again, restores the status bar style and
        // re-renders through parseShowHome. Visibility is also mirrored to the parser as pause or
        // resume.
        if (!hidden) {
            // 注册页面曝光事件
            EventTracker.getInstance().register(this);

            StatusBarUtils.setStatusBarStyle(activityRef.get().getWindow(), getContext());

            notifyShowHome();
        }

        if (rapidView != null) {
            rapidView.getParser().notify(hidden ? IRapidParser.EVENT.enum_pause : IRapidParser.EVENT.enum_resume, null);
        }
    }

    public void notifyShowHome() {
        // Sends an empty Var; the Lua function only needs the call as a trigger.
        updateRapidData("vip_is_show_data", new Var(), "parseShowHome");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rapidView != null) {
            rapidView.getParser().notify(IRapidParser.EVENT.enum_pause, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rapidView != null) {
            rapidView.getParser().notify(IRapidParser.EVENT.enum_resume, null);
        }
        // 切换城市
        if (needRefresh) {
            // Applies a refresh deferred by a city event or by logout, then clears the flag so it
            // runs once.
            updateRapidData("vip_local_life_data", new Var(extraParamJson), "getRemoteLocalLifeData");
            needRefresh = false;
        }

        // Sign-in state is reloaded on every resume so changes made elsewhere show up on return.
        loadSignInData();
        notifyShowHome();
    }

    /**
     * The value is stored even when the view or binder is missing, so it is delivered with the
     * next update that succeeds; only the Lua call is skipped.
     */
    private void updateRapidData(String key, Var data, String method) {
        if (dataMap == null) {
            dataMap = new ArrayMap<>();
        }
        dataMap.put(key, data);
        if (rapidView != null && rapidView.getParser() != null && rapidView.getParser().getBinder() != null) {
            rapidView.getParser().getBinder().update(dataMap);
            Globals globals = rapidView.getParser().getGlobals();
            RapidLuaCaller.getInstance().call(globals, method);
        }
    }

    private void loadSignInData() {
        updateRapidData("vip_home_toolbar_username_data", new Var(), "parseVipHomeToolbarUserNameData");
        final UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        final String userId = UcAccountApiProvider.getAccountBaseProvider().getToken(this.requireActivity());
        // A user counts as logged in only when both the ssoid and the token are non-empty;
        // otherwise the sign card is reset.
        if (accountEntity != null && !TextUtils.isEmpty(accountEntity.ssoid) && !TextUtils.isEmpty(userId)) {
            ICreditProvider creditMainProvider = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
            // Returns before getViewLifecycleOwner, which throws when the fragment has no view.
            if (creditMainProvider == null || getView() == null) {
                return;
            }
            creditMainProvider.getSignInInfo(getContext(), AppContext.context.getPackageName()).observe(getViewLifecycleOwner(), resource -> {
                if (Resource.isSuccess(resource.status)) {
                    try {
                        // Only a change in amount re-renders. Starting at -1, an amount of 5 is
                        // stored and rendered with no head refresh. A later 5 does nothing, and a
                        // later 6 refreshes the head card, then renders.
                        if (resource.data != null && signAmount != resource.data.getAmount()) {
                            if (signAmount != -1) {
                                // 刷新头部数据卡片
                                updateRapidData("vip_local_life_data", new Var(extraParamJson), "getRemoteHeadDataCard");
                            }
                            signAmount = resource.data.getAmount();

                            String signJson = new Gson().toJson(resource.data);
                            updateRapidData("vip_home_sign_data", new Var(signJson), "parseVipHomeSignData");
                        }
                    } catch (Exception e) {
                        // Resetting to -1 makes the next successful result render again.
                        signAmount = -1;
                    }
                } else if (Resource.isError(resource.status)) {
                    signAmount = -1;
                    // Error code 10202 is handed to DataSyncHelper. Other errors render a default
                    // bean with todayStatus false.
                    if (resource.code == 10202) {
                        DataSyncHelper.handleCreditError(activityRef);
                    } else {
                        String signJson = new Gson().toJson(new CreditSignInBean().setTodayStatus(false));
                        updateRapidData("vip_home_sign_data", new Var(signJson), "parseVipHomeSignData");
                    }

                }
            });
        } else {
            // When logged out, an empty Var lets the Lua side build the initial sign state.
            signAmount = -1;
            // 组装初始状态
            updateRapidData("vip_home_sign_data", new Var(), "parseVipHomeSignData");
        }
    }

    /**
     * Location changed result
     */
    private void onLocationResult(LocationInfoEntity entity) {
        // Compares the fix with the cached city. Without a usable fix, the cache is applied, and
        // applyLocation falls back to the home service request if the cache has no city code
        // either.
        LocationInfoEntity cityInfo = LocationCache.getLocationCache();
        if (entity == null || StringUtils2.isEmpty(entity.getCityCode())) {
            applyLocation(cityInfo, true, 102);
            return;
        }
        // The first fix becomes the cache. cityInfo stays null locally, so the last branch applies
        // the fix itself.
        if (cityInfo == null) {
            saveLocationCache(entity);
        }
        // When the fix differs from the cached city, the cached city stays on screen and the fix
        // is kept in locationInfo for event 103. The prompt is raised when no city info was
        // restored, or again after recreation only if it was pending before.
        if (cityInfo != null && !StringUtils2.isEmpty(cityInfo.getCityCode()) && !entity.getCityCode().equalsIgnoreCase(cityInfo.getCityCode())) {
            locationInfo = entity;

            Var desc = dataMap.get("vip_city_info_data");
            if (desc == null) {
                updateRapidData("vip_home_change_city_data", new Var(entity.getCity()), "parseChangeCityData");
                showSwitchCityWindow = true;
            } else {
                if (showSwitchCityWindow) {
                    updateRapidData("vip_home_change_city_data", new Var(entity.getCity()), "parseChangeCityData");
                }
            }

            applyLocation(cityInfo, true, 102);
        } else {
            // Same city, or a cache without a city code, applies the fix; with usedChache true, a
            // city already in the map still takes precedence.
            applyLocation(entity, true, 102);
        }
    }

    /**
     * Lua 数据更新
     * 注意： 更新手动设置过的相关参数的值 不更新非这些参数的值
     *
     * @param entity     需要更新的地理位置
     * @param isFirst    是否是首次更新同城这个Tab中的数据
     * @param changeType 更新同城中的Tab数据
     */
    private void pushCityData(LocationInfoEntity entity, boolean isFirst, int changeType) {
        // Each guard returns without touching the map or extraParamJson, so nothing is posted on
        // the city bus either.
        if (entity == null) {
            return;
        }
        if (getActivity() == null) { //  add for 兜底
            return;
        }
        if (rapidView == null || rapidView.getParser() == null || rapidView.getParser().getBinder() == null) {
            return;
        }
        extraParamJson = buildExtraParamJson(entity);
        dataMap.put("vip_city_data", new Var(entity.getCity()));
        dataMap.put("vip_district_data", new Var(entity.getDistrict()));
        dataMap.put("vip_city_info_data", new Var(new Gson().toJson(entity)));
        // After rendering, changeType is posted on the city bus; this fragment's own observer
        // reacts, so 102 triggers getRemoteLocalLifeData.
        if (rapidView != null && rapidView.getParser() != null && rapidView.getParser().getBinder() != null) {
            rapidView.getParser().getBinder().update(dataMap);
            Globals globals = rapidView.getParser().getGlobals();
            RapidLuaCaller.getInstance().call(globals, "parseVipHomeLocalLifeData");
            // Every caller in this class passes false, so parseVipHomeCityData also runs on each
            // push.
            if (!isFirst) {
                RapidLuaCaller.getInstance().call(globals, "parseVipHomeCityData");
            }
            LiveEventBus.get(EventKeys.CITY_CHANGED_EVENT).post(changeType);
        }
    }

    /**
     * 应用位置信息
     * 注意： 更新手动设置过的相关参数的值 不更新非这些参数的值
     *
     * @param entity     需要更新的地理位置
     * @param usedChache 是否使用缓存中的位置信息
     * @param changeType 更新同城中的Tab数据
     */
    private void applyLocation(LocationInfoEntity entity, boolean usedChache, int changeType) {
        if (entity == null || StringUtils2.isEmpty(entity.getCityCode())) {
            // 未定位到位置
            requestHomeService();
            return;
        }
        // A city already in the map replaces the given entity. For example, after restoring one
        // city, a fix in another city still pushes the restored one.
        if (usedChache) {
            Var var = dataMap.get("vip_city_info_data");
            if (var != null) {
                entity = LocationInfoEntity.parseFromJson(var.getString());
            }
        }
        pushCityData(entity, false, changeType);
    }

    /**
     * 缓存定位信息
     */
    private void saveLocationCache(LocationInfoEntity entity) {
        // The entity JSON is stored encoded under cityInfoXor, and the other keys are written as
        // empty strings.
        Map<String, String> cityInfoSave = new HashMap<>();
        cityInfoSave.put("cityInfoXor", XorUtils.xorEncode(new Gson().toJson(entity)));
        cityInfoSave.put("cityInfo", "");
        cityInfoSave.put("city", "");
        cityInfoSave.put("district", "");
        cityInfoSave.put("extraParam", "");
        String cityInfoJson = new Gson().toJson(cityInfoSave);
        StartupTipHelper.saveCityInfo(AppContext.context, cityInfoJson);
    }

    /**
     * Reset status bar padding
     */
    private void resetStatusBarPadding() {
        // Padding is cleared only when the current top padding is below the status bar height.
        int paddingTop = StatusBarUtils.getStatusBarHeight(getContext());
        if (rapidView != null && rapidView.getView().getPaddingTop() < paddingTop) {
            rapidView.getView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 用户登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogoutEvent(UserLoginOutEvent event) {
        // After logout, the next sign-in result renders as new and the local-life card refreshes
        // on the next resume.
        signAmount = -1;
        needRefresh = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        Var city = dataMap.get("vip_city_data");
        Var district = dataMap.get("vip_district_data");
        Var cityInfo = dataMap.get("vip_city_info_data");
        // The fields are saved only when all three are present, and the prompt flag only with
        // them, so onCreate restores them as a set.
        if (city != null && district != null && cityInfo != null) {
            outState.putString("vip_city_data", city.getString());
            outState.putString("vip_district_data", district.getString());
            outState.putString("vip_city_info_data", cityInfo.getString());
            outState.putBoolean("isShowSwitchCityWindow", showSwitchCityWindow);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against registering twice when the view is recreated; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        appConfigViewModel = ViewModelProviders.of(requireActivity()).get(AppConfigViewModel.class);
        // Data sync runs only while the shared view model's flag is false.
        if (!appConfigViewModel.flag) {
            // 数据同步
            DataSyncHelper.syncIfNeeded(activityRef);
        }

        resetStatusBarPadding();

        // 注册live eventbus
        observeLiveEvents();

        // Permission
        if (AndroidVersion.isAtLeast6_0 && PermissionHelper.isLocationPermissionNeeded()) {
            PermissionChecker.getInstance().requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new LocationPermissionCallback(this));
        } else {
            requestHomeService();
        }
        // 注册倒计时的回调
        observeCountDown();
        // 注册弹窗的回调
        observeFloatPop();
    }

    /**
     * 请求首页服务数据
     */
    private void requestHomeService() {
        // The display mode is sent as LIGHT or DARK. The result is observed with the activity as
        // owner, so the observer lives as long as the activity. A successful non-null result gets
        // its status name set, is serialized and goes to parseVipHomeData.
        AppConfigViewModel appConfigViewModel = ViewModelProviders.of(requireActivity()).get(AppConfigViewModel.class);
        String keyToken = DataSyncHelper.getSyncToken();
        HomeServiceParam param = new HomeServiceParam(keyToken);
        // 这里只允许2个参数：LIGHT,DARK
        param.setClientDisplayMode(UiModeUtil.isLightMode(requireContext()) ? "LIGHT" : "DARK");
        if (appConfigViewModel != null) {
            appConfigViewModel.refreshHomeServiceWithParam(param).observe(getActivity(), resource -> {
                if (resource == null) {
                    return;
                }
                ResultStatus resultStatus = resource.status;
                if (Resource.isSuccess(resultStatus)) {
                    NewHomeServiceResult result = resource.data;
                    if (result == null) {
                        return;
                    }
                    result.setLoadingStatus(resultStatus.name());
                    String json = new Gson().toJson(result);
                    updateRapidData("vip_home_data", new Var(json), "parseVipHomeData");
                }
            });
        }
    }

    /**
     * 监听倒计时数据
     */
    private void observeCountDown() {
        Logger2.info(TAG, "getCountDownLiveData");
        // The payload is cast to String, so this key must carry string values.
        LiveEventBus.get(EventKeys.COUNTDOWN_EVENT).observe(getViewLifecycleOwner(), (Observer<Object>) value -> {
            updateRapidData("vip_home_shop_data", new Var((String) value), "parseVipHomeShopData");
        });
    }

    /**
     * 监听浮窗和弹窗数据
     */
    private void observeFloatPop() {
        PopInfoViewModel popInfoViewModel = ViewModelProviders.of(getActivity()).get(PopInfoViewModel.class);
        if (popInfoViewModel == null) {
            return;
        }
        popInfoViewModel.getPopInfo().observe(getViewLifecycleOwner(), resource -> {
            // A statistics event is built for each result but committed only for a success status.
            // Its result is success when float data exists, or fail with an errMsg when the
            // response reports an error.
            WebStatistics.EventBuilder evtBuilder = new WebStatistics.EventBuilder();
            evtBuilder.setCategory("106");
            evtBuilder.setEventId("getFloatGuideInfo");
            if (Resource.isSuccess(resource.status)) {
                CoreResponse<HomeFloatPopEntity> homeFloatPop = resource.data;
                if (homeFloatPop != null && homeFloatPop.isSuccess()) {
                    if (homeFloatPop.data.getFloatChannel() != null) {
                        String floatInfo = JsonUtil.toJson(homeFloatPop.data.getFloatChannel());
                        updateRapidData("vip_home_float_guide_data", new Var(floatInfo), "parseFloatTipsData");
                        evtBuilder.putInfo("result", "success");
                        evtBuilder.putInfo("vip_home_float_guide_data", floatInfo);
                    }
                    // The popup is shown through DynamicPopDialog with the pop view model,
                    // independent of whether float data was present.
                    if (homeFloatPop.data.getPopUpChannel() != null) {
                        // 弹窗
                        DynamicPopDialog.showPopup(getActivity(), popInfoViewModel, homeFloatPop.data.getPopUpChannel());
                    }
                } else {
                    evtBuilder.putInfo("result", "fail");
                    if (homeFloatPop != null && homeFloatPop.error != null) {
                        evtBuilder.putInfo("errMsg", homeFloatPop.error.message);
                    }
                }
                evtBuilder.commit();
            }
        });
    }
}
