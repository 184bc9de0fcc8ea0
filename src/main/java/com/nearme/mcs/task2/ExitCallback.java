/*
 * Reacts when a request finishes: it drops the request from the manager's active set, then asks
 * the manager to start the next queued request or exit.
 */
package com.nearme.mcs.task2;

import com.nearme.mcs.request.RequestEntity;
import com.nearme.mcs.util.McsLogger;

class ExitCallback implements TaskListener {

    final TaskManager manager;

    ExitCallback(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public synchronized void onTaskExit(RequestEntity<?> request) {
        McsLogger.logDebug(" lshxjtu ", "exitTask request:" + request);
        if (TaskManager.activeStack != null) {
            TaskManager.activeStack.remove(request);
        }
        manager.dispatchPendingTasks();
    }

}
