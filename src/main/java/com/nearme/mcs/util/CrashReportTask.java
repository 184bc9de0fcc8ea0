/*
 * Records one uncaught exception: it logs it to logcat with the thread description and stores it
 * through McsUtils, using the context of the owning CrashHandler.
 */
package com.nearme.mcs.util;

import android.util.Log;

class CrashReportTask implements Runnable {
    private Thread thread;
    private Throwable throwable;

    final CrashHandler owner;

    public CrashReportTask(CrashHandler owner, Thread thread, Throwable ex) {
        this.owner = owner;
        this.thread = thread;
        this.throwable = ex;
    }

    @Override
    public void run() {
        String pkgName = McsUtils.getPackageNameOrEmpty(owner.context);
        String threadInfo = "";
        if (thread != null) {
            threadInfo = McsUtils.threadInfo(thread);
        }
        // With a throwable, the whole stack goes to logcat and is stored under code 1. Without
        // one, only the package name is logged, and fixed text is stored under code 2. pkgName is
        // used only in that branch.
        if (throwable != null) {
            Log.e(CrashHandler.TAG, "mcs crash:" + threadInfo, throwable);
            McsUtils.storeRuntimeException(owner.context, 1, throwable);
        } else {
            Log.e(CrashHandler.TAG, "pkgName: " + pkgName + " crashed but throwable is null." + threadInfo);
            McsUtils.storeExpLog(owner.context, 2, "\tjava.lang.RuntimeException:crashed but throwable is null.", "crashed but throwable is null.");
        }
    }
}
