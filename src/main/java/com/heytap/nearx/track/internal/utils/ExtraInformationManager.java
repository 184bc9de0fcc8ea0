/*
 * Builds extra device information as a JSON object by delegating to one TVPlugin created lazily on
 * first use. isNeedAddExtraInfo asks the plugin whether extra data applies, and getExtraInfo lets
 * the plugin fill a fresh object. Both go through getTvPlugin, which reads the shared Lazy holder.
 */
package com.heytap.nearx.track.internal.utils;

import com.heytap.nearx.track.internal.utils.device.TVPlugin;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraInformationManager {

    public static final ExtraInformationManager INSTANCE = new ExtraInformationManager();

    private ExtraInformationManager() {
    }

    /**
     * 获取更多信息
     *
     * @return 其他信息
     * @throws JSONException json解析异常
     */
    public final JSONObject getExtraInfo() throws JSONException {
        // A new object is made on each call, so results share no state. Any JSONException from
        // initJson propagates to the caller.
        JSONObject save = new JSONObject();
        getTvPlugin().initJson(save);
        return save;
    }

    /**
     * 判断是否需要添加其他信息
     *
     * @return 结果
     */
    public final boolean isNeedAddExtraInfo() {
        return getTvPlugin().isNeedTVPlugin();
    }

    /**
     * LazyKt.lazy without a mode is synchronized, so TvPluginFactory's initializer runs once and
     * every caller shares that TVPlugin.
     */
    private static final Lazy tvPluginDelegate = LazyKt.lazy(TvPluginFactory.INSTANCE);

    private final TVPlugin getTvPlugin() {
        Lazy lazy = tvPluginDelegate;
        KProperty property = delegatedProperties[0];
        return (TVPlugin) lazy.getValue();
    }

    /**
     * Kotlin property metadata for the delegated tvPlugin property, indexed by getTvPlugin.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtraInformationManager.class), "tvPlugin", "getTvPlugin()Lcom/heytap/nearx/track/internal/utils/device/TVPlugin;"))};
}
