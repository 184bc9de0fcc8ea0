/*
 * Tracks live activities in two static maps keyed by task id. mCreatActivityMap holds activities
 * registered through addActivity. mResumeActivityMap holds resumed activities, filled by
 * onActivityResume and emptied by onActivityPause, so those two calls must be paired for
 * isForgroundApp to hold. The clear and remove methods walk the created map and finish activities
 * for one task, for every task except one, or for all tasks. addActivity, onActivityResume and
 * onActivityPause synchronize on their map.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.util.SparseArray;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.check.CheckManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityManager {
    /**
     * Maps task id to activities in insertion order. Duplicates are not checked, so adding an
     * activity twice lists it twice.
     */
    public static SparseArray<List<Activity>> mCreatActivityMap   = new SparseArray<>();
    /**
     * A task's entry is removed once its list empties, so size() counts the tasks that have at
     * least one resumed activity.
     */
    public static SparseArray<List<Activity>> mResumeActivityMap = new SparseArray<>();

    /**
     * add a Activity to active stack
     *
     * @param activity the created Activity
     */
    public static void addActivity(Activity activity) {
        synchronized (mCreatActivityMap) {
            int taskId = activity.getTaskId();
            Logger2.log("===> add " + activity.getClass().getSimpleName() + ". Task id is " +
                    activity.getTaskId());
            List<Activity> activities = mCreatActivityMap.get(taskId);
            if (null == activities) {
                activities = new LinkedList<>();
                activities.add(activity);
                mCreatActivityMap.put(taskId, activities);
            } else {
                mCreatActivityMap.get(taskId).add(activity);
            }
        }
    }

    /**
     * Finishes each non-null activity of the task and drops it from the list, using
     * finishAndRemoveTask when DeviceUtils3 reports support and finish otherwise. The task's key
     * stays in the map, so callers remove it separately.
     */
    public static void clearTask(int taskId) {
        List<Activity> list = mCreatActivityMap.get(taskId);
        if (list != null) {
            Iterator<Activity> activityIterator = list.iterator();
            while (activityIterator.hasNext()) {
                Activity activity = activityIterator.next();
                if (activity != null) {
                    if (DeviceUtils3.supportsFinishAndRemoveTask()) {
                        activity.finishAndRemoveTask();
                    } else {
                        activity.finish();
                    }
                    activityIterator.remove();
                }
            }
        }
    }

    /**
     * Like clearTask, but it always uses finish and keeps the given activity, compared by
     * reference, in the list.
     */
    public static void clearTaskExclude(int taskId, Activity activity) {
        List<Activity> list = mCreatActivityMap.get(taskId);
        if (list != null) {
            Iterator<Activity> activityIterator = list.iterator();
            while (activityIterator.hasNext()) {
                Activity item = activityIterator.next();
                if (item != null && item != activity) {
                    item.finish();
                    activityIterator.remove();
                }
            }
        }
    }


    /**
     * app exit
     */
    public static void exit() {
        removeAllActivitys();
    }

    /**
     * 判断应用是否有处于前台的Activity
     */
    public static boolean isForgroundApp() {
        // True only while some task has a resumed activity, which relies on onActivityPause
        // removing emptied task entries.
        return mResumeActivityMap.size() > 0;
    }

    public static void onActivityPause(Activity activity) {
        synchronized (mResumeActivityMap) {
            int taskId = activity.getTaskId();
            List<Activity> list = mResumeActivityMap.get(taskId);
            if (list != null) {
                // Removes one occurrence of the activity, so an activity resumed twice without a
                // pause stays listed once.
                list.remove(activity);
                if (list.size() == 0) {
                    mResumeActivityMap.remove(taskId);
                }
            }
        }
    }

    public static void onActivityResume(Activity activity) {
        synchronized (mResumeActivityMap) {
            int taskId = activity.getTaskId();
            List<Activity> activities = mResumeActivityMap.get(taskId);
            if (null == activities) {
                activities = new LinkedList<>();
                activities.add(activity);

                mResumeActivityMap.put(taskId, activities);
            } else {
                mResumeActivityMap.get(taskId).add(activity);
            }
        }

        // Called outside the lock, after the activity has been recorded as resumed.
        CheckManager.getInstance().onActivityResumed(activity);
    }

    /**
     * remove all Activity from active stack
     */
    public static void removeAllActivitys() {
        // clearTask leaves map keys in place, so indexes stay valid during this forward loop, and
        // the map is emptied afterwards.
        for (int i = 0; i < mCreatActivityMap.size(); i++) {
            int id = mCreatActivityMap.keyAt(i);
            clearTask(id);
        }
        mCreatActivityMap.clear();

    }

    public static void removeOtherAllActivities(Activity activity) {
        // iterate backwards so removing an entry does not skip the next one
        for (int i = mCreatActivityMap.size() - 1; i >= 0; i--) {
            int id = mCreatActivityMap.keyAt(i);
            // Every activity in the caller's own task stays open.
            if (activity.getTaskId() != id) {
                clearTask(id);
                mCreatActivityMap.remove(id);
            }
        }
    }

    /**
     * 关闭其他任务栈的Activity
     *
     * @param taskId 当期任务栈taskId
     */
    public static void removeOtherTask(int taskId) {
        // Keys are collected first and removed after the loop, because removing entries during a
        // forward index walk would skip some. Unlike clearTask, activities here are finished but
        // not removed from their lists.
        List<Integer> removeIds = new ArrayList<>();
        List<Activity> item = null;
        for (int i = 0; i < mCreatActivityMap.size(); i++) {
            int key = mCreatActivityMap.keyAt(i);
            if (key != taskId) {
                item = mCreatActivityMap.valueAt(i);
                if (null != item) {
                    for (Activity activity : item) {
                        activity.finish();
                    }
                }
                removeIds.add(key);
            }
        }

        for (int id : removeIds) {
            mCreatActivityMap.remove(id);
        }
        removeIds.clear();
    }
}
