/*
 * Process-wide static state for the engine: debug and log flags set from RapidDynamicuiInfo's
 * constructor, the application context, a network switch and two concurrent view registration
 * maps. getNativeView looks a key up first in RapidNetXmlAlign's downloaded map and falls back to
 * the locally registered map.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.nearx.dynamicui.DynamicOpenUse;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RapidEnv {

    /**
     * Starts true and stays true until setDebug runs, which happens when a RapidDynamicuiInfo is
     * constructed.
     */
    public static boolean DEBUG_MODE = true;
    private static boolean sIsLogEnable = false; //是否log标志位

    private static Context mApplication = null;

    private static boolean networkEnable = true;

    /**
     * ConcurrentHashMap rejects null keys and values, so setNativeViews throws
     * NullPointerException on such an entry.
     */
    private static final Map<String,String> sMapViewNative = new ConcurrentHashMap<>();

    public static final Map<String,UserViewConfig.IFunction> msMapUserView = new ConcurrentHashMap<>();

    private RapidEnv() {}

    private static class SingleTonHoler{
        private static RapidEnv INSTANCE = new RapidEnv();
    }

    public static Context getApplication() {
        return mApplication;
    }

    public static RapidEnv getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Example: with "a" mapped to "X" in the downloaded map and to "Y" locally, the result is "X".
     * If the downloaded value is missing or empty, the result is "Y". The first non-empty key
     * reaches RapidNetXmlAlign.getInstance, which needs setApplication to have run.
     */
    public static String getNativeView(final String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        //优先读取云端映射表，未命中时读取本地映射
        String viewClass = RapidNetXmlAlign.getInstance().getMapView().get(deviceId);

        if (TextUtils.isEmpty(viewClass)) {
            viewClass = sMapViewNative.get(deviceId);
        }

        return viewClass;
    }

    public static Map<String,String> getNativeViews(){
        return sMapViewNative;
    }

    public static boolean isLogEnable() {
        return sIsLogEnable;
    }

    @DynamicOpenUse
    public static boolean isNetworkEnable() {
        return networkEnable;
    }

    public static void setApplication(Context application) {
        mApplication = application;
    }

    public static void setDebug(boolean debug) {
        DEBUG_MODE = debug;
    }

    public static void setLogEnable(boolean isLogEnable) {
        sIsLogEnable = isLogEnable;
    }

    /**
     * Merges into the existing map without clearing it, so a key given again overwrites its
     * earlier value. A null or empty map does nothing.
     */
    public static void setNativeViews(Map<String,String> map){
        if(map == null || map.isEmpty()){
            return;
        }
        Set<Map.Entry<String,String>> entrySet = map.entrySet();
        for(Map.Entry<String,String> entry : entrySet){
            sMapViewNative.put(entry.getKey(),entry.getValue());
        }
    }

    public static void setNetworkEnable(boolean enable) {
        networkEnable = enable;
    }

    /**
     * Merges into the public user view map with the same overwrite-by-key rule; null is ignored.
     */
    public static void setUserViews(Map<String,UserViewConfig.IFunction> map){

        if(map == null){
            return ;
        }

        Set<Map.Entry<String,UserViewConfig.IFunction>> entrySet = map.entrySet();
        for(Map.Entry<String,UserViewConfig.IFunction> entry : entrySet){
            msMapUserView.put(entry.getKey(),entry.getValue());
        }

    }
}
