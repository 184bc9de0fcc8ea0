/*
 * Callbacks reporting a download's start, pause, progress, resulting file or UpgradeException
 * failure.
 */
package upgrade.retry;

import upgrade.error.UpgradeException;

import java.io.File;

public interface DownloadListener {

    void onStartDownload();

    void onPauseDownload();

    void onUpdateDownloadProgress(int status, long size);

    void onDownloadSuccess(File file);

    void onDownloadFailed(UpgradeException exception);

}
