/*
 * Tells whether code runs in the app's main process by comparing the package name with the current
 * process name, found by matching this process's pid in the ActivityManager's running-process list
 * and otherwise left as the package name.
 */
package com.heytap.nearx.track.internal.utils

import android.app.ActivityManager
import android.content.Context
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

object ProcessUtil {

    /**
     * Computed once, on first access, so GlobalConfigHelper.application must already be set by
     * then.
     */
    private val mainProcess by lazy { GlobalConfigHelper.application.packageName == getCurrentProcessName() }

    fun isMainProcess(): Boolean = mainProcess

    /**
     * 获取当前的进程名字。
     *
     * @return 进程名字。
     */
    fun getCurrentProcessName(): String {
        var processName = GlobalConfigHelper.application.packageName
        try {
            val pid = android.os.Process.myPid()
            val manager = GlobalConfigHelper.application.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager

            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
        } catch (e: Exception) {
        }
        return processName
    }
}
