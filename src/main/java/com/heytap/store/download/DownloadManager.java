/*
 * Process-wide record of which URLs are downloading. Downloads start only once write-storage
 * permission is granted. download() adds the URL and runs the task on the calling thread, and the
 * task removes the URL when its request ends.
 */
package com.heytap.store.download;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.heytap.store.util.PermissionUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class DownloadManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DownloadManager instance;

    /**
     * 正在下载的url 列表
     */
    private final List<String> downloadingUrls = new ArrayList<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public boolean hasActiveDownloads() {
        return downloadingUrls.size() > 0;
    }

    /**
     * Compared against stored URLs despite the name. Only the first equal entry is removed, so a
     * URL added twice needs two removals.
     */
    public void removeDownload(String pid) {
        downloadingUrls.remove(pid);
    }

    public synchronized void download(Activity activity, String url, DownLoadTask.DownLoadListener listener) {
        if (activity == null) return;
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Without the permission, this requests it with code 109 and starts nothing. The caller
        // must call download again after the grant.
        if (!PermissionUtil.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtil.requestPermissions(activity, permissions, 109);
        } else {
            downloadingUrls.add(url);
            DownLoadTask task = new DownLoadTask(url, listener);
            task.run();
        }
    }

    public boolean isDownloading(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The list is read without locking. A ConcurrentModificationException is logged and the
        // method answers false.
        try {
            for (String downloadUrl : downloadingUrls) {
                if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.equals(url)) {
                    return true;
                }
            }
        } catch (ConcurrentModificationException exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
