/*
 * Adapts an install session status into a call on a legacy IPackageInstallObserver, reducing the
 * status to success (code 1) or failure (code -20000). Failures are logged with the APK path.
 */
package com.heytap.upgrade.install;

import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.os.RemoteException;

import java.io.File;

import upgrade.log2.UpgradeLog;

final class InstallResultObserver implements InstallSessionManager.InstallCallback {

    final IPackageInstallObserver.Stub observer;
    /**
     * Used only in the failure log message.
     */
    final File apkFile;

    InstallResultObserver(IPackageInstallObserver.Stub observer, File apkFile) {
        this.observer = observer;
        this.apkFile = apkFile;
    }

    @Override
    public void onInstallResult(int status, int legacyStatus, String message) {
        try {
            // Only STATUS_SUCCESS counts as success; every other status, including a pending user
            // action, gets the same failure code.
            if (status == PackageInstaller.STATUS_SUCCESS) {
                observer.packageInstalled("", 1);
            } else {
                UpgradeLog.warn("upgrade_install", "install failed for apk " + apkFile.getAbsolutePath()
                        + " status : " + status + " legacyStatus : " + legacyStatus + " message : " + message);
                observer.packageInstalled("", -20000);
            }
        } catch (RemoteException e) {
            // the observer is gone; nothing left to report to
        }
    }
}
