package app.upgrade;

import app.upgrade.info.UpgradeInfo;

import java.io.File;

/**
 * 应用升级下载监听器，业务方在使用该提供库时，需要新建一个类实现该监听器接口。
 */
public interface DownloadListener {

    /**
     * Receives the downloaded package file when the download finishes.
     */
    void onDownloadSuccess(File apkFile);

    /**
     * 下载进度
     * @param percent 下载完成百分比
     * @param downloadId 下载id
     */
    void onUpdateDownloadProgress(int percent, long downloadId);

    /**
     *
     * @param errorCode 下载错误码
     */
    void onDownloadFail(int errorCode);

    /**
     * 下载的任务暂停
     */
    void onPauseDownload();

    /**
     * 应用升级下载开始
     *
     */
    void onStartDownload();


    /**
     * 当前升级被取消
     */
    void onUpgradeCancel(UpgradeInfo upgradeInfo);
}
