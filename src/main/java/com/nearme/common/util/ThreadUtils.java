/*
 * Thread checks comparing the current thread with the main looper's thread, which is captured once
 * when the class loads.
 */
package com.nearme.common.util;

import android.os.Looper;

public class ThreadUtils {

    static Thread mainThread = Looper.getMainLooper().getThread();

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        return mainThread == Thread.currentThread();
    }


    /**
     * 获取当前线程名称
     */
    public static String getCurrentThreadName(){
        return Thread.currentThread().getName();
    }
}
