/*
 * Wraps a location client configured once in the constructor and reports each outcome through a
 * single LocationCallback. loadCachedOrRequest answers from the stored result when it is at most
 * one hour old. Otherwise requestLocation arms a 60-second what=1 timeout and restarts the client.
 * The outcome arrives either through BaiduLocationListener, which caches a valid fix and stops the
 * client, or through LocationTimeoutHandler, which calls onLocationTimeout. stopLocation
 * unregisters the listener, clears the timeout and schedules LocationClientReleaser; the callback
 * must be set before a result arrives for it to be delivered.
 */
package com.platform.usercenter.newcommon.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.tools.reflect.Reflect;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.b.LocationCallback;
import com.platform.usercenter.support.location.LocationService;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.utils.GsonUtil;

import java.lang.reflect.Method;

/**
 * 实现定位功能的Helper
 *
 */
public class LocationHelper implements LocationService {

    /**
     * 定位超时时间，1分钟
     */
    private static final int LOCATION_TIMEOUT = 1000 * 60;

    /**
     * One listener instance for the helper's whole life; requestLocation and stopLocation
     * unregister and register this same object.
     */
    private BDAbstractLocationListener locationListener = new BaiduLocationListener(this);
    /**
     * Package-private so LocationClientReleaser can pass it to clearClientHandler.
     */
    LocationClient locationClient;

    /**
     * May be null; every place that reports a result checks it first.
     */
    LocationCallback callback;
    /**
     * Carries only the what=1 timeout message, which requestLocation sends and which a location
     * delivery or stopLocation removes.
     */
    WeakHandler<LocationHelper> timeoutHandler;

    public LocationHelper(Context context) {
        /**
         * 初始化百度地图
         */
        SDKInitializer.initialize(BaseApp.mContext);

        /**
         * 创建定位客户端
         */
        locationClient = new LocationClient(context.getApplicationContext());

        /**
         * 注册定位监听
         */
        locationClient.registerLocationListener(locationListener);

        /**
         * 配置定位参数
         */
        LocationClientOption option = new LocationClientOption();
        /**
         * 定位模式：Battery_Saving-低功耗模式
         */
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        /**
         * 不打开GPS
         */
        option.setOpenGps(false);
        /**
         * 设置返回的坐标类型：百度经纬度坐标
         */
        option.setCoorType("bd09ll");
        /**
         * 需要地址信息
         */
        option.setIsNeedAddress(true);
        /**
         * 设置发起定位请求的间隔：1小时
         */
        option.setScanSpan(3600000);

        // The options are set once here and reused by each start in requestLocation.
        locationClient.setLocOption(option);

        /**
         * 定位超时
         */
        timeoutHandler = WeakHandlerHelper.getWeakHandler(this, new LocationTimeoutHandler(this));
    }

    /**
     * 开始请求定位信息
     */
    public void requestLocation() {
        if (null != locationClient) {
            // The timeout is armed before the restart; calling requestLocation twice without a
            // delivery queues two what=1 messages, and removeMessages(1) or stopLocation clears
            // both.
            timeoutHandler.sendEmptyMessageDelayed(1, LOCATION_TIMEOUT);
            /**
             * 停止定位sdk
             */
            locationClient.stop();

            // 重新注册定位监听（stopLocation或超时后已注销）
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.registerLocationListener(locationListener);
            /**
             * 启动定位sdk
             */
            locationClient.start();
        }
    }

    /**
     * Reached from LocationTimeoutHandler about 60,000 ms after requestLocation when no delivery
     * removed the message; it stops the client first, which also clears any other queued timeout,
     * then reports null.
     */
    void onLocationTimeout() {
        stopLocation();
        if (null != callback) {
            callback.onLocationResult(null);
        }
    }

    /**
     * A fix passes only with a non-empty province and city and strictly positive latitude and
     * longitude; for example, latitude 0.0 or -33.9 fails, as does a null location.
     */
    boolean isValidLocation(BDLocation location) {
        return (null != location && !TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())
                && location.getLatitude() > 0 && location.getLongitude() > 0);
    }

    void cacheLocation(Context context, LocationInfoEntity infoEntity) {
        // Only non-DEBUG builds store the fix, so in DEBUG the stored values read by
        // loadCachedOrRequest are never refreshed from here.
        if (!EnvConfig.get().DEBUG()) {
            // The time is written together with the JSON of the same entity; loadCachedOrRequest
            // needs both to use the cache.
            AppPreferences.setLastLocationTime(context, System.currentTimeMillis());
            AppPreferences.setLastLocationInfo(context, GsonUtil.toJson2(infoEntity));
        }
    }

    @Override
    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * GPS或网络定位是否开启
     **/
    public static final boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }

    public static void clearClientHandler(LocationClient locationClient) {
        if (null == locationClient) {
            return;
        }
        try {
            // Reads the client's field g by reflection and treats it as a Handler; any lookup or
            // cast failure is printed and ignored, leaving the client as it was.
            Handler handler = Reflect.on(locationClient).field("g").get();
            if (null != handler) {
                // A null token removes every pending callback and message of that handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadCachedOrRequest(Context context) {
        long lastLocationTime = AppPreferences.getLastLocationTime(context);

        // span is the milliseconds since the last stored fix; for example, a fix stored 30 minutes
        // ago gives 1,800,000, within the 3,600,000 limit, so the cache is tried.
        long span = System.currentTimeMillis() - lastLocationTime;

        String cachedLocationInfo = AppPreferences.getLastLocationInfo(context);

        if (span <= 3600000L && !TextUtils.isEmpty(cachedLocationInfo)) {
            LocationInfoEntity infoEntity = LocationInfoEntity.parseFromJson(cachedLocationInfo);
            // A cached entity that fails to parse or is not available falls through to
            // requestLocation, the same as an old one.
            if (null != infoEntity && infoEntity.isAvailable()) { //位置信息没过期或未失效
                if (null != callback) {
                    callback.onLocationResult(infoEntity);
                }
                // Returning here skips requestLocation, so no timeout is armed and the client is
                // not started.
                return;
            }
        }
        //缓存过期或无效时重新定位
        requestLocation();
    }

    /**
     * 关闭定位
     */
    @Override
    public void stopLocation() {
        if (null != locationClient) {
            /**
             * 停止定位sdk
             */
            locationClient.stop();
            // Unregistering stops further deliveries to BaiduLocationListener until
            // requestLocation registers it again.
            locationClient.unRegisterLocationListener(locationListener);
            // 延迟清理定位客户端内部Handler中的消息
            new Handler(Looper.getMainLooper())
                    .postDelayed(new LocationClientReleaser(this), 1000L);
            // Clears every pending timeout, so a stop made from onReceiveLocation or
            // onLocationTimeout leaves no second null report queued.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 百度定位SDK状态异常时重新初始化并通过反射复位
     */
    public static void repairBaiduState() {
        // Calls e() on the instance returned by a(); only an IllegalStateException from it starts
        // the repair, and other exceptions propagate.
        com.baidu.platform.comapi.a_2 c = com.baidu.platform.comapi.a_2.a();
        try {
            c.e();
        } catch (IllegalStateException e) {
            try {
                // The repair passes the application context to a, then invokes c and b by
                // reflection in that order; any failure is printed and swallowed.
                c.a(BaseApp.mContext);
                // 反射调用c()
                Class<?> clazz = Class.forName(com.baidu.platform.comapi.a_2.class.getName());
                Method csetter = clazz.getDeclaredMethod("c");
                csetter.setAccessible(true);
                csetter.invoke(c);
                csetter.setAccessible(false);
                // 反射调用b()
                Method bsetter = clazz.getDeclaredMethod("b");
                bsetter.setAccessible(true);
                bsetter.invoke(c);
                bsetter.setAccessible(false);
            } catch (Exception repairError) {
                repairError.printStackTrace();
            }
        }
    }
}
