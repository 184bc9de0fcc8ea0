/*
 * Reports the cloud-guide flow's user actions and lookup outcomes. Most methods write one info log
 * line and then send one event through WebStatistics.report, a few only log, and a couple only
 * report. Log tags come from getTag, which puts a shared prefix before the calling fragment's
 * simple class name or a fixed name. Click and page events use one literal category with literal
 * ids, while step events use EVENT_LOG_TAG with ids built by getEventId from a shared prefix plus
 * a step name. No state is kept, so the methods can be called in any order; the fragment-taking
 * methods need a non-null fragment because its class name is read first.
 */
package com.platform.usercenter.utils;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.request.CloudShowGuideResult;
import com.platform.usercenter.data.request.CloudSwitchStatusResult;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;
import com.platform.usercenter.service.CloudGuideService;
import com.platform.usercenter.support.webview.WebStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 云空间引导相关日志上报
 */
public class CloudGuideFlowReportUtil {

    /**
     * Put before every log tag by getTag, so all log lines of this flow share one searchable
     * start.
     */
    private static final String PRE_TAG = "CloudGuideFlow_";
    /**
     * Category for the step events whose ids come from getEventId; the click, page and permission
     * events pass a literal category instead.
     */
    private static final String EVENT_LOG_TAG = "106";

    /**
     * 打开云空间
     **/
    public static void reportGoNext(Fragment fragment, HashMap<String, String> map) {
        // The caller's map goes into the log line and is also handed to the event as its extra
        // fields.
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "openCloud GoNext param:" + map);
        WebStatistics.report("ocloud_config", "on", "click", "", "", "", "", "", map);
    }

    /**
     * Cloud引导页显示时关闭警示的点击
     */
    public static void reportCloseMixData(Fragment fragment) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "showWarningDialog CloseMixData ");
        // No extra fields here: null is passed as the map, unlike the step events below, which
        // pass at least an empty map.
        WebStatistics.report("ocloud_config", "init_dialog_cancel_btn", "click", "", "", "", "", "", null);
    }

    /**
     * Cloud引导页显示时打开警示的点击
     */
    public static void reportOpenMixData(Fragment fragment, boolean isPositive) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "showWarningDialog OpenMixData isPositive:" + isPositive);
        // isPositive only reaches the log line; the same event is sent for either value.
        WebStatistics.report("ocloud_config", "init_dialog_next_btn", "click", "", "", "", "", "", null);
    }

    /**
     * Cloud引导页显示时权限的点击
     */
    public static void reportPermissionResult(Fragment fragment, HashMap<String, String> map) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "PermissionResult " + map);
        // The third argument is empty here, whereas the other events in this category pass "click"
        // or "view".
        WebStatistics.report("ocloud_config", "dialog_result", "", "", "", "", "", "", map);
    }

    /**
     * Cloud引导页是否显示
     **/
    public static void reportCloudGuidFragmentExposureWithDuration(Fragment fragment, HashMap<String, String> map) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "onResume " + map);
        // Page exposure is sent as a "view" event with the caller's map as its fields.
        WebStatistics.report("ocloud_config", "page", "view", "", "", "", "", "", map);
    }

    /**
     * 启动云空间
     **/
    public static void logCloudActivityOnResume() {
        // Log only; no event is sent.
        Logger2.info(getTag("CloudActivity"), "OnResume");
    }

    /**
     * 启动云空间
     **/
    public static void logCloudFragmentGetShowGuideTypeFragment(Fragment fragment) {
        // The tag uses a fixed name rather than the fragment's class, and the fragment itself is
        // appended through its toString.
        Logger2.info(getTag("CloudedFragment"), "onCreateView fragment:" + fragment);
    }

    /**
     * 启动云空间
     **/
    public static void printLogIsShowMixCloudWarningDialog(Fragment fragment, boolean isShowMixCloudWarningDialog) {
        // Log only; the flag is written to the log and not reported.
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "cloudGoon IsShowMixCloudWarningDialog:" + isShowMixCloudWarningDialog);
    }

    /**
     * 启动云空间 - 获取引导类型
     **/
    public static void reportGetMixCloudSwitchStatus(Fragment fragment) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "onViewCreated GetMixCloudSwitchStatus");
        // Marks the start of the switch-status lookup under event id
        // cloudguide_get_mix_cloud_switch_status; reportGetMixCloudSwitchStatusResult reports how
        // it ended.
        WebStatistics.report(EVENT_LOG_TAG, getEventId("get_mix_cloud_switch_status"), "", "", "", "", "", "", new HashMap<>());
    }

    /**
     * 启动云空间 - 获取引导类型 - 获取结果
     **/
    public static void reportGetMixCloudSwitchStatusResult(Fragment fragment, Resource<CloudSwitchStatusResult> resource) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "onViewCreated GetMixCloudSwitchStatusResult resource:" + resource);
        HashMap<String, String> map = new HashMap<>();
        // Three outcomes: success with data sends the success event carrying the status as
        // showWarning, success with null data sends the error event with code -1111, and an error
        // sends the error event with the resource's code and message. Any other status, such as
        // loading, sends nothing.
        if (Resource.isSuccess(resource.status)) {
            CloudSwitchStatusResult data = resource.data;
            if (data == null) {
                map.put("code", "-1111");
                map.put("msg", "data is null");
                WebStatistics.report(EVENT_LOG_TAG, getEventId("get_mix_cloud_switch_status_error"), "", "", "", "", "", "", map);
            } else {
                map.put("showWarning", String.valueOf(data.getStatus()));
                WebStatistics.report(EVENT_LOG_TAG, getEventId("get_mix_cloud_switch_status_success"), "", "", "", "", "", "", map);
            }
        } else if (Resource.isError(resource.status)) {
            // String.valueOf turns a null code or message into the text "null" instead of
            // throwing.
            map.put("code", String.valueOf(resource.code));
            map.put("msg", String.valueOf(resource.message));
            WebStatistics.report(EVENT_LOG_TAG, getEventId("get_mix_cloud_switch_status_error"), "", "", "", "", "", "", map);
        }
    }

    /**
     * 跳过
     */
    public static void reportSkip(int style, SkipType type) {
        HashMap<String, String> map = new HashMap<>();
        // The enum ordinal is sent, so Close gives "0" and Skip gives "1"; reordering SkipType
        // changes the reported values.
        map.put("skip_type", String.valueOf(type.ordinal()));
        map.put("style", String.valueOf(style));
        WebStatistics.report("ocloud_config", "skip", "click", "", "", "", "", "", map);
    }

    public static void reportIsSkipCloudGuideLoading(Resource resource) {
        Logger2.info(getTag(CloudProvider.TAG), "loading needShowCloudGuild " + resource);
        HashMap<String, String> map = new HashMap<>(1);
        // Sends the status constant's name, e.g. LOADING; resource and its status must be
        // non-null.
        map.put("status", resource.status.name());
        WebStatistics.report(EVENT_LOG_TAG, getEventId("is_skip_cloud_guide_loading"), "", "", "", "", "", "", map);
    }

    public static void reportIsSkipCloudGuideSuccess(CloudShowGuideResult data) {
        Logger2.info(getTag(CloudProvider.TAG), "needShowCloudGuild success data:" + data);
        HashMap<String, String> map = new HashMap<>(1);
        // data must be non-null; its status is put in the map as returned.
        map.put("status", data.getStatus());
        WebStatistics.report(EVENT_LOG_TAG, getEventId("is_skip_cloud_guide_success"), "", "", "", "", "", "", map);
    }

    public static void reportIsSkipCloudGuideError(Resource resource) {
        Logger2.info(getTag(CloudProvider.TAG), "needShowCloudGuild error " + resource);
        HashMap<String, String> map = new HashMap<>();
        // A null code or message is sent as the text "null".
        map.put("code", String.valueOf(resource.code));
        map.put("message", String.valueOf(resource.message));
        WebStatistics.report(EVENT_LOG_TAG, getEventId("is_skip_cloud_guide_error"), "", "", "", "", "", "", map);
    }

    public static void reportIsShowCloudGuide(boolean isShow) {
        HashMap<String, String> map = new HashMap<>();
        // The flag is sent as "true" or "false".
        map.put("is_skip_cloud_guide", String.valueOf(isShow));
        WebStatistics.report(EVENT_LOG_TAG, getEventId("is_show_cloud_guide"), "", "", "", "", "", "", map);
    }

    public static void reportNeedShowCloudGuide() {
        Logger2.info(getTag(CloudProvider.TAG), "reportNeedShowCloudGuild");
        WebStatistics.report(EVENT_LOG_TAG, getEventId("need_show_cloud_guide"), "", "", "", "", "", "", new HashMap<>(1));
    }


    public static void reportValidCloudVersion(boolean hasValidCloudVersion) {
        Logger2.info(getTag("CloudActivity"), "ValidCloudVersion hasCloud:" + hasValidCloudVersion);
        HashMap<String, String> map = new HashMap<>();
        map.put("hasCloud", String.valueOf(hasValidCloudVersion));
        // Same value as in the log line, sent as "true" or "false" under hasCloud.
        WebStatistics.report( EVENT_LOG_TAG, getEventId("valid_cloud_version"), "", "", "", "", "", "", map);
    }

    public static void reportQueryPermission(Fragment fragment, boolean hasIntent) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "cloudQuery reportQueryPermission hasIntent:" + hasIntent);
        Map<String, String> report = new HashMap<>();
        report.put("hasIntent", String.valueOf(hasIntent));
        // Records whether an intent was available when permission was queried.
        WebStatistics.report(EVENT_LOG_TAG, getEventId("query_permission"), "", "", "", "", "", "", report);
    }

    public static void reportQueryContact(Fragment fragment, QueryContactType queryType) {
        Logger2.info(getTag(fragment.getClass().getSimpleName()), "queryContact source:" + queryType);
        Map<String, String> report = new HashMap<>();
        // Sends the ordinal, so Direct gives "0" and AfterPermission gives "1".
        report.put("type", String.valueOf(queryType.ordinal()));
        WebStatistics.report(EVENT_LOG_TAG, getEventId("query_contact"), "", "", "", "", "", "", report);
    }

    public static void reportQueryContactResult(CloudGuideOperateContract.ContactQuery data) {
        Logger2.info(getTag(CloudGuideService.TAG), "QueryContactResult data:" + data);
        Map<String, String> map = new HashMap<>();
        // A null result or one with success false goes to the fail event, whose msg is either a
        // fixed note or the result's toString; otherwise the success event carries the cloud and
        // local contact counts.
        if (data == null || !data.success) {
            map.put("msg", data == null ? " data is null" : data.toString());
            WebStatistics.report(EVENT_LOG_TAG, getEventId("query_contact_result_fail"), "", "", "", "", "", "", map);
        } else {
            map.put("cloudNum", String.valueOf(data.cloudNum));
            map.put("localNum", String.valueOf(data.localNum));
            WebStatistics.report(EVENT_LOG_TAG, getEventId("query_contact_result_success"), "", "", "", "", "", "", map);
        }
    }

    public static void reportQueryMergeContact(String mergeStrategyType, String mergeCode) {
        // mergeStrategyType is only logged; only mergeCode is sent, under the key "type".
        Logger2.info(getTag("reportQueryMergeContact"), "mergeStrategyType:"+mergeStrategyType+", source:"+mergeCode);
        Map<String, String> report = new HashMap<>();
        report.put("type", mergeCode);
        WebStatistics.report(EVENT_LOG_TAG, getEventId("query_merge_contact"), "", "", "", "", "", "", report);
    }


    public static void reportQueryShowCloudGuide() {
        Logger2.info(getTag(CloudProvider.TAG), "reportQueryShowCloudGuide");
        WebStatistics.report(EVENT_LOG_TAG, getEventId("query_show_cloud_guide"), "", "", "", "", "", "", new HashMap<>(1));
    }

    private static String getEventId(String entry) {
        // For example, entry "query_contact" gives event id "cloudguide_query_contact".
        return "cloudguide_" + entry;
    }

    private static String getTag(String entry) {
        // For example, entry "CloudActivity" gives tag "CloudGuideFlow_CloudActivity".
        return PRE_TAG + entry;
    }


    /**
     * The declaration order matters because reportSkip sends the ordinal.
     */
    public enum SkipType {
        Close, Skip
    }

    /**
     * The declaration order matters because reportQueryContact sends the ordinal.
     */
    public enum QueryContactType {
        Direct, AfterPermission
    }

}
