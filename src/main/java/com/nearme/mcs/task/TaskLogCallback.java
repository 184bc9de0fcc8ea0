/*
 * Callback whose three outcome methods only log which outcome occurred, under its own tag; they
 * schedule nothing, touch no database and call no listener.
 */
package com.nearme.mcs.task;

import android.content.Context;

import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsLogger;

public class TaskLogCallback extends RequestCallback {
   private static final String TAG = "a";

   public TaskLogCallback(Context context, TaskListener listener) {
      super(context, listener);
   }

   @Override
   public void onProcess(int reqCode, Object object, int taskType) {
      McsLogger.logDebug(TAG, "onTaskCompleted");
   }

   @Override
   public void onNotNeeded(int reqCode, Object object) {
      McsLogger.logDebug(TAG, "onTaskCanceled");
   }

   @Override
   public void onResult(int reqCode, Object object) {
      McsLogger.logDebug(TAG, "onTaskFailed");
   }
}
