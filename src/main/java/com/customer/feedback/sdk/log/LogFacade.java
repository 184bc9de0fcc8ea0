/*
 * Offers static entry points to record an INFO entry and to set the log directory, both delegating
 * to the dispatcher singleton.
 */
package com.customer.feedback.sdk.log;

import android.util.Log;

/**
 * 写入日志的接口类
 */
public class LogFacade {

    /**
     * 写入一条日志
     */
    public static void logInfo(String content) {
        // Element 1 of a fresh stack trace is the method that called logInfo. Its class name minus
        // the package becomes the tag, so "com.a.Foo" yields "Foo".
        String clsName = "";
        Throwable throwable = new Throwable();
        StackTraceElement[] elements = throwable.getStackTrace();
        if (elements != null && elements.length > 1) {
            String name = elements[1].getClassName();
            clsName = name;
            if (name != null) {
                int index = name.lastIndexOf('.');
                if (index > -1 && (index + 1) < name.length()) {
                    clsName = name.substring(index + 1);
                }
            }
        }
        LogEntry entry = new LogEntry(System.currentTimeMillis(), Log.INFO, clsName, content);
        LogDispatcher.getInstance().enqueue(entry);
    }

    /**
     * 设置log日志存放的目录
     *
     * @param logDir 日志的存放路径
     */
    public static void setLogDir(String logDir) {
        LogDispatcher.getInstance().setLogDir(logDir);
    }
}
