/*
 * Keeps registered activities grouped by task id in a shared SparseArray and finishes whole tasks
 * on demand. addActivity appends each activity to the list for its task, creating that list on
 * first use. The finish methods walk the map, call finish on each stored activity and then drop
 * the task entries. addActivity locks on the map; the finish methods read and change it without
 * that lock.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.util.SparseArray;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {

    /**
     * Maps a task id to that task's activities in the order they were added; addActivity creates
     * entries lazily.
     */
    public static SparseArray<List<Activity>> activityStacks = new SparseArray<>();

    public static void addActivity(Activity activity) {

        synchronized (activityStacks) {
            int taskId = activity.getTaskId();
            UCLogUtil.d("===> add " + activity.getClass().getSimpleName() + ". Task id is " + activity.getTaskId());

            // A missing key means this is the first activity seen for the task, so a new list is
            // created, filled and stored.
            List<Activity> activities = activityStacks.get(taskId);
            if (activities == null) {
                activities = new LinkedList<>();
                activities.add(activity);
                activityStacks.put(taskId, activities);
            } else {
                activities.add(activity);
            }
        }
    }

    public static void finishAllTasksExcept(int exceptTaskId) {

        // Task ids are collected first and removed after the loop, since removing while walking by
        // index would shift later entries and skip one.
        ArrayList<Integer> finishTaskIdes = new ArrayList<>();
        for (int i = 0; i < activityStacks.size(); i++) {
            int taskId = activityStacks.keyAt(i);
            if (taskId != exceptTaskId) {
                List<Activity> activities = activityStacks.valueAt(i);
                if (activities != null) {
                    for (Activity activity : activities) {
                        activity.finish();
                    }
                }
                finishTaskIdes.add(taskId);
            }
        }

        for (int taskId : finishTaskIdes) {
            activityStacks.remove(taskId);
        }
        finishTaskIdes.clear();
    }

    public static void finishTask(int taskId) {

        // Empties the task's list but leaves the empty list under its key; callers that want the
        // key gone remove it or clear the map themselves.
        List<Activity> activities = activityStacks.get(taskId);
        if (activities != null) {
            Iterator<Activity> activityIte = activities.iterator();
            while (activityIte.hasNext()) {
                Activity act = activityIte.next();
                if (act != null) {
                    // When Version.hasL() is true, finishAndRemoveTask also takes the task off the
                    // recents screen; otherwise plain finish is used.
                    if (Version.hasL()) {
                        act.finishAndRemoveTask();
                    } else {
                        act.finish();
                    }
                    activityIte.remove();
                }
            }
        }
    }

    /**
     * finish activity in other task except 'this'
     *
     * @param activity this
     */
    public static void finishOtherTasks(Activity activity) {

        for (int i = 0; i < activityStacks.size(); i++) {
            int taskId = activityStacks.keyAt(i);
            if (activity.getTaskId() != taskId) {
                finishTask(taskId);
                activityStacks.remove(taskId);
                // the removed entry shifts the following ones down by one index
                i--;
            }
        }
    }

    public static void finishAllTasks() {

        // finishTask never removes keys, so indexes stay stable during this loop, and the whole
        // map is cleared once afterwards.
        for (int i = 0; i < activityStacks.size(); i++) {
            int key = activityStacks.keyAt(i);
            finishTask(key);
        }
        activityStacks.clear();
    }

}
