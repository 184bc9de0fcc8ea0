/*
 * Callbacks for a download: start, pause, progress with size, the finished file, or an error.
 */
package upgrade.policy;

import app.upgrade.error.UpgradeException;

import java.io.File;

public interface DownloadListener {
    void onError(UpgradeException e);

    void onDownloadSuccess(File apkFile);

    void onPauseDownload();

    void onStartDownload();

    void onUpdateDownloadProgress(int progress, long size);
}
