package com.heytap.upgrade;

import app.upgrade.model.UpgradeInfo;

import java.io.File;

/**
 * Error codes passed to onDownloadFail. Values 20 to 23 are distinct from the code 11 that
 * UpgradeManager sends to onCheckError.
 */
public interface IUpgradeDownloadListener {
    // No network
    final static int ERROR_NETWORK = 20;
    // No enough space on the phone
    final static int ERROR_OUT_OF_MEMORY = 21;
    // The MD5 didn't match.
    final static int ERROR_WRONG_MD5 = 22;
    // File wrote failed.
    final static int ERROR_WRITE_FILE = 23;

    /**
     * Called when users start download upgrade file.
     */
    public void onStartDownload();

    /**
     * Called when the download is paused.
     */
    public void onPauseDownload();

    /**
     * Called when download process changed.
     *
     * @param downloadProgress The download progress.
     * @param downloadSpeed    The current download speed.
     */
    public void onUpdateDownloadProgress(int downloadProgress, long downloadSpeed);

    /**
     * When users cancel download.
     *
     * @param info The current upgrade info.
     */
    public void onUpgradeCancel(UpgradeInfo info);

    /**
     * Called when download fail.
     *
     * @param errorType Download error.
     * @see IUpgradeDownloadListener#ERROR_NETWORK
     * @see IUpgradeDownloadListener#ERROR_OUT_OF_MEMORY
     * @see IUpgradeDownloadListener#ERROR_WRITE_FILE
     * @see IUpgradeDownloadListener#ERROR_WRONG_MD5
     */
    public void onDownloadFail(int errorType);

    /**
     * Called when download successful.
     *
     * @param downLoadFile The downloaded file.
     */
    public void onDownloadSuccess(File downLoadFile);
}
