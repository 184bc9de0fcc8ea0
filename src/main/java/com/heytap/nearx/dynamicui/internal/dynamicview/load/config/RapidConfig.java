/*
 * Holds shared constants: log tags for engine errors, normal output, tasks, benchmarks and
 * crashes, plus a default cloud file id.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

public class RapidConfig {
    public static final String RAPID_ERROR_TAG = "RAPID_ENGINE_ERROR";
    public static final String RAPID_NORMAL_TAG = "RAPID_ENGINE_NORMAL";
    public static final String RAPID_TASK_TAG = "RAPID_ENGINE_TASK";
    public static final String RAPID_BENCHMARK_TAG = "RAPID_ENGINE_BENCHMARK";
    public static final String RAPID_CRASH_TAG = "Crash";
    //云端 默认fileId； 当外界不设置 默认fileId时
    public static final long RAPID_CLOUD_FILE_ID = 153245029807300608L;
}
