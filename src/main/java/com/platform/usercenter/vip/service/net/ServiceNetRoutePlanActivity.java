/*
 * Shows transit, driving and walking routes from the device's location to one service outlet, one
 * route per page of a pager that is linked to the action bar tabs. The outlet arrives as JSON in
 * the intent. It fixes the destination and, through its distance, decides which route types are
 * searched at all. Searches run as a chain on one RoutePlanSearch: a location fix starts the
 * transit search, the transit result may start the driving search, and the driving result may
 * start the walking search, with each result handed to its own page's fragment. onRetryRequested
 * starts locating again.
 */
package com.platform.usercenter.vip.service.net;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.location.LocationHelper;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;

import java.util.List;

/**
 * 显示路线规划界面
 *
 */
public class ServiceNetRoutePlanActivity extends BaseCommonActivity implements OnGetRoutePlanResultListener, RoutePlanLineFragment.RouteFragmentListener {

    /**
     * 查询线路对象
     */
    private RoutePlanSearch routeSearch;

    /**
     * 目标地址
     */
    private PlanNode endNode;

    /**
     * 定位对象
     */
    private LocationHelper locationClient;

    /**
     * 城市
     */
    private String city;

    /**
     * 起始地址
     */
    private PlanNode startNode;

    /**
     * 线路页
     */
    private ViewPager routePager;

    /**
     * 距离是否大于500米
     */
    private boolean isDrivingDistance;

    /**
     * 线路列表
     */
    private List<RouteTab> tabs = Lists.newArrayList();

    /**
     * 公交
     */
    private RoutePlanLineFragment transitFragment;

    /**
     * 自驾
     */
    private RoutePlanLineFragment drivingFragment;

    /**
     * 步行
     */
    private RoutePlanLineFragment walkingFragment;

    /**
     * 距离是否大于100米
     */
    private boolean isWalkingDistance;

    private void loadRouteInfo() {
        // Reads the outlet under the same extra key the outlet list screen uses. If the value is
        // absent or cannot be parsed, the screen closes before any view or search is set up.
        String service_net = getIntent().getStringExtra("ServiceNetRoutePlanActivity.service.net");
        RouteplanInfo info = RouteplanInfo.fromJson(service_net);
        if (info == null) {
            finish();
            return;
        }
        TextView endAddress = (TextView) Views.findViewById(this, R.id.end_address_tv);
        endAddress.setText(info.address);
        routePager = (ViewPager) Views.findViewById(this, R.id.route_plan_pager);
        // The pages must exist before initRouteSearch runs, because the route results it leads to
        // are handed to these fragments.
        setupPager(info);
        initRouteSearch(info);
    }

    /**
     * 初始化定位请求
     */
    private void initLocation() {
        // The helper and its callback are created only once. Later calls, such as a retry, reuse
        // them and just ask again for a cached or fresh fix.
        if (locationClient == null) {
            locationClient = new LocationHelper(BaseApp.mContext);
            locationClient.setCallback(new ServiceNetRoutePlanLocationListener(this));
        }
        locationClient.loadCachedOrRequest(BaseApp.mContext);
    }

    /**
     * Creates the pages in the fixed order transit (type 0), driving (1), walking (2). This order
     * is also the page index, the tab index and the order in which the searches run.
     */
    private void setupPager(RouteplanInfo info) {
        transitFragment = RoutePlanLineFragment.newInstance();
        transitFragment.setRouteType(0);
        // The outlet distance sets both flags here. For example, a distance of 300 gives
        // isDrivingDistance false and isWalkingDistance true, so driving is searched and walking
        // is not.
        isDrivingDistance = info.distance > 500;
        drivingFragment = RoutePlanLineFragment.newInstance();
        drivingFragment.setRouteType(1);
        isWalkingDistance = info.distance > 100;
        walkingFragment = RoutePlanLineFragment.newInstance();
        walkingFragment.setRouteType(2);
        tabs.add(new RouteTab(R.drawable.selector_busline_bg, transitFragment));
        tabs.add(new RouteTab(R.drawable.selector_drive_bg, drivingFragment));
        tabs.add(new RouteTab(R.drawable.selector_walk_bg, walkingFragment));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager(), tabs);
        routePager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so a result can reach a page that is not on
        // screen.
        routePager.setOffscreenPageLimit(3);
        initTabs();
        routePager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Starts the chain with a transit search in the located city that prefers the shortest time.
     * If building or sending the search throws, the exception is swallowed and no later search
     * starts.
     */
    private void searchTransitRoute() {
        try {
            TransitRoutePlanOption option = new TransitRoutePlanOption().from(startNode)
                    .city(city).to(endNode).policy(TransitRoutePlanOption.TransitPolicy.EBUS_TIME_FIRST);
            routeSearch.transitSearch(option);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Adds one icon tab per RouteTab, in list order, with a single space as the text.
     */
    private void initTabs() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        setupActionBar(actionBar);

        for (RouteTab tab : tabs) {
            ActionBar.Tab actionTab = actionBar.newTab();
            actionTab.setIcon(tab.iconRes);
            actionTab.setText(" ");
            // A tab shows its page; a swiped page selects its tab.
            actionTab.setTabListener(new ActionBar.TabListener() {
                @Override
                public void onTabSelected(ActionBar.Tab selected, FragmentTransaction ft) {
                    routePager.setCurrentItem(selected.getPosition());
                }

                @Override
                public void onTabUnselected(ActionBar.Tab unselected, FragmentTransaction ft) {
                }

                @Override
                public void onTabReselected(ActionBar.Tab reselected, FragmentTransaction ft) {
                }
            });
            actionBar.addTab(actionTab);
        }
        routePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationHelper.repairBaiduState();
        setContentView(R.layout.activity_net_route_paln);
        loadRouteInfo();
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    /**
     * Hands the driving result to its page. A walking search follows only when the distance is 100
     * or less; otherwise the walking page shows a route error and the chain ends. With a distance
     * of 300 the chain stops here.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (drivingFragment != null) {
            drivingFragment.onDrivingRouteResult(result);
        }
        if (!isWalkingDistance) {
            try {
                WalkingRoutePlanOption option = new WalkingRoutePlanOption().from(startNode).to(endNode);
                routeSearch.walkingSearch(option);
                return;
            } catch (Exception e) {
                return;
            }
        } else {
            walkingFragment.showRouteError();
            return;
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    /**
     * After the transit page gets its result, a distance of 500 or less continues with a driving
     * search. Above 500, both the driving and walking pages show a route error and nothing more is
     * searched; with a distance of 800, only transit is searched.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (transitFragment != null) {
            transitFragment.onTransitRouteResult(result);
        }
        if (!isDrivingDistance) {
            try {
                DrivingRoutePlanOption option = new DrivingRoutePlanOption().from(startNode).to(endNode);
                routeSearch.drivingSearch(option);
                return;
            } catch (Exception e) {
                return;
            }
        } else {
            drivingFragment.showRouteError();
            walkingFragment.showRouteError();
            return;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (walkingFragment != null) {
            walkingFragment.onWalkingRouteResult(result);
        }
    }

    /**
     * Reached from a page's retry control. It restarts locating, and a new fix restarts the whole
     * search chain.
     */
    @Override
    public void onRetryRequested() {
        initLocation();
    }

    /**
     * A positive distance makes the destination the outlet's coordinates; zero or less looks it up
     * by city and outlet name instead. Locating, which starts the chain, begins only when the
     * device is online; offline, nothing happens until a retry.
     */
    private void initRouteSearch(RouteplanInfo info) {
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
        if (info != null && info.distance > 0) {
            endNode = PlanNode.withLocation(new LatLng(info.latitude, info.langitude));
        } else {
            endNode = PlanNode.withCityNameAndPlaceName(info.cityname, info.netname);
        }
        if (NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            initLocation();
        }
    }

    @Override
    protected void handlerServerMessage(Message message) {
    }

    protected void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Marks the page with a location error; a null page is skipped.
     */
    private void clearFragment(RoutePlanLineFragment fragment) {
        if (fragment != null) {
            fragment.showLocationError();
        }
    }

    /**
     * A fix sets the start point and the city that the transit search needs, then starts the
     * chain. A null fix marks all three pages with a location error.
     */
    void onLocationReceived(LocationInfoEntity info) {
        if (info != null) {
            startNode = PlanNode.withLocation(new LatLng(info.getLatitude(), info.getLongitude()));
            city = info.getCity();
            searchTransitRoute();
        } else {
            clearFragment(drivingFragment);
            clearFragment(transitFragment);
            clearFragment(walkingFragment);
        }
    }

    /**
     * Pairs a tab icon with its page fragment. ViewPagerAdapter and initTabs both read the tab
     * list in the same order, so tab and page indexes match.
     */
    public static class RouteTab {

        public int iconRes = 0;

        public RoutePlanLineFragment fragment = null;

        public RouteTab(int iconRes1, RoutePlanLineFragment page) {
            iconRes = iconRes1;
            fragment = page;
        }
    }

    /**
     * 查询信息
     */
    @Keep
    public static class RouteplanInfo {

        /**
         * 城市名称
         */
        public String cityname;

        /**
         * 服务网点地址
         */
        public String address;

        /**
         * 网点经度
         */
        public double langitude;

        /**
         * 网点纬度
         */
        public double latitude;

        /**
         * 服务网点名称
         */
        public String netname;

        /**
         * 距离
         */
        public double distance;

        /**
         * 转换数据
         */
        public static RouteplanInfo fromJson(String json) {
            // Null or empty input, or JSON that Gson cannot parse, returns null, which makes
            // loadRouteInfo close the screen. Fields missing from the JSON keep their defaults of
            // null or 0.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return new Gson().fromJson(json, RouteplanInfo.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

    }

}
