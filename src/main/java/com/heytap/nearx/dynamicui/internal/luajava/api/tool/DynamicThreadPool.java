/*
 * Gives Lua scripts five ways to schedule a Lua function, under the bridge name DynamicThreadPool.
 * Each method ignores a null function and later runs it through RapidLuaCaller, which logs and
 * reports errors instead of throwing. postIO and postIODelay use the shared RapidThreadPool.
 * postUI and postUIDelay post to the UI thread through HandlerUtils. postSingleThreadIO queues
 * work on this instance's LifeObserverQueueTask.
 */
package com.heytap.nearx.dynamicui.internal.luajava.api.tool;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.DynamicLuaMethod;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.assist.utils.RapidThreadPool;
import com.heytap.nearx.dynamicui.internal.common.LifeObserverQueueTask;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;
import com.heytap.nearx.dynamicui.internal.luajava.lua.RapidLuaCaller;

import org.luaj.vm2.LuaFunction;

@DynamicLuaBridge(className = "DynamicThreadPool")
public class DynamicThreadPool implements IDynamicLuaBridgeExecutor {

    /**
     * Shared by every postSingleThreadIO call made on this instance.
     */
    private final LifeObserverQueueTask mLifeObserverQueueTask = new LifeObserverQueueTask(null);

    @DynamicLuaMethod
    public void postIO(final LuaFunction function) {
        if (function == null) {
            return;
        }
        RapidThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                RapidLuaCaller.getInstance().call(function);
            }
        });
    }

    @DynamicLuaMethod
    public void postIODelay(final long delayMillis, final LuaFunction function) {
        if (function == null) {
            return;
        }
        RapidThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                RapidLuaCaller.getInstance().call(function);
            }
        }, delayMillis);
    }

    @DynamicLuaMethod
    public void postSingleThreadIO(final LuaFunction function) {
        if (function == null) {
            return;
        }
        // endTask runs after the Lua call returns. RapidLuaCaller.call catches exceptions, so
        // endTask is still reached when the Lua function fails.
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction() {
            @Override
            public void run() {
                RapidLuaCaller.getInstance().call(function);
                // 任务标记已完成
                endTask();
            }
        });
    }

    @DynamicLuaMethod
    public void postUI(final LuaFunction function) {
        if (function == null) {
            return;
        }
        HandlerUtils.postToUIThread(new Runnable() {
            @Override
            public void run() {
                RapidLuaCaller.getInstance().call(function);
            }
        });
    }

    /**
     * The delay is in milliseconds and is passed with the runnable to HandlerUtils.postToUIThread.
     */
    @DynamicLuaMethod
    public void postUIDelay(final long delayMillis, final LuaFunction function) {
        if (function == null) {
            return;
        }
        HandlerUtils.postToUIThread(new Runnable() {
            @Override
            public void run() {
                RapidLuaCaller.getInstance().call(function);
            }
        }, delayMillis);
    }
}
