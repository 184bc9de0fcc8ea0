/*
 * Singleton that wraps each request and its callback in a numbered RequestTask and hands it to the
 * shared priority async executor, so callers never deal with threads.
 */
package com.nearme.mcs.task2;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.request.RequestEntity;
import com.nearme.mcs.util.McsLogger;

/**
 * 对上屏蔽异步去执行任务的细节
 */
public class TaskScheduler {

    private static TaskScheduler instance = null;

    private static byte[] lock = new byte[0];

    private int taskCount = 0;

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }

        return instance;
    }

    public int addTask(RequestEntity<?> request, RequestCallback requestCallback) {
        McsLogger.logDebug(TaskScheduler.class.getSimpleName(), "addTask");
        // Ids count up from 1 for the life of the singleton: the first task gets 1, the second
        // gets 2.
        taskCount += 1;
        RequestTask<?> task = new RequestTask<>(request, requestCallback);
        // The id is set before execution so that run passes it to the callback.
        task.taskId = taskCount;
        PriorityAsyncTask.execute(task);
        return task.taskId;
    }

}
