/*
 * Base class for the handlers a request reports to. Results, progress and the not-needed case each
 * arrive with the task id, and the listener must be told when the request is done.
 */
package com.nearme.mcs.task2;

import android.content.Context;

public abstract class RequestCallback {

    public static int counter = 0;
    public Context context;
    /**
     * 使用listener告诉TaskManager，当前的task处理完毕了
     */
    public TaskListener listener;

    public abstract void onResult(int id, Object result);

    public abstract void onProcess(int id, Object result, int percent);

    public abstract void onNotNeeded(int id, Object result);

    public RequestCallback(Context context, TaskListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
