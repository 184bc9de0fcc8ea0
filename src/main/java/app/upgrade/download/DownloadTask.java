/*
 * Downloads an upgrade package in the background, either a full file or a patch, using resumable
 * HTTP range requests. Progress is persisted through UpgradeStore so a later task can continue
 * where an earlier one stopped. doInBackground runs download(), which first reconciles the stored
 * status and sizes with the file on disk. It then loops, connecting and reading, until the file
 * reaches the expected size, the task is paused, or retries run out. A patch is checked against
 * the stored patch MD5 and merged into a full file with UpdatePatchTool; onPostExecute then checks
 * the final file against the stored network MD5 and reports to the listener, while pause() and
 * onCancelled() stop the loop through the shared paused flag.
 */
package app.upgrade.download;

import upgrade.error.ContentLengthException;
import upgrade.error.DirCreateException;
import upgrade.error.FileSizeException;
import upgrade.error.Md5MismatchException;
import upgrade.error.ResponseCodeException;
import upgrade.error.UpgradeException;
import upgrade.error.WrappedException;
import upgrade.log.UpgradeLog;
import app.upgrade.retry.DownloadListener;
import upgrade.retry.DownloadListenerAdapter;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.instant.upgrade.util.HttpConnector;
import com.heytap.instant.upgrade.util.UpgradeDebug;
import com.heytap.instant.upgrade.util.UpgradePaths;
import com.heytap.instant.upgrade.util.UpgradeStore;
import com.nearme.instant.patchtool.UpdatePatchTool;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * The failure is returned as the task result instead of thrown, so it reaches onPostExecute; the
 * published progress values are byte counts.
 */
public class DownloadTask extends AsyncTask<Void, Long, UpgradeException> {

    /**
     * Set by setListener; every callback except onPauseDownload is skipped while paused is true.
     */
    DownloadListener listener = null;
    /**
     * Counts failed attempts across all passes of one task and is never reset, so failures after
     * successful reconnects still use up the same budget.
     */
    private int retryCount = 0;
    /**
     * Checked before each pass and before each read; set by pause() and onCancelled(), and it also
     * silences progress, success and failure callbacks.
     */
    boolean paused = false;
    /**
     * Total byte count, taken from Content-Length or the stored value; every completion check also
     * requires it to be above zero.
     */
    private long expectedSize = 0;
    /**
     * Bytes written so far, and also the file offset where the next write lands and the start of
     * the next Range request.
     */
    private long downloadedSize = 0;
    private Context context;
    private boolean running = false;
    /**
     * Persisted as a string through UpgradeStore: 0 while reading, 1 when stopped short, 2 when
     * the final file is ready, 4 after a patch has fully downloaded and before it is merged.
     */
    public int status;
    /**
     * Whole percent, computed as downloadedSize * 100 / expectedSize.
     */
    private int progress = 0;
    private Handler handler = new UpgradeHandler(this);

    /**
     * Restores the last stored percent so callbacks before the first read report it; a null or
     * empty stored value leaves it at 0.
     */
    public DownloadTask(Context context) {
        this.context = context;
        this.paused = false;
        String progressStr = UpgradeStore.getProgress(context);
        if (!TextUtils.isEmpty(progressStr)) {
            progress = Integer.parseInt(progressStr);
        }
    }

    /**
     * Marks the download as stopped short and persists that only when bytes are still missing; a
     * finished download is left untouched.
     */
    private void handleIncomplete() {
        if (downloadedSize < expectedSize) {
            status = 1;
            saveProgress();
            this.running = false;
        }
    }

    /**
     * Returns normally when the file is complete (and, for a patch, merged) or when paused
     * mid-read; throws on a patch MD5 or merge failure, on exhausted retries, or when paused is
     * set between passes.
     */
    private void download() throws UpgradeException {
        HttpURLConnection connection = null;
        File dir = new File(UpgradePaths.getDownloadDir(this.context));
        if (!dir.exists() && !dir.mkdirs()) {
            throw new DirCreateException();
        }

        // choose the url and the target file
        File file;
        String url;
        // onPostExecute repeats this isPatchUpgrade choice, so both methods must keep agreeing on
        // which file is the result.
        if (UpgradePaths.isPatchUpgrade(this.context)) {
            url = UpgradeStore.getPatchUrl(this.context);
            file = new File(UpgradePaths.getPatchFilePath(this.context));
        } else {
            file = new File(UpgradePaths.getFullFilePath(this.context));
            url = UpgradeStore.getFullUrl(this.context);
        }
        UpgradeDebug.log("UpgradeDownloadTask path:" + file.getPath());
        // A non-empty file means an earlier task left state behind, and the stored status decides
        // how to resume; a missing or empty file clears the stored counters so the loop starts
        // from byte 0.
        if (file.exists() && file.length() > 0) {
            switch (Integer.parseInt(UpgradeStore.getStatus(this.context))) {
                // status stays 0 and only the byte count is restored, so the loop resumes with a
                // Range request.
                case 0:
                    downloadedSize = Long.parseLong(UpgradeStore.getDownloadedSize(context));
                    break;
                case 1:
                    status = 1;
                    downloadedSize = Long.parseLong(UpgradeStore.getDownloadedSize(context));
                    break;
                // Stored as complete: returns at once only if the stored count, the file length
                // and the stored size all agree; otherwise status 2 sends the loop into its
                // truncate-and-refetch branch.
                case 2:
                    status = 2;
                    downloadedSize = Long.parseLong(UpgradeStore.getDownloadedSize(context));
                    expectedSize = Long.parseLong(UpgradeStore.getExpectedSize(context));

                    long currFileSize = file.length();
                    if (downloadedSize == currFileSize && currFileSize == expectedSize && expectedSize > 0) {
                        this.running = false;
                        UpgradeLog.warn("upgrade_download", "download file size check pass, complete download. status: " + status + " size : " + downloadedSize);
                        return;
                    }
                    break;
                // A patch that downloaded but was not merged is merged now if its MD5 matches.
                // Otherwise status 4 matches no resume branch in the loop, so the patch is fetched
                // again from byte 0 with downloadedSize still 0.
                case 4:
                    status = 4;
                    String localMd5 = UpgradePaths.getFileMd5(file);
                    String expectedMd5 = UpgradeStore.getPatchMd5(context);
                    if (localMd5 != null && localMd5.equalsIgnoreCase(expectedMd5)) {
                        File oldApk = new File(UpgradePaths.getPatchedFilePath(context));
                        File apkFile = UpdatePatchTool.createPatchedFile(context, oldApk, file);
                        if (apkFile != null && apkFile.exists()) {
                            this.status = 2;
                            UpgradeStore.setStatus(context, "" + this.status);
                            UpgradeLog.warn("upgrade_download", "download file patch success");
                            return;
                        }
                    }
                    break;
            }
        } else {
            UpgradeStore.resetProgress(this.context);
            UpgradeStore.resetDownloadedSize(this.context);
            UpgradeStore.resetExpectedSize(this.context);
        }
        // step back 1 KB so the resumed download rewrites the tail of the partial file
        this.downloadedSize = this.downloadedSize > 1024 ? this.downloadedSize - 1024 : 0;
        // With the 1 KB step-back, a stored count of 5000 resumes at 3976 and a stored 800 resumes
        // at 0; this offset is published before any network work.
        publishProgress(downloadedSize);
        // Message 11001 goes to this task's UpgradeHandler; clearPendingMessages removes it again.
        handler.sendEmptyMessage(11001);

        // Each pass opens a fresh file handle and connection. Any failure except an MD5 mismatch
        // falls back here after the finally block closes both.
        while (!paused) {
            UpgradeDebug.log("start---------" + retryCount);
            RandomAccessFile raf = null;
            try {
                // Mode "rw" creates the file if missing and keeps its existing bytes, so a resumed
                // pass can write after them.
                raf = new RandomAccessFile(file, "rw");
                connection = HttpConnector.open(url);
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);

                // Resume: asks for the bytes from downloadedSize on. A 206 means the server
                // honoured the range; a 200 means the whole body is coming, so the offset drops to
                // 0 and bytes are overwritten from the start. expectedSize is read from the store
                // because a partial response's length covers only the remainder.
                if ((this.status == 1 || this.status == 0) && this.downloadedSize > 0) {
                    connection.setRequestProperty("RANGE", "bytes=" + downloadedSize + "-");
                    connection.connect();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        UpgradeLog.warn("upgrade_download", "download response code error status : " + this.status + "responseCode : " + connection.getResponseCode());
                        throw new ResponseCodeException(connection.getResponseCode());
                    }
                    expectedSize = Long.parseLong(UpgradeStore.getExpectedSize(context));
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        this.downloadedSize = 0;
                    }
                } else if (this.status == 2) {
                    this.downloadedSize = 0;
                    raf.setLength(0);
                } else {
                    // Fresh download: a Content-Length of -1 is rejected and counted as a retry,
                    // while a positive length becomes the persisted total that later resumes rely
                    // on.
                    connection.setRequestProperty("RANGE", "bytes=0-");
                    connection.connect();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        UpgradeLog.warn("upgrade_download", "download response code error status : " + this.status + "responseCode : " + connection.getResponseCode());
                        throw new ResponseCodeException(connection.getResponseCode());
                    }
                    if (connection.getContentLength() == -1) {
                        UpgradeLog.warn("upgrade_download", "download response length error : " + this.status + " length : " + connection.getContentLength());
                        throw new ContentLengthException(connection.getContentLength());
                    }
                    if (connection.getContentLength() > 0) {
                        expectedSize = connection.getContentLength();
                        UpgradeStore.setExpectedSize(this.context, "" + expectedSize);
                    }
                }

                // begin download the content
                if (this.expectedSize == this.downloadedSize && this.expectedSize > 0) {
                    this.status = 2;
                    UpgradeLog.warn("upgrade_download", "download file reach expected : " + this.expectedSize + " ,complete download");
                    return;
                }
                // Positions the write at the offset, so incoming bytes replace whatever the file
                // holds from there on.
                raf.seek(this.downloadedSize);
                InputStream stream = connection.getInputStream();

                byte[] buffer = new byte[16 * 1024];
                if (!paused) {
                    // status 0 is persisted before reading so that a task interrupted mid-read
                    // resumes through the Range branch.
                    this.status = 0;
                    UpgradeStore.setStatus(this.context, "" + this.status);
                    int len = 0;
                    long newOffset = 0;
                    int lastSaveProgress = 0;
                    while (!paused) {
                        if (this.context == null) {
                            break;
                        }
                        len = stream.read(buffer);
                        if (len == -1 || paused) {
                            break;
                        }
                        raf.write(buffer, 0, len);
                        downloadedSize += len;
                        // Example: 512000 of 1024000 bytes gives 50.
                        progress = (int) (downloadedSize * 100 / expectedSize);
                        // save progress after 60 KB or one percent since the last save
                        if (downloadedSize - newOffset > 60 * 1024 || (progress - lastSaveProgress) >= 1) {
                            lastSaveProgress = progress;
                            UpgradeStore.setDownloadedSize(this.context, "" + downloadedSize);
                            newOffset = downloadedSize;
                            UpgradeStore.setProgress(this.context, "" + progress);
                            UpgradeDebug.log("------>progress:" + progress + ",downsize=" + downloadedSize + ",len=" + len);
                            publishProgress(downloadedSize);
                        }
                    }
                    // Set to 1 whatever ended the read loop; it is overwritten below only once the
                    // file is complete.
                    this.status = 1;
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                publishProgress(downloadedSize);
                // Persists the percent and status 1 before the outcome is decided, so a crash from
                // here on still leaves resumable state.
                saveProgress();

                if (this.status == 1) {
                    // A pause during reading returns normally with the state saved; a later task
                    // resumes from it.
                    if (paused) {
                        UpgradeLog.warn("upgrade_download", "pause download and return !");
                        return;
                    }
                }

                if (this.downloadedSize == expectedSize && expectedSize > 0) {
                    UpgradeStore.setDownloadedSize(context, "" + this.downloadedSize);
                    UpgradeLog.warn("upgrade_download", "download size reach expected size : " + this.downloadedSize);
                    if (UpgradePaths.isPatchUpgrade(context)) {
                        // merge patch
                        this.status = 4;
                        UpgradeStore.setStatus(context, "" + this.status);
                        String localMd5 = UpgradePaths.getFileMd5(file);
                        String expectedMd5 = UpgradeStore.getPatchMd5(context);
                        // Compared ignoring case; a null local MD5 counts as a mismatch.
                        if (localMd5 != null && localMd5.equalsIgnoreCase(expectedMd5)) {
                            UpgradeLog.warn("upgrade_download", "download patch md5 check success : " + localMd5);

                            File oldApk = new File(UpgradePaths.getPatchedFilePath(context));

                            // Combines the file at the patched path with the downloaded patch;
                            // success requires a non-null result that exists on disk.
                            File apkFile = UpdatePatchTool.createPatchedFile(context, oldApk, file);
                            if (apkFile != null && apkFile.exists()) {
                                this.status = 2;
                                UpgradeStore.setStatus(context, "" + this.status);

                                UpgradeLog.warn("upgrade_download", "download patch success apkfile : " + apkFile);
                                return;
                            }
                        }
                        UpgradeLog.warn("upgrade_download", "download patch md5 is " + localMd5 + " but expected : " + expectedMd5);
                        // Thrown both for an MD5 mismatch and for a failed merge. Its own catch
                        // clause rethrows it, so it is never retried.
                        throw new Md5MismatchException("patch", localMd5, expectedMd5);

                    } else {
                        // Full download complete; the whole-file MD5 is checked later in
                        // onPostExecute.
                        this.status = 2;
                        UpgradeStore.setStatus(this.context, "" + this.status);
                        return;
                    }
                } else {
                    // Short body: status stays 1 and the offset is kept. The generic catch counts
                    // a retry, and the next pass resumes with a Range from downloadedSize.
                    throw new FileSizeException(downloadedSize, expectedSize);
                }
            } catch (SocketTimeoutException e) {
                UpgradeLog.warn("upgrade_download", "download failed : " + e + "retry time : " + retryCount);
                // The post-increment compares before adding, so the first 31 failures retry and
                // the 32nd throws, after handleIncomplete has persisted the partial state.
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    handleIncomplete();
                    throw new WrappedException(e);
                }
            } catch (SocketException e) {
                UpgradeLog.warn("upgrade_download", "download failed : " + e + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    handleIncomplete();
                    throw new WrappedException(e);
                }
            } catch (ConnectTimeoutException e) {
                UpgradeLog.warn("upgrade_download", "download failed : " + e + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    handleIncomplete();
                    throw new WrappedException(e);
                }
            } catch (UnknownHostException e) {
                UpgradeLog.warn("upgrade_download", "download failed : " + e + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    handleIncomplete();
                    throw new WrappedException(e);
                }
            } catch (Md5MismatchException e) {
                // Must precede the generic Exception clause so an MD5 mismatch escapes without
                // retry.
                throw e;
            } catch (Exception e) {
                UpgradeLog.warn("upgrade_download", "download failed : " + e + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    handleIncomplete();
                    // Response-code, content-length and file-size failures land here and share the
                    // same retry budget.
                    throw new UpgradeException(e);
                }
            } finally {
                // Runs after every pass, success or failure; errors while closing are only logged,
                // so the loop can continue.
                try {
                    if (raf != null) {
                        raf.close();
                    }
                    if (connection != null) {
                        connection.getInputStream().close();
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    UpgradeLog.warn("upgrade_download", "download destroy failed : " + e);
                    e.printStackTrace();
                }
            }
        }
        // Reached only when paused is set before a pass starts; the thrown exception reaches
        // onPostExecute, but the listener is skipped because paused is true.
        UpgradeDebug.log("end---------" + retryCount);
        handleIncomplete();
        UpgradeLog.warn("upgrade_download", "download failed !");
        throw new UpgradeException("error unknown");
    }

    /**
     * Called after every pass and from handleIncomplete; it persists both the percent and the
     * current status.
     */
    private void saveProgress() {
        progress = (int) (downloadedSize * 100 / expectedSize);
        UpgradeStore.setProgress(this.context, String.valueOf(progress));
        UpgradeStore.setStatus(this.context, String.valueOf(status));
    }


    @Override
    public UpgradeException doInBackground(Void... params) {
        this.running = true;
        try {
            download();
        } catch (UpgradeException ex) {
            return ex;
        }
        return null;
    }

    @Override
    public void onPostExecute(UpgradeException result) {
        running = false;
        if (result != null) {
            File path;
            // For a patch upgrade this is the merged output path; otherwise it is the full
            // download.
            if (UpgradePaths.isPatchUpgrade(this.context)) {
                path = new File(UpgradePaths.getPatchedFilePath(this.context));
            } else {
                path = new File(UpgradePaths.getFullFilePath(this.context));
            }
            // Only an MD5 mismatch deletes the result and the patch and resets the counters so the
            // next task starts over; other failures keep the partial file for resuming.
            if (result instanceof Md5MismatchException) {
                path.delete();
                new File(UpgradePaths.getPatchFilePath(context)).delete();
                UpgradeStore.resetDownloadedSize(this.context);
                UpgradeStore.resetProgress(this.context);
                UpgradeStore.resetExpectedSize(this.context);
            }
            if (listener != null && !paused) {
                listener.onDownloadFailed(result);
            }
        } else {
            // Only status 2 is verified; a return after a pause leaves status 1 and nothing
            // happens here.
            if (status == 2) {
                try {
                    File newFile;
                    if (UpgradePaths.isPatchUpgrade(context)) {
                        newFile = new File(UpgradePaths.getPatchedFilePath(context));
                    } else {
                        newFile = new File(UpgradePaths.getFullFilePath(context));
                    }
                    String fileMd5 = UpgradePaths.getFileMd5(newFile);
                    String netMd5 = UpgradeStore.getNetMd5(context);
                    UpgradeDebug.log("fileMd5:" + fileMd5);
                    UpgradeDebug.log("netMd5:" + netMd5);
                    // The final file must match the stored network MD5, ignoring case, before
                    // success is reported.
                    if (netMd5.equalsIgnoreCase(fileMd5)) {
                        if (listener != null && !paused) {
                            listener.onDownloadSuccess(newFile);
                        }
                    } else {
                        // file md5 check failed, delete the downloaded files and reset the stored state
                        newFile.delete();
                        new File(UpgradePaths.getPatchFilePath(context)).delete();
                        UpgradeStore.resetDownloadedSize(context);
                        UpgradeStore.resetProgress(context);
                        UpgradeStore.resetExpectedSize(context);
                        if (listener != null && !paused) {
                            listener.onDownloadFailed(new Md5MismatchException(fileMd5, netMd5));
                        }
                    }
                } catch (Exception e) {
                    // An exception during the check is only printed, and no listener callback
                    // follows it.
                    e.printStackTrace();
                }
            }
        }
        super.onPostExecute(result);
    }

    /**
     * Wraps the caller's app.upgrade.DownloadListener in DownloadListenerAdapter to fit the
     * field's type, replacing any earlier listener.
     */
    public void setListener(app.upgrade.DownloadListener listener) {
        this.listener = new DownloadListenerAdapter(listener);
    }

    @Override
    public void onProgressUpdate(Long... values) {
        if (listener != null && !paused) {
            listener.onUpdateDownloadProgress(progress, downloadedSize);
        }
        super.onProgressUpdate(values);
    }

    /**
     * True from the start of doInBackground until pause(), handleIncomplete on a short download,
     * or onPostExecute clears it.
     */
    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Drops any queued 11001 and 11002 messages from this task's handler.
     */
    public void clearPendingMessages() {
        if (handler != null) {
            handler.removeMessages(11002);
            handler.removeMessages(11001);
        }
    }

    /**
     * The download loop sees the flag at its next read or next pass. onPauseDownload is called at
     * once, unlike the other callbacks, which paused silences.
     */
    public void pause() {
        paused = true;
        running = false;

        if (listener != null) {
            listener.onPauseDownload();
        }
    }

    @Override
    public void onCancelled() {
        paused = true;
        super.onCancelled();
    }
}
