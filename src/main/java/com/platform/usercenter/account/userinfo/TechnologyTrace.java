/*
 * Builds technical analytics payloads for resource handling, account binding, online-device taps,
 * protocol failures, activity-result registration, password-modify and web-device results, and
 * avatar and settings taps. Each method returns a new read-only map with a method_id naming the
 * event and a log_tag that is fixed per method, except in userSettingBodyClick, where the caller
 * chooses it. Timestamps and result codes arrive as strings and are stored unchanged.
 */
package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The private constructor keeps this from being instantiated; only the static factory methods are
 * used.
 */
public class TechnologyTrace {

    private TechnologyTrace() {
    }

    /**
     * 资源处理结果
     */
    @NonNull
    public static Map<String, String> handleResource(@NonNull String resultId,@NonNull String failId) {
        // The capacity hint of five matches the entries put; the result and failure ids are stored
        // as passed, with no check that they agree.
        Map<String, String> map = new HashMap<>(5);
        map.put("event_id", "");
        map.put("method_id", "handle_resource");
        map.put("result_id", resultId);
        map.put("fail_id", failId);
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 帐号绑定>>通过跳转方式
     */
    @NonNull
    public static Map<String, String> jumpBindByBusinessType(@NonNull String ssoid, @NonNull String timestamp) {
        // Five entries for a capacity of five; ssoid and timestamp are recorded exactly as the
        // caller formats them.
        Map<String, String> map = new HashMap<>(5);
        map.put("ssoid", ssoid);
        map.put("event_id", "");
        map.put("method_id", "jump_bind_by_business_type");
        map.put("log_tag", "101");
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 在线设备适配器点击
     */
    @NonNull
    public static Map<String, String> onlineDevicesAdapterClick(@NonNull String modelName,
                                                 @NonNull String deviceName,
                                                 @NonNull String timestamp) {
        Map<String, String> map = new HashMap<>(6);
        // Keys here are camelCase (modelName, deviceName), unlike the snake_case keys elsewhere,
        // so a consumer must match them exactly.
        map.put("modelName", modelName);
        map.put("event_id", "");
        map.put("method_id", "online_devices_adapter_click");
        map.put("log_tag", "100");
        map.put("deviceName", deviceName);
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 协议失败上报
     */
    @NonNull
    public static Map<String, String> protocolFail(@NonNull String result,
                                                 @NonNull String className) {
        // One of two methods here that also sets type, in this case to protocol_fail; className
        // lets the report name where the failure happened.
        Map<String, String> map = new HashMap<>(6);
        map.put("result", result);
        map.put("event_id", "");
        map.put("method_id", "protocol_fail");
        map.put("className", className);
        map.put("log_tag", "106");
        map.put("type", "protocol_fail");
        return Collections.unmodifiableMap(map);
    }

    /**
     * registerForActivityResult 上报
     */
    @NonNull
    public static Map<String, String> registerForActivityResult(@NonNull String timestamp) {
        // Carries only the event id, method id, log tag and the caller's timestamp.
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "");
        map.put("method_id", "register_for_activity_result");
        map.put("log_tag", "100");
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的自己卡片
     */
    @NonNull
    public static Map<String, String> selfPageSelfCard(@NonNull String cardContent,@NonNull String type) {
        // Reuses the self page's self_card event id and log tag, but lets the caller choose type
        // instead of fixing it.
        Map<String, String> map = new HashMap<>(5);
        map.put("event_id", "self_card");
        map.put("method_id", "self_page_self_card");
        map.put("card_content", cardContent);
        map.put("log_tag", "self_page");
        map.put("type", type);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 设置修改密码item
     */
    @NonNull
    public static Map<String, String> setModifyPdItem(@NonNull String resultId) {
        // verify_scenes is fixed to RESET_PASSWORD_LOGIN here, whereas
        // webDeviceObserverOnActivityResult takes it from the caller.
        Map<String, String> map = new HashMap<>(5);
        map.put("event_id", "");
        map.put("method_id", "set_modify_pd_item");
        map.put("result_id", resultId);
        map.put("verify_scenes", "RESET_PASSWORD_LOGIN");
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 用户头像点击
     */
    @NonNull
    public static Map<String, String> userAvatarImgClick(@NonNull String timestamp) {
        // Same shape as registerForActivityResult, differing only in the method id.
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "");
        map.put("method_id", "user_avatar_img_click");
        map.put("log_tag", "100");
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 用户设置正文区域点击
     */
    @NonNull
    public static Map<String, String> userSettingBodyClick(@NonNull String eventId,
                                                 @NonNull String logTag,
                                                 @NonNull String timestamp) {
        // The only method whose event_id and log_tag both come from the caller; a capacity of four
        // matches its four entries.
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", eventId);
        map.put("method_id", "user_setting_body_click");
        map.put("log_tag", logTag);
        map.put("timestamp", timestamp);
        return Collections.unmodifiableMap(map);
    }

    /**
     * web设备页面跳转后的结果
     */
    @NonNull
    public static Map<String, String> webDeviceObserverOnActivityResult(@NonNull String resultId,
                                                         @NonNull String verifyScenes) {
        // Records a result id with the caller's verify scene under the same log tag as
        // handleResource and setModifyPdItem.
        Map<String, String> map = new HashMap<>(5);
        map.put("event_id", "");
        map.put("method_id", "web_device_observer_on_activity_result");
        map.put("result_id", resultId);
        map.put("verify_scenes", verifyScenes);
        map.put("log_tag", "102");
        return Collections.unmodifiableMap(map);
    }
}
