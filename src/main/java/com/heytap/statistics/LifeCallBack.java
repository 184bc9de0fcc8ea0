/*
 * One shared instance, once registered on an Application, receives the lifecycle of every
 * activity. It acts only on resume and pause and ignores the other callbacks, so page visits are
 * measured from resume to pause.
 */
package com.heytap.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Feeds every screen's resume and pause to NearMeStatistics, which turns them into page visits.
 */
public class LifeCallBack implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly with a private constructor, so getInstance always returns this same object.
     */
    private static final LifeCallBack INSTANCE = new LifeCallBack();

    private LifeCallBack() {
    }

    public static LifeCallBack getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The platform pauses an activity before it leaves the foreground, so each onResume here
        // is later matched by an onPause for the same activity.
        NearMeStatistics.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NearMeStatistics.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
