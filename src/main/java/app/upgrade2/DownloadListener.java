package app.upgrade2;

import app.upgrade.model.UpgradeInfo;

import com.heytap.upgrade.IUpgradeDownloadListener;

import java.io.File;

/**
 * Receives download lifecycle events; UpgradeManager forwards the listener to
 * UpgradeDownloadService, which makes these calls.
 */
public interface DownloadListener extends IUpgradeDownloadListener {
	/**
	 * Call back when upgrade was downloaded.
	 * @param filePath File of downloaded upgrade package.
	 */
	void onDownloadSuccess(File filePath);

	/**
	 * Called when upgrade download failed.
	 * @param errCode Error code of download fail.
	 */
	void onDownloadFail(int errCode);

	/**
	 * Called when upgrade download started.
	 */
	void onStartDownload();

	/**
	 * Called when upgrade download progress changed.
	 * @param progress Progress num.
	 * @param total Total size of need to download.
	 */
	void onUpdateDownloadProgress(int progress, long total);

	/**
	 * Called when upgrade download paused.
	 */
	void onPauseDownload();

	/**
	 * Called when the upgrade was cancelled.
	 * @param info Detail info of upgrade.
	 */
	void onUpgradeCancel(UpgradeInfo info);
}
