/*
 * Tracks which of five server environments the statistics code targets, as an integer code
 * persisted in preferences. The holder-created instance reads the stored code on first use. When
 * the current process name equals the package name, it then forces release mode. switchEnv
 * persists and applies a new code; in the main process it also tells a running upload service and
 * clears the last config time so configuration is fetched again.
 */
package com.heytap.statistics.helper;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.SettingUtil;
import com.heytap.statistics.util.StatisticsUtil;

public class EnvManager {
    public static final int ENV_RELEASE = 0;
    public static final int ENV_TEST = 1;
    public static final int ENV_DEVELOP = 2;
    public static final int ENV_GAMMA = 3;
    public static final int ENV_PRE = 4;
    public static int CHANNEL = 1;
    private static final String TAG = "EnvManager";

    private int mEnv = ENV_RELEASE;

    public static EnvManager getInstance() {
        return Instance.HOLDER;
    }

    private void init() {
        Context context = ContextGetter.getApplicationContext();
        // Without a context mEnv stays ENV_RELEASE and nothing is read.
        if(context == null) return;
        mEnv = PreferenceHandler.getEnv(context);
        if (TextUtils.equals(StatisticsUtil.getCurrentProcessName(context), context.getPackageName())) {
            switchEnv(ENV_RELEASE);
        }
    }

    public int getEnv() {
        return mEnv;
    }

    public boolean isDevelop() {
        return mEnv == ENV_DEVELOP;
    }

    public boolean isGamma() {
        return mEnv == ENV_GAMMA;
    }

    public boolean isPre() {
        return mEnv == ENV_PRE;
    }

    public boolean isRelease() {
        return mEnv == ENV_RELEASE;
    }

    public boolean isTest() {
        return mEnv == ENV_TEST;
    }

    public void switchEnv(int env) {
        // Setting the current value is a no-op: no preference write and no notification.
        if (mEnv == env) return;

        Context context = ContextGetter.getApplicationContext();
        // Without a context the switch is dropped and mEnv keeps its old value.
        if(context == null) return;

        PreferenceHandler.setEnv(context, env);
        mEnv = env;

        if (StatisticsUtil.isMainProcess(context)) {
            if (StatisticsUtil.isUploadServiceRunning(context)) {
                IntentHelper.notifyChangeEnv(context, env);
            }
            SettingUtil.clearLastConfigTime(context);
        }
    }

    private EnvManager() {
        init();
    }

    /**
     * The holder class is initialised by the JVM on first getInstance, which creates the instance
     * once and thread-safely.
     */
    private static class Instance {
        private static final EnvManager HOLDER = new EnvManager();
    }
}
