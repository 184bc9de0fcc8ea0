package com.heytap.nearx.track.internal.utils;

import com.heytap.nearx.track.internal.utils.device.TVPlugin;

import h.e0.d.f0;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import kotlin.reflect.j_2;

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
        JSONObject save = new JSONObject();
        // The plugin writes its fields into a new object, so each call returns a separate result.
        getTvPlugin().initJson(save);
        return save;
    }

    /**
     * 判断是否需要添加其他信息
     *
     * @return 结果
     */
    public final boolean isNeedAddExtraInfo() {
        // Callers should check this before calling getExtraInfo to avoid adding empty extra
        // information.
        return getTvPlugin().isNeedTVPlugin();
    }

    /**
     * The TVPlugin is built lazily on first use and then shared across every call.
     */
    private static final f_2 tvPluginDelegate = h_2.b(TvPluginFactory.INSTANCE);

    private final TVPlugin getTvPlugin() {
        f_2 lazy = tvPluginDelegate;
        // Kotlin delegate metadata; the value is unused and the result comes only from the lazy
        // holder.
        j_2 property = delegatedProperties[0];
        return (TVPlugin) lazy.getValue();
    }

    static final j_2[] delegatedProperties = {f0.h(new z(f0.b(ExtraInformationManager.class), "tvPlugin", "getTvPlugin()Lcom/heytap/nearx/track/internal/utils/device/TVPlugin;"))};
}
