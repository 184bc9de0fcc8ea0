/*
 * Runs forever on the dispatcher's writer thread. It waits on the shared lock while the queue is
 * empty or no directory is set, then on each pass writes one polled entry as a JSON line to that
 * entry's daily file.
 */
package com.customer.feedback.sdk.log;

class LogWriteTask implements Runnable {

    final LogDispatcher dispatcher;

    LogWriteTask(LogDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        while (true) {
            synchronized (dispatcher.lock) {
                if (dispatcher.pendingQueue.isEmpty() || (dispatcher.logDir == null)) {
                    dispatcher.lock.notify();
                    try {
                        dispatcher.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The directory is checked again after waking, since an enqueue can wake the thread
            // before any directory is set.
            LogEntry logEntry = dispatcher.logDir != null ? (LogEntry) dispatcher.pendingQueue.poll() : null;
            if (null != logEntry && dispatcher.logDir != null) {
                LogFileManager.writeLog(logEntry.toJson() + "\n", dispatcher.logDir, logEntry.getDate(), true);
            }
        }
    }
}
