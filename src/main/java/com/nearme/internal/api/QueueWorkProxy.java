/*
 * Wraps three static members of android.app.QueuedWork and looks up the class by name through
 * ReflectHelp on every call, with nothing cached. add and remove each pass one Runnable, matched
 * by an explicit Runnable parameter type. singleThreadExecutor passes no arguments and returns the
 * executor.
 */
package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.util.concurrent.ExecutorService;

public class QueueWorkProxy {

    private static final String CLASS_NAME = "android.app.QueuedWork";
    private static final String METHOD_NAME_ADD = "add";
    private static final String METHOD_NAME_REMOVE = "remove";
    private static final String METHOD_NAME_SINGLE_THREAD_EXECUTOR = "singleThreadExecutor";

    /**
     * Add a runnable to finish.
     */
    public static void add(Runnable runnable) {
        Class clazz = ReflectHelp.getClassFromName(CLASS_NAME);
        ReflectHelp.invokeStatic(clazz, METHOD_NAME_ADD, new Class[] {Runnable.class}, new Object[] {runnable});
    }
    
    /**
     * Remove a previously added runnable.
     */
    public static void remove(Runnable runnable) {
        Class clazz = ReflectHelp.getClassFromName(CLASS_NAME);
        ReflectHelp.invokeStatic(clazz, METHOD_NAME_REMOVE, new Class[] {Runnable.class}, new Object[] {runnable});
    }
    
    /**
     * Returns the single thread executor of android.app.QueuedWork.
     */
    public static ExecutorService singleThreadExecutor() {
        Class clazz = ReflectHelp.getClassFromName(CLASS_NAME);
        // The cast throws ClassCastException if the reflected call returns something other than an
        // ExecutorService.
        return ((ExecutorService) ReflectHelp.invokeStatic(clazz, METHOD_NAME_SINGLE_THREAD_EXECUTOR, null, null));
    }
}
