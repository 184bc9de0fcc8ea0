/*
 * Sits between the download task's DownloadListener callbacks and the app's
 * IUpgradeDownloadListener. Every event is forwarded unchanged except errors, which are mapped
 * from the exception's type to a code. The wrapped listener may be null, and then every event is
 * dropped.
 */
package upgrade.policy;

import app.upgrade.error.DirCreateException;
import app.upgrade.error.Md5MismatchException;
import app.upgrade.error.UpgradeException;

import com.heytap.upgrade.IUpgradeDownloadListener;

import java.io.File;

/**
 * Passes a download task's events on to the app's download listener; a failure reaches it as an
 * error code: 22 md5 mismatch, 23 file could not be written, 20 anything else.
 */
public class DownloadListenerAdapter implements DownloadListener {

    /**
     * May be null, so each callback checks it before forwarding.
     */
    private final IUpgradeDownloadListener listener;

    public DownloadListenerAdapter(IUpgradeDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(UpgradeException e) {
        if (listener == null) {
            return;
        }
        // Types are tested in this order. A null exception matches neither instanceof test and so
        // is reported with the general code 20.
        if (e instanceof Md5MismatchException) {
            listener.onDownloadFail(22);
        } else if (e instanceof DirCreateException) {
            listener.onDownloadFail(23);
        } else {
            listener.onDownloadFail(20);
        }
    }

    @Override
    public void onDownloadSuccess(File apkFile) {
        if (listener != null) {
            listener.onDownloadSuccess(apkFile);
        }
    }

    @Override
    public void onPauseDownload() {
        if (listener != null) {
            listener.onPauseDownload();
        }
    }

    @Override
    public void onStartDownload() {
        if (listener != null) {
            listener.onStartDownload();
        }
    }

    @Override
    public void onUpdateDownloadProgress(int progress, long size) {
        // Progress and size pass through as received, with no scaling here.
        if (listener != null) {
            listener.onUpdateDownloadProgress(progress, size);
        }
    }
}
