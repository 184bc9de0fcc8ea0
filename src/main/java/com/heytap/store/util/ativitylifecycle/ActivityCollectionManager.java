/*
 * Keeps one app-wide list of live activities in the order they were created, and tracks whether
 * the app is in the background. init registers lifecycle callbacks that add each created activity,
 * drop it when destroyed, and finish the oldest one once eight are held. Start and stop events
 * move a visible-activity counter that sets the background flag. When a start follows a return
 * from background and MainActivity is on top of the task, a "foreground" event is posted on RxBus.
 */
package com.heytap.store.util.ativitylifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.RxBus;

import java.util.ArrayList;
import java.util.List;

public  class ActivityCollectionManager {
    private final ArrayList<Activity> mActivities = new ArrayList<>(5);
    public static String TAG = "ActivityCollectionManager";

    private static final ActivityCollectionManager instance = new ActivityCollectionManager();

    //计数，表示当前app中显示了多少activity
    private int appCount;
    //是否退到后台
    private boolean isRunInBackground;

    public static ActivityCollectionManager getInstance() {
        return instance;
    }

    /**
     * Must run before any activity is created, or those activities never enter the list; calling
     * it twice registers two callbacks, and appCount then moves by two per event.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
    }

    private Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new ActivityLifecycleCallbacksImp() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Stops a repeated create callback for the same instance from adding it twice.
                if (!mActivities.contains(activity)) {
                    mActivities.add(activity);
                }
                // Example: when the eighth activity arrives and index 0 is MainActivity, the entry
                // at index 1 is finished; finish only requests it, so the list shrinks later when
                // onActivityDestroyed runs.
                if (mActivities.size() >= 8) {
                    int index = mActivities.get(0).getClass().getSimpleName().equals("MainActivity") ? 1 : 0;
                    mActivities.get(index).finish();//栈内activity过多时，关闭最早的一个（跳过位于栈底的MainActivity）
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (1), B starts (2), A stops (1); the count never reaches zero,
                // so moving between screens does not count as going to the background.
                appCount++;
                if (isRunInBackground) {
                    isRunInBackground = false;
                    // Compares the task's top class with the full MainActivity name; any other top
                    // activity clears the flag without posting.
                    if(isActivityTop(activity, "com.heytap.store.MainActivity")){
                        RxBus.get().post(new RxBus.Event("foreground", ""));
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                if (appCount == 0) {
                    isRunInBackground = true;
                }
            }

        };
    }





    public void finishAllActivities() {
        // finish() does not remove entries here, so the loop does not change the list it walks.
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除类名为 activityCls 之外的所有 Activity
     */
    public void finishAllActivitiesExceptActivity(String activityCls) {
        // A null or empty name finishes nothing.
        if (TextUtils.isEmpty(activityCls)) {
            return;
        }
        for (Activity activity : mActivities) {
            if (!activity.isFinishing() && !activity.getClass().getName().equals(activityCls)){
                    activity.finish();
            }
        }
    }

    /**
     * Get the count of the elements in current mActivities.
     *
     * @return int Size of the mActivities
     */
    public int getAliveActivitiesNumber() {
         return mActivities.size();
    }

    /**
     * 获取同类的所有Activity实例
     *
     * @param cls 同类的class
     * @return 返回同类的所有Activity实例
     */
    public List<Activity> getSameSubActivity(Class cls) {
        // Returns null, not an empty list, when the list is empty, cls is null or nothing matches;
        // subclasses of cls also match.
        List<Activity> activities = null;
        if (NullObjectUtil.notNullNotEmpty(mActivities)&&cls!=null) {
            for (Activity activity : mActivities) {
                if (cls.isAssignableFrom(activity.getClass())) {
                    if (null == activities) {
                        activities = new ArrayList<>();
                    }
                    activities.add(activity);
                }
            }
        }
        return activities;
    }

    /**
     * The last entry is the most recently created live activity, not necessarily the one on
     * screen.
     */
    public Activity getTopActivity() {
        if (hasAliveActivity()) {
            return mActivities.get(mActivities.size() - 1);
        }
        return null;
    }


    public boolean hasAliveActivity() {
        return 0 < getAliveActivitiesNumber();
    }




    /**
     * Returns false when the manager is null or any step throws, for example on an empty task
     * list.
     */
    public boolean isActivityTop(Context cxt, String activityName) {
        try {
            ActivityManager manager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            if (null != manager) {
                String runningActivity = manager.getRunningTasks(1).get(0).topActivity.getClassName();
                return runningActivity.equals(activityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
