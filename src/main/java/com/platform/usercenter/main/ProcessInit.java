/*
 * Gives each non-main process its own WebView data directory, named after the process.
 */
package com.platform.usercenter.main;

import android.os.Build;
import android.webkit.WebView;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.PackageUtils;

/**
 * Per-process setup. From Android 9 a WebView's data directory may be used by one process only,
 * so every process other than the main one gets its own directory suffix.
 */
class ProcessInit {

    static void run() {
        // Below API 28 setDataDirectorySuffix does not exist, so nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String processName = PackageUtils.getProcessName(AppContext.context, android.os.Process.myPid());
        String mainProcess = MainConstants.getProcessName(AppContext.context);
        // An empty name or the main process keeps the default directory. Because ':' is replaced
        // by '_', "pkg:push" gets the suffix "pkg_push". This has to run before the process
        // creates its first WebView.
        if (!processName.isEmpty() && !mainProcess.equalsIgnoreCase(processName)) {
            WebView.setDataDirectorySuffix(processName.replace(':', '_'));
        }
    }
}
