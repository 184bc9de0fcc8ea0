/*
 * Forwards the lifecycle events that matter to ActivityManager: creation registers the activity,
 * resume and pause update its resumed state, and destruction removes it from its task's list in
 * mCreatActivityMap. Started, stopped and save-state events are ignored.
 */
package com.platform.usercenter.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.platform.usercenter.utils.ActivityManager;

import java.util.List;

/**
 * Keeps {@link ActivityManager}'s lists of created and resumed activities up to date, so the close
 * and region receivers can finish every open activity.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityManager.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityManager.onActivityPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Locking the shared map keeps this removal from interleaving with other code that
        // synchronizes on it. The list is found by task id, and a task with no list is skipped.
        synchronized (ActivityManager.mCreatActivityMap) {
            List<Activity> activities = ActivityManager.mCreatActivityMap.get(activity.getTaskId());
            if (activities != null) {
                activities.remove(activity);
            }
        }
    }
}
