/*
 * Callback whose three outcome methods only log the outcome under its own tag, with no scheduling,
 * database work or listener call; the type argument and the object are ignored.
 */
package com.nearme.mcs.task;

import android.content.Context;

import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsLogger;

public class TaskTraceCallback extends RequestCallback {
	private static final String TAG = "b";

	public TaskTraceCallback(Context context, TaskListener listener) {
		super(context, listener);
	}

	@Override
	public void onProcess(int type, Object object, int taskType) {
		McsLogger.logDebug(TAG, "onTaskCompleted");
	}

	@Override
	public void onNotNeeded(int type, Object object) {
		McsLogger.logDebug(TAG, "onTaskCanceled");
	}

	@Override
	public void onResult(int type, Object object) {
		McsLogger.logDebug(TAG, "onTaskFailed");
	}
}
