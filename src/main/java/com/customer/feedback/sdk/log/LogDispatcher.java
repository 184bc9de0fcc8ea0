/*
 * Process-wide singleton that buffers log entries in a non-blocking queue and hands them to one
 * lazily started writer thread. Setting the log directory and adding each new entry both wake that
 * thread through notify on the shared lock object. Exports run under the same lock and yield an
 * empty string until a directory is set.
 */
package com.customer.feedback.sdk.log;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LogDispatcher {

    private static LogDispatcher instance = new LogDispatcher();
    String logDir = null;

    Object lock = new Object();

    private Thread writerThread = null;
    ConcurrentLinkedQueue<LogEntry> pendingQueue;

    private LogDispatcher() {
        pendingQueue = new ConcurrentLinkedQueue<LogEntry>();
    }

    public synchronized void setLogDir(String logDir) {
        // Only the first call takes effect; the directory is stored with a trailing "/" because
        // file names are appended directly to it.
        if (this.logDir == null) {
            if (!logDir.endsWith("/")) {
                this.logDir = logDir + "/";
            } else {
                this.logDir = logDir;
            }

            synchronized (lock) {
                lock.notify();
            }
        }
    }

    public static LogDispatcher getInstance() {
        return instance;
    }

    public void enqueue(LogEntry entry) {
        if (null == writerThread) {
            synchronized (this) {
                if (null == writerThread) {
                    writerThread = new Thread(new LogWriteTask(this));
                    writerThread.start();
                }
            }
        }

        pendingQueue.add(entry);
        synchronized (lock) {
            lock.notify();
        }
    }

    public String getLogPath(long startTime, long endTime, long maxSize) {
        String newLogPath = "";
        synchronized (lock) {
            if (logDir != null) {
                newLogPath = LogFileManager.exportLogs(logDir, startTime, endTime, maxSize);
            }
        }
        return newLogPath;
    }
}
