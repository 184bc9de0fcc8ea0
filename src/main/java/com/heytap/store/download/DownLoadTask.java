/*
 * Downloads a PDF from a URL into a file named after the URL's pid query parameter, and reports
 * progress, success or failure through a listener. The constructor works out fileName and
 * savePath. run() checks the path, then requests the URL through the API service and saves the
 * response body with CommonSaveFileTask. It then removes the URL from DownloadManager's
 * in-progress list, shows a toast and calls the listener. savePath is shared state: the save step
 * may rewrite it, and the result handler then reports the rewritten value.
 */
package com.heytap.store.download;

import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.widget.Toast;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.util.CommonSaveFileTask;
import com.heytap.store.util.FileUtils;
import com.heytap.store.util.ToastUtil;

import f.a.s.g_2;

import i.d0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownLoadTask implements Runnable {
    private final DownLoadListener listener;
    private final String downloadUrl;
    /**
     * fileName and savePath are not final because run() replaces savePath with a relative path on
     * Android Q and later.
     */
    private String fileName;
    private String savePath;


    /**
     * 文件名规则是 【pid.pdf】
     */
    public DownLoadTask(String downloadUrl, DownLoadListener listener) {
        this.downloadUrl = downloadUrl;

        fileName = parsePid(downloadUrl) + ".pdf";
        savePath = FileUtils.GOODS_INVOICE + fileName;
        this.listener = listener;
    }

    /**
     * Returns without calling the listener when the path contains "../" or does not end in ".pdf".
     */
    @Override
    public void run() {
        if (savePath.contains("../") || !savePath.endsWith(".pdf")) {
            return;
        }
        RetrofitManager.getInstance().getApiService(ServerApiService.class)
                .downloadFileWithDynamicUrlAsync(downloadUrl)
                .v(f.a.v.a.b())
                .m(new g_2<d0, Boolean>() {
                    @Override
                    public Boolean apply(d0 response) {
                        Boolean result;
                        // The length is read once before saving and passed as the max to every
                        // onProgress call, in place of the handler's own total.
                        long contentLength = response.contentLength();
                        CommonSaveFileTask task = CommonSaveFileTask.newInstance();
                        // On Q and later the file is written through a descriptor for a download
                        // URI that FileUtils builds from fileName. savePath becomes
                        // "Download/Store/<fileName>", so the toast and onFinished show that path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            savePath = "Download/Store/" + fileName;
                            ParcelFileDescriptor fileDescriptor = FileUtils.getFileDescriptorW(FileUtils.createDownloadPathUri(fileName));
                            result = task.save(response.byteStream(), fileDescriptor, contentLength, new CommonSaveFileTask.ProgressHandler() {
                                @Override
                                public void updateProgress(long total, long currentSize) {
                                    if (listener != null) {
                                        listener.onProgress(null, contentLength, currentSize);
                                    }
                                }
                            });
                        } else {
                            result = task.save(response.byteStream(), savePath, contentLength, new CommonSaveFileTask.ProgressHandler() {
                                @Override
                                public void updateProgress(long total, long currentSize) {
                                    if (listener != null) {
                                        listener.onProgress(null, contentLength, currentSize);
                                    }
                                }
                            });
                        }
                        // The response is closed once the save returns, whether it reported true
                        // or false.
                        response.close();
                        return result;
                    }
                })
                .n(f.a.p.b.a.a())
                .a(new HttpResultSubscriber<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean result) {
                        handleResult(result);

                    }

                    // A failed request also clears the URL from DownloadManager, so isDownloading
                    // turns false and the URL can be downloaded again. The listener gets a null
                    // message and the throwable.
                    @Override
                    protected void onFailure(Throwable t) {
                        super.onFailure(t);
                        DownloadManager.getInstance().removeDownload(downloadUrl);
                        if (listener != null) {
                            listener.onError(null, t);
                        }
                    }

                    // Removes the URL first. On true it shows a toast with savePath and calls
                    // onFinished(savePath, -1). On false it shows a retry toast and calls onError
                    // with both arguments null.
                    protected void handleResult(Boolean result) {
                        DownloadManager.getInstance().removeDownload(downloadUrl);
                        if (result) {
                            Toast.makeText(ContextGetter.getContext(), "发票下载成功，可在系统文件管理中查看" + savePath, Toast.LENGTH_LONG).show();
                            if (listener != null) {
                                listener.onFinished(savePath, -1);
                            }
                        } else {
                            ToastUtil.show(ContextGetter.getContext(), "下载失败，请重新下载");
                            if (listener != null) {
                                listener.onError(null, null);
                            }
                        }
                    }
                });
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * For "...?pid=123" this returns "123", giving "123.pdf". With no pid or an empty one it
     * returns the current millisecond time, so each such URL gets a new name.
     */
    private String parsePid(String downloadUrl) {
        String pid = Uri.parse(downloadUrl).getQueryParameter("pid");
        return TextUtils.isEmpty(pid) ? "" + System.currentTimeMillis() : pid;
    }


    private static final String TAG = DownLoadTask.class.getSimpleName();

    private final int resultCode = -1;

    /**
     * Deletes any existing file at filePath, then copies the stream in 1 KB chunks. It returns
     * false if any IOException is thrown.
     */
    private boolean writeStreamToFile(InputStream data, String filePath) {
        File file = new File(filePath);

        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            int len;
            byte[] buffer = new byte[1024];
            while ((len = data.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            data.close();
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * This task passes null for each T argument except onFinished's result, which is the String
     * savePath. The resultCode it passes is always -1.
     */
    public interface DownLoadListener<T> {
        void onFinished(T result, int resultCode);

        /**
         * @param max          最大值
         * @param fileModified 当前进度
         */
        void onProgress(T progress, long max, long fileModified);

        void onError(T failMessage, Throwable t);
    }
}
