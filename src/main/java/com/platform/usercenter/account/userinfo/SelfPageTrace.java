/*
 * Builds analytics payloads for the self page: its view, ability, service, card and device
 * interactions, back actions and quitting. Each method returns a new read-only map tagged log_tag
 * self_page, with type view for page displays and click for taps. Caller strings go in unchanged,
 * so formats such as durations or on/off flags are up to the caller.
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
public class SelfPageTrace {

    private SelfPageTrace() {
    }

    /**
     * 自己页面的能力按钮点击
     */
    @NonNull
    public static Map<String, String> abilityBtn(@NonNull String abilityItem) {
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "ability_btn");
        map.put("ability_item", abilityItem);
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的后退
     */
    @NonNull
    public static Map<String, String> backBtn(@NonNull String endDurationTime) {
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "back_btn");
        // The duration arrives already formatted as a string; its unit is whatever the caller
        // writes.
        map.put("end_duration_time", endDurationTime);
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);

    }

    /**
     * 自己页面的设备返回
     */
    @NonNull
    public static Map<String, String> deviceBack() {
        // Separate from backBtn: records the device back action and carries no duration.
        Map<String, String> map = new HashMap<>(3);
        map.put("event_id", "device_back");
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的设备点击
     */
    @NonNull
    public static Map<String, String> deviceClick(@NonNull String devicesName) {
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "device_click");
        map.put("type", "click");
        map.put("log_tag", "self_page");
        // The device name goes under devices_name here and in devicePage, while loginDevice uses
        // the key devices.
        map.put("devices_name", devicesName);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的设备页面展示
     */
    @NonNull
    public static Map<String, String> devicePage(@NonNull String devicesName) {
        // Has the same keys as deviceClick except that type is view, so the two differ only by
        // event_id and type.
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "device_page");
        map.put("type", "view");
        map.put("log_tag", "self_page");
        map.put("devices_name", devicesName);
        return Collections.unmodifiableMap(map);

    }

    /**
     * 登录自己的设备
     */
    @NonNull
    public static Map<String, String> loginDevice(@NonNull String devices) {
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "login_device");
        map.put("devices", devices);
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);

    }

    /**
     * 自己页面展示
     */
    @NonNull
    public static Map<String, String> page(@NonNull String isOcloudOn,
        @NonNull String ocloudText,
        @NonNull String abilityItem,
        @NonNull String serviceId,
        @NonNull String findphoneText,
        @NonNull String isFindphoneOn) {
        // Nine entries: the six caller values plus event, type and log tag; serviceBtn records the
        // same ocloud and findphone fields, without ability_item, as a click.
        Map<String, String> map = new HashMap<>(9);
        map.put("event_id", "page");
        // The on/off flags are strings, so the caller decides how they are spelled.
        map.put("is_ocloud_on", isOcloudOn);
        map.put("ocloud_text", ocloudText);
        map.put("ability_item", abilityItem);
        map.put("service_id", serviceId);
        map.put("findphone_text", findphoneText);
        map.put("type", "view");
        map.put("log_tag", "self_page");
        map.put("is_findphone_on", isFindphoneOn);
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的退出账号
     */
    @NonNull
    public static Map<String, String> quitAccount() {
        // Holds only fixed values, so every call returns an equal map.
        Map<String, String> map = new HashMap<>(3);
        map.put("event_id", "quit_account");
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 自己页面的自己卡片
     */
    @NonNull
    public static Map<String, String> selfCard(@NonNull String cardContent) {
        // Card content is recorded as given; TechnologyTrace.selfPageSelfCard records the same
        // card tap with a method id and a type chosen by the caller.
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", "self_card");
        map.put("card_content", cardContent);
        map.put("type", "click");
        map.put("log_tag", "self_page");
        return Collections.unmodifiableMap(map);

    }

    /**
     * 自己页面的service
     */
    @NonNull
    public static Map<String, String> serviceBtn(@NonNull String isOcloudOn,
                                         @NonNull String ocloudText,
                                         @NonNull String serviceId,
                                         @NonNull String findphoneText,
                                         @NonNull String isFindphoneOn) {
        // The capacity hint of eight matches the entries put; type is click, unlike the page view
        // event.
        Map<String, String> map = new HashMap<>(8);
        map.put("event_id", "service_btn");
        map.put("is_ocloud_on", isOcloudOn);
        map.put("ocloud_text", ocloudText);
        map.put("service_id", serviceId);
        map.put("findphone_text", findphoneText);
        map.put("type", "click");
        map.put("log_tag", "self_page");
        map.put("is_findphone_on", isFindphoneOn);
        return Collections.unmodifiableMap(map);
    }
}
