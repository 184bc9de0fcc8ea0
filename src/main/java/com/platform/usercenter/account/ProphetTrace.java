/*
 * Builds a read-only map of seven tracking fields for a metric event, mostly from caller values,
 * with the trace version and method id fixed.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 指标埋点上报
 **/
public class ProphetTrace {

    /**
     * Private so only the static builder is used.
     */
    private ProphetTrace() {
    }

    /**
     * 指标埋点上传
     *
     * @param eventId    埋点Id
     * @param formType   注册入口类型
     * @param logTag     模块
     * @param from       注册工信头
     * @param timestamp 流程开始时间 用户时间
     */
    @NonNull
    public static Map<String, String> uploadProphet(@NonNull String eventId, @NonNull String formType,
                                                    @NonNull String logTag, @NonNull String from,
                                                    @NonNull String timestamp) {
        // Parameters go in under different key names: formType as fromType and from as group;
        // trace_version is always v2.
        HashMap<String, String> trace = new HashMap<>(7);
        trace.put("event_id", eventId);
        trace.put("trace_version", "v2");
        trace.put("fromType", formType);
        trace.put("method_id", "upload_prophet");
        trace.put("log_tag", logTag);
        trace.put("group", from);
        trace.put("timestamp", timestamp);
        return Collections.unmodifiableMap(trace);
    }

}
