/*
 * Queues server requests with their result handlers and releases them one at a time. Each builder
 * pairs a factory-made request with a callback and appends the pair to the pending map.
 * dispatchPendingTasks moves the oldest pending entry into the active map and hands it to
 * TaskScheduler. When a request ends, ExitCallback removes it from the active map and calls
 * dispatchPendingTasks again, so the queue advances. Once both maps are empty, an ExitRunnable
 * saves alarms and exitIfIdle then stops MCSService.
 */
package com.nearme.mcs.task2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.request.RequestEntity;
import com.nearme.mcs.request.RequestFactory;
import com.nearme.mcs.request.RequestType;
import com.nearme.mcs.service.MCSService;
import com.nearme.mcs.task.DelayedRetryTask;
import com.nearme.mcs.task.HolidayTask;
import com.nearme.mcs.task.MessageDispatcher;
import com.nearme.mcs.task.MessageTask;
import com.nearme.mcs.task.TaskLogCallback;
import com.nearme.mcs.task.TaskTraceCallback;
import com.nearme.mcs.util.McsLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TaskManager {

    static final String TAG = "a";

    // 持有context，这个context是ApplicationContext

    static Context context = null;

    /** 入栈的request 的任务 */
    private static LinkedHashMap<RequestEntity<?>, RequestCallback> taskStack = new LinkedHashMap<RequestEntity<?>, RequestCallback>();

    /** 出栈的，正在请求服务端的request 的任务 */
    static LinkedHashMap<RequestEntity<?>, RequestCallback> activeStack = new LinkedHashMap<RequestEntity<?>, RequestCallback>();

    // 对上层而言是单例

    private static TaskManager instance = null;

    /**
     * This lock guards only the first construction in getInstance.
     */
    private static final byte[] lock = new byte[0];

    /**
     * The same listener instance is handed to every callback, so every request exit comes back
     * through this manager.
     */
    private TaskListener callback = new ExitCallback(this);

    private TaskManager(Context context_) {
        context = context_.getApplicationContext();
        // Both maps are static, so clearing them here discards any entries left from before the
        // singleton was built.
        taskStack.clear();
        activeStack.clear();
    }

    public static TaskManager getInstance(Context context) {

        // Double-checked creation keeps only the first caller's context; contexts passed in later
        // calls are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TaskManager(context);
                }
            }
        }

        return instance;

    }

    public void buildFetchStrategyTask() {

        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.FETCH_STRATEGY);
        request.init(context, 0);
        RequestCallback requestCallback = new HolidayTask(context, callback);
        // Building only queues the request; nothing runs until dispatchPendingTasks is called. A
        // request equal to one already queued replaces that callback but keeps the old position.
        taskStack.put(request, requestCallback);
    }

    public void buildNormalTask(Bundle bundle) {
        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.NORMAL);
        // The bundle must be non-null; a missing reqCode reads as 0.
        request.init(context, bundle.getInt("reqCode"), bundle);
        RequestCallback requestCallback = new MessageTask(context, callback);
        taskStack.put(request, requestCallback);
    }

    public void buildEventTrackerTask(int requestCode) {

        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.EVENT_TRACKER);
        request.init(context, requestCode);
        RequestCallback requestCallback = new DelayedRetryTask(context, callback);
        taskStack.put(request, requestCallback);
    }

    public void buildFetchMessageTask() {

        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.FETCH_MSG);
        request.init(context, 1);
        RequestCallback requestCallback = new MessageDispatcher(context, callback);
        taskStack.put(request, requestCallback);

    }

    public void buildAppInfoTask() {
        McsLogger.logDebug(TAG, "buildAppInfoTask");
        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.APP_INFO_TRACKER);
        request.init(context, 5);
        RequestCallback requestCallback = new TaskLogCallback(context, callback);
        taskStack.put(request, requestCallback);
    }

    public void buildExpLogTask() {
        McsLogger.logDebug(TAG, "buildExpLogTask");
        RequestEntity<?> request = RequestFactory.getInstance(context).createRequest(RequestType.EXP_LOG_TRACKER);
        request.init(context, 6);
        RequestCallback requestCallback = new TaskTraceCallback(context, callback);
        taskStack.put(request, requestCallback);
    }

    public void reinitTasks() {
        // Every queued and active entry is dropped first. The strategy, message and normal
        // requests are then queued, and dispatch follows this insertion order, so the strategy
        // fetch goes out first.
        taskStack.clear();
        activeStack.clear();
        buildFetchStrategyTask();
        buildFetchMessageTask();
        Bundle message = new Bundle();
        message.putInt("MCSServiceOpType", 3);
        message.putInt("reqCode", 3);
        buildNormalTask(message);
    }

    /**
     * 判断是否依然有任务未处理完或等待执行？如果都没有了就停止服务
     */
    synchronized void exitIfIdle() {
        McsLogger.logDebug(" lshxjtu ", "doExit!!!");
        // Non-empty maps are only logged here, so a request queued after ExitRunnable started
        // keeps the service alive.
        if (!taskStack.isEmpty()) {
            McsLogger.logError(" lshxjtu ", "mTaskStack is not empty!! size:" + taskStack.size());
        }
        if (!activeStack.isEmpty()) {
            McsLogger.logError(" lshxjtu ", "mActiveStack is not empty!!size:" + activeStack.size());
        }

        // The service stops only when nothing is pending or running at the moment of this check.
        if (taskStack.isEmpty() && activeStack.isEmpty()) {
            McsLogger.logDebug(" lshxjtu ", "mTaskStack and mActiveStack all empty!!!stop mcs service!!!");
            context.stopService(new Intent(context, MCSService.class));
        }

    }

    public synchronized void dispatchPendingTasks() {
        // With nothing left, the exit work runs off the calling thread, and exitIfIdle checks the
        // maps again afterwards.
        if (taskStack.isEmpty() && activeStack.isEmpty()) {
            McsLogger.logDebug(" lshxjtu ", "there is no task any more,save alarm adn do exit!!!");
            PriorityAsyncTask.execute(new ExitRunnable(this));
            return;
        }
        synchronized (taskStack) {
            // 每次只派发一个任务
            boolean onlyOnce = true;
            Iterator<Map.Entry<RequestEntity<?>, RequestCallback>> it = taskStack.entrySet().iterator();
            // onlyOnce ends the loop after the first entry, so each call starts at most one
            // request, the oldest pending one. If only active requests remain, nothing starts here
            // and the next exit calls this method again.
            while (onlyOnce && it.hasNext()) {
                onlyOnce = false;
                Map.Entry<RequestEntity<?>, RequestCallback> entry = it.next();
                TaskScheduler.getInstance().addTask(entry.getKey(), entry.getValue());
                McsLogger.logDebug(" lshxjtu ", "execute request:" + entry.getKey());
                activeStack.put(entry.getKey(), entry.getValue());
                // Removing through the map is fine because the loop stops before the iterator is
                // used again.
                taskStack.remove(entry.getKey());
            }
        }
    }

}
