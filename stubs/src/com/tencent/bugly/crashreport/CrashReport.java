/*
 * Stand-in for Tencent Bugly's crash reporting (not served by any registry). It keeps the report
 * strategy and, when the process crashes, asks the strategy's callback for the extra fields a
 * report would carry and writes them to the log; nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {

    public abstract static class CrashHandleCallback {
        public abstract Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                                String errorStack);

        public abstract byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage,
                                                                String errorStack);
    }

    public static class UserStrategy {
        private String appChannel;
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Bugly uses appId and isDebug to set up reporting; this stub ignores both and only chains a
     * default uncaught-exception handler.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (strategy != null && strategy.callback != null) {
                // Unlike Bugly, this stub never calls onCrashHandleStart2GetExtraDatas.
                Map<String, String> extras = strategy.callback.onCrashHandleStart(0, error.getClass().getName(),
                        error.getMessage(), Log.getStackTraceString(error));
                Log.e("CrashReport", "crash in " + strategy.appChannel + ": " + extras);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
