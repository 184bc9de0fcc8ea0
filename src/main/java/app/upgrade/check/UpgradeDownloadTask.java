/*
 * Downloads an upgrade package, either a full APK or a patch, on a background thread, and keeps
 * the byte count, percentage and status in preferences so that a later task can resume or reuse
 * the file. doInBackground runs performDownload, which first decides from the stored status
 * whether an existing file can be kept, then loops over HTTP GET attempts that write into a
 * RandomAccessFile at the resume offset, retrying on failures. Progress flows through
 * publishProgress to onProgressUpdate, and onPostExecute checks the final file's MD5 against the
 * stored value before calling the listener. pause() and onCancelled() set the paused flag that
 * both download loops poll.
 */
package app.upgrade.check;

import app.upgrade.error.ContentLengthException;
import app.upgrade.error.DirCreateException;
import app.upgrade.error.Md5MismatchException;
import app.upgrade.error.ResponseCodeException;
import app.upgrade.error.SizeMismatchException;
import app.upgrade.error.UpgradeException;
import app.upgrade.error.WrappedException;
import upgrade.policy.DownloadListener;
import upgrade.policy.DownloadListenerAdapter;
import upgrade.log2.UpgradeLog;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.upgrade.IUpgradeDownloadListener;
import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.DebugLog;
import com.heytap.upgrade.util.UpgradeHttpClient;
import com.heytap.upgrade.util.UpgradePrefs;
import com.nearme.patchtool.UpdatePatchTool;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * The result type is the failure itself: a null result means performDownload returned normally,
 * which covers completion, pause and reuse of an already finished file.
 */
public class UpgradeDownloadTask extends AsyncTask<Void, Long, UpgradeException> {

    private Context context;
    /**
     * Stays null until setCallback is called; every callback site checks for null and also skips
     * the call once paused is set.
     */
    DownloadListener listener = null;
    /**
     * Persisted as a decimal string by saveProgress and the other setDownloadStatus calls, and
     * read back by the switch in performDownload.
     */
    public int status;// 0 下载中，1 暂停或未完成，2 下载完成，4 待校验补丁
    /**
     * Never reset, so it counts failures across all attempts of this task; the limit check
     * compares the value before incrementing.
     */
    private int retryCount = 0;
    /**
     * Set by pause() and onCancelled() and polled by the outer retry loop and the inner read loop.
     */
    boolean paused = false;
    /**
     * Byte counts. expectedSize comes from the response Content-Length on a fresh download, or
     * from preferences when resuming.
     */
    private long expectedSize = 0, downloadedSize = 0;
    private boolean isRunning = false;
    /**
     * Integer percentage, restored from preferences in the constructor and recomputed from the two
     * byte counters.
     */
    private int progress = 0;// 下载百分比
    /**
     * Built around this task; performDownload posts message 11001 to it when data transfer is
     * about to begin, and cancelPendingMessages removes it.
     */
    private Handler handler = new CheckMessageHandler(this);

    /**
     * A stored percentage that is not a valid integer makes Integer.parseInt throw here.
     */
    public UpgradeDownloadTask(Context context) {
        this.context = context;
        paused = false;
        String progress = UpgradePrefs.getDownloadProgress(context);
        if (!TextUtils.isEmpty(progress)) {
            this.progress = Integer.parseInt(progress);
        }
    }

    /**
     * Does nothing once the file is complete; otherwise it marks the download as unfinished and
     * persists that, so the next task resumes instead of restarting.
     */
    private void stopIncomplete() {

        if (downloadedSize < expectedSize) {
            status = 1;
            saveProgress();
            isRunning = false;
        }
    }

    /**
     * Returns normally when the file is complete, has been patched, or the download was paused
     * mid-stream; every other outcome is thrown as an UpgradeException subtype.
     */
    private void performDownload() throws UpgradeException {
        File dir = new File(CommonUtils.getDownloadDir(context));
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw new DirCreateException();
            }
        }
        String urlStr;
        File resultFile;
        // Patch upgrades fetch the patch URL into the patch path; otherwise the full APK URL goes
        // to the APK path.
        if (CommonUtils.isPatchUpgrade(context)) {
            urlStr = UpgradePrefs.getPatchFileUrl(context);
            resultFile = new File(CommonUtils.getPatchFilePath(context));
        } else {
            resultFile = new File(CommonUtils.getApkFilePath(context));
            urlStr = UpgradePrefs.getDownloadUrl(context);
        }

        DebugLog.log("UpgradeDownloadTask path:" + resultFile.getPath());
        if (resultFile.exists() && resultFile.length() > 0) {// 表示之前下载过
            // The stored status decides how much of the existing file can be reused.
            int downloadStatus = Integer.parseInt(UpgradePrefs.getDownloadStatus(context));
            switch (downloadStatus) {
                // Still marked as downloading: resume from the stored byte count.
                case 0:
                    downloadedSize = Long.parseLong(UpgradePrefs.getDownloadSize(context));
                    break;
                case 1:
                    status = 1;
                    downloadedSize = Long.parseLong(UpgradePrefs.getDownloadSize(context));
                    break;
                case 2:
                    status = 2;
                    downloadedSize = Long.parseLong(UpgradePrefs.getDownloadSize(context));
                    expectedSize = Long.parseLong(UpgradePrefs.getDownloadFileSize(context));
                    long fileSize = resultFile.length();
                    // Stored counters and the real file length must all agree before a finished
                    // download is trusted. Otherwise the file is dropped and downloaded again from
                    // the start.
                    if (downloadedSize == expectedSize && fileSize == downloadedSize && expectedSize > 0) {
                        isRunning = false;
                        UpgradeLog.warn("upgrade_download","download file size check pass, complete download. status: " + status + " size : " + downloadedSize);
                        return;
                    }
                    status = 0;
                    downloadedSize = 0;
                    resultFile.delete();
                    break;
                // A patch was fully downloaded earlier but not yet applied. Its MD5 is checked and
                // the patched APK built; if either step fails, the loop below runs with status 4,
                // which takes the from-start branch.
                case 4:
                    status = 4;
                    String fileMd5 = CommonUtils.getFileMd5(resultFile);
                    String netMd5 = UpgradePrefs.getPatchFileMd5(context);
                    if (fileMd5 != null && fileMd5.equalsIgnoreCase(netMd5)) {//如果校验成功
                        File resultApkFile = new File(CommonUtils.getPatchedFilePath(context));
                        File apkFile = UpdatePatchTool.createPatchedFile(context, resultApkFile, resultFile);
                        if (apkFile != null && apkFile.exists()) {
                            status = 2;
                            UpgradePrefs.setDownloadStatus(context, "" + status);
                            UpgradeLog.warn("upgrade_download","download file patch success");
                            return;
                        }
                    }
                    break;
            }
        } else {
            // No usable file exists, so stored size, progress and status are cleared and the
            // download begins fresh.
            UpgradePrefs.clearDownloadFileSize(context);
            UpgradePrefs.clearDownloadProgress(context);
            UpgradePrefs.clearDownloadStatus(context);
        }

        // 重试时设置为上次成功下载时的地方，往前重试1kb
        downloadedSize = downloadedSize > 1024 ? downloadedSize - 1024
                : 0;
        // Reports the starting offset before any network work so the listener shows resumed
        // progress at once.
        publishProgress(downloadedSize);
        handler.sendEmptyMessage(11001);

        HttpURLConnection con = null;
        // 开始循环处理数据
        while (!paused) {
            DebugLog.log("start---------" + retryCount);
            RandomAccessFile outputStream = null;
            try {
                // Mode "rw" keeps existing bytes, so writing after the seek below overwrites only
                // from the resume offset onward.
                outputStream = new RandomAccessFile(resultFile,
                        "rw");
                con = UpgradeHttpClient.openConnection(urlStr);
                con.setConnectTimeout(30000);
                con.setReadTimeout(30000);
                con.setRequestMethod("GET");
                con.setDoInput(true);
                if ((status == 1 || status == 0) && downloadedSize > 0) {
                    // 断点续传处理
                    con.setRequestProperty(
                            "RANGE",
                            "bytes=" + downloadedSize + "-");
                    con.connect();
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK
                            || con.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                        // The server ignored the range and is sending the whole file, so writing
                        // restarts at offset 0.
                        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            downloadedSize = 0;
                        }
                    } else {
                        UpgradeLog.warn("upgrade_download","download response code error status : " + status + "responseCode : " + con.getResponseCode());
                        throw new ResponseCodeException(con.getResponseCode());
                    }
                    // On a resumed request Content-Length would cover only the remaining bytes, so
                    // the total stored earlier is used.
                    expectedSize = Long.parseLong(UpgradePrefs
                            .getDownloadFileSize(context));
                } else if (status != 2) {// 从头开始下载
                    con.setRequestProperty("RANGE", "bytes=0-");
                    con.connect();
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK
                            || con.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                    } else {
                        UpgradeLog.warn("upgrade_download","download response code error status : " + status + "responseCode : " + con.getResponseCode());
                        throw new ResponseCodeException(con.getResponseCode());
                    }
                    // A length of -1 means the server sent no size, and without a total neither
                    // progress nor completion could be computed.
                    if (con.getContentLength() == -1) {
                        UpgradeLog.warn("upgrade_download","download response length error : " + status + " length : " + con.getContentLength());
                        throw new ContentLengthException(con.getContentLength());
                    }
                    if (con.getContentLength() > 0) {
                        expectedSize = con.getContentLength();
                        UpgradePrefs.setDownloadFileSize(context,
                                "" + expectedSize);
                    }
                }
                // Nothing is left to fetch, for example when a resume offset already equals the
                // total.
                if (expectedSize == downloadedSize && expectedSize > 0) {
                    status = 2;
                    UpgradeLog.warn("upgrade_download","download file reach expected : " + expectedSize + " ,complete download");
                    return;
                }

                // 准备下载
                outputStream.seek(downloadedSize);
                InputStream stream = con.getInputStream();
                // Reads in 16 KB chunks.
                byte buffer[] = new byte[16384];
                int len = 0;
                // Holds the byte count at the last save, not a percentage.
                long lastSavePercent = 0;
                int progressMini = 0;
                if (!paused) {
                    status = 0;
                    UpgradePrefs.setDownloadStatus(context, "" + status);
                    while (context != null
                            && !paused
                            && ((len = stream.read(buffer)) != -1)) {
                        if (paused) {
                            break;
                        }
                        outputStream.write(buffer, 0, len);
                        downloadedSize += len;
                        // Multiplied in long arithmetic first, so 512,000 of 1,024,000 bytes gives
                        // 51,200,000 / 1,024,000 = 50.
                        progress = (int) ((downloadedSize * 100) / expectedSize);
                        // Saves when more than 61440 bytes have arrived since the last save or the
                        // percentage has risen by one point. For a 100 MB file one point is about
                        // 1 MB, so the byte rule fires first, roughly every 60 KB.
                        if ((downloadedSize - lastSavePercent) > 61440
                                || (progress - progressMini) >= 1) {
                            progressMini = progress;
                            UpgradePrefs.setDownloadSize(context,
                                    "" + downloadedSize);
                            lastSavePercent = downloadedSize;
                            UpgradePrefs.setDownloadProgress(context,
                                    "" + progress);
                            DebugLog.log("------>progress:" + progress
                                    + ",downsize=" + downloadedSize + ",len=" + len);
                            publishProgress(downloadedSize);
                        }
                    }
                    // Set however the read loop ended; the checks below decide whether that means
                    // paused, complete or short.
                    status = 1;
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                publishProgress(downloadedSize);
                // Stores percentage and status after every attempt, so an interrupted run can
                // resume from this point.
                saveProgress();

                if (status == 1 && paused) {
                    UpgradeLog.warn("upgrade_download","pause download and return !");
                    return;
                } else if (((downloadedSize == expectedSize) && (expectedSize > 0))) {
                    UpgradePrefs.setDownloadSize(context, "" + downloadedSize);
                    UpgradeLog.warn("upgrade_download","download size reach expected size : " + downloadedSize);
                    if (CommonUtils.isPatchUpgrade(context)) {
                        // Status 4 is stored before the MD5 check so that an interruption during
                        // patching resumes through case 4 on the next run.
                        status = 4;
                        UpgradePrefs.setDownloadStatus(context, "" + status);
                        String fileMd5 = CommonUtils.getFileMd5(resultFile);
                        String netMd5 = UpgradePrefs.getPatchFileMd5(context);
                        if (fileMd5 != null && fileMd5.equalsIgnoreCase(netMd5)) {//如果校验成功
                            UpgradeLog.warn("upgrade_download","download patch md5 check success : " + fileMd5);
                            File resultApkFile = new File(CommonUtils.getPatchedFilePath(context));
                            File apkFile = UpdatePatchTool.createPatchedFile(context, resultApkFile, resultFile);
                            if (apkFile != null && apkFile.exists()) {
                                status = 2;
                                UpgradePrefs.setDownloadStatus(context, "" + status);
                                UpgradeLog.warn("upgrade_download","download patch success apkfile : " + apkFile);
                                return;
                            }
                        }
                        UpgradeLog.warn("upgrade_download","download patch md5 is " + fileMd5 + " but expected : " + netMd5);
                        // Reached when the patch MD5 differs or applying the patch produced no
                        // file.
                        throw new Md5MismatchException("patch", fileMd5, netMd5);
                    } else {
                        status = 2;
                        UpgradePrefs.setDownloadStatus(context, "" + status);
                        return;
                    }
                } else {
                    // The stream ended before the expected total was reached.
                    throw new SizeMismatchException(downloadedSize, expectedSize);
                }


            } catch (Md5MismatchException me) {
                throw me;
            } catch (SocketTimeoutException ste) {
                UpgradeLog.warn("upgrade_download","download failed : " + ste + "retry time : " + retryCount);
                // With the post-increment, failures seen while the count is 0 through 30 retry, so
                // the 32nd failure throws after saving state through stopIncomplete.
                if (retryCount++ > 30) {
                    ste.printStackTrace();
                    stopIncomplete();
                    throw new WrappedException(ste);
                }
            } catch (SocketException se) {
                UpgradeLog.warn("upgrade_download","download failed : " + se + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    se.printStackTrace();
                    stopIncomplete();
                    throw new WrappedException(se);
                }
            } catch (ConnectTimeoutException cte) {
                UpgradeLog.warn("upgrade_download","download failed : " + cte + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    cte.printStackTrace();
                    stopIncomplete();
                    throw new WrappedException(cte);
                }
            } catch (UnknownHostException she) {
                UpgradeLog.warn("upgrade_download","download failed : " + she + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    she.printStackTrace();
                    stopIncomplete();
                    throw new WrappedException(she);
                }
            } catch (Exception e) {
                UpgradeLog.warn("upgrade_download","download failed : " + e + "retry time : " + retryCount);
                if (retryCount++ > 30) {
                    e.printStackTrace();
                    stopIncomplete();
                    throw new UpgradeException(e);
                }
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (con != null) {
                        con.getInputStream().close();
                        con.disconnect();
                    }
                } catch (Exception e) {
                    UpgradeLog.warn("upgrade_download","download destroy failed : " + e);
                    e.printStackTrace();
                }
            }
        }
        DebugLog.log("end---------" + retryCount);

        // Reached only when paused was set between attempts; the unfinished state is saved before
        // the failure is thrown.
        stopIncomplete();
        UpgradeLog.warn("upgrade_download","download failed !");
        throw new UpgradeException("error unknown");
    }

    /**
     * Recomputes the percentage from the byte counters and stores it together with the current
     * status.
     */
    private void saveProgress() {
        progress = (int) ((downloadedSize * 100) / expectedSize);
        UpgradePrefs.setDownloadProgress(context, String.valueOf(progress));
        UpgradePrefs.setDownloadStatus(context, String.valueOf(status));
    }

    /**
     * Removes both message codes this task's handler may have pending.
     */
    public void cancelPendingMessages() {
        if (handler != null) {
            handler.removeMessages(11002);
            handler.removeMessages(11001);
        }
    }

    /**
     * The listener hears about the pause immediately, but the running download stops only when its
     * read loop next checks the flag.
     */
    public void pause() {
        paused = true;
        isRunning = false;
        if (listener != null) {
            listener.onPauseDownload();
        }
    }

    /**
     * Cancellation is treated as a pause, so the loops stop and stored progress stays valid for a
     * later resume.
     */
    @Override
    public void onCancelled() {
        paused = true;
        super.onCancelled();
    }

    /**
     * The given listener is wrapped in an adapter and replaces any earlier one.
     */
    public void setCallback(IUpgradeDownloadListener downloadListener) {
        listener = new DownloadListenerAdapter(downloadListener);
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public UpgradeException doInBackground(Void... params) {
        isRunning = true;
        try {
            performDownload();
        } catch (UpgradeException ue) {
            return ue;
        }
        return null;
    }

    @Override
    public void onPostExecute(UpgradeException result) {
        isRunning = false;
        if (result == null) {
            if (status == 2) {
                try {
                    File apkFile;
                    String fileMd5;
                    if (CommonUtils.isPatchUpgrade(context)) {
                        apkFile = new File(CommonUtils.getPatchedFilePath(context));
                        fileMd5 = CommonUtils.getFileMd5(apkFile);
                    } else {
                        apkFile = new File(CommonUtils.getApkFilePath(context));
                        fileMd5 = CommonUtils.getFileMd5(apkFile);
                    }
                    String newFileMd5 = UpgradePrefs
                            .getNewFileMd5(context);

                    DebugLog.log("fileMd5:" + fileMd5);
                    DebugLog.log("netMd5:" + newFileMd5);
                    // The expected MD5 is read from preferences. A mismatch deletes both the APK
                    // and the patch and clears stored state, so the next run downloads again from
                    // zero.
                    if (newFileMd5.equalsIgnoreCase(fileMd5)) {
                        if (listener != null && !paused) {
                            //回调
                            listener.onDownloadSuccess(apkFile);
                        }
                    } else {
                        apkFile.delete();
                        File patchFile = new File(CommonUtils.getPatchFilePath(context));
                        patchFile.delete();
                        UpgradePrefs.clearDownloadProgress(context);
                        UpgradePrefs.clearDownloadFileSize(context);
                        UpgradePrefs.clearDownloadStatus(context);
                        if (listener != null && !paused) {
                            listener.onError(new Md5MismatchException(fileMd5, newFileMd5));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Failure path: the file to delete depends on whether this was a patch upgrade.
            File apkFile;
            if (CommonUtils.isPatchUpgrade(context)) {
                apkFile = new File(CommonUtils.getPatchedFilePath(context));
            } else {
                apkFile = new File(CommonUtils.getApkFilePath(context));
            }
            // Only a checksum failure discards files and stored state; other errors keep the
            // partial file so that a later task can resume.
            if (result instanceof Md5MismatchException) {
                apkFile.delete();
                File patchFile = new File(CommonUtils.getPatchFilePath(context));
                patchFile.delete();
                UpgradePrefs.clearDownloadProgress(context);
                UpgradePrefs.clearDownloadFileSize(context);
                UpgradePrefs.clearDownloadStatus(context);
            }
            if (listener != null && !paused) {
                listener.onError(result);
            }
        }
        super.onPostExecute(result);
    }

    @Override
    public void onProgressUpdate(Long... values) {
        if (listener != null && !paused) {
            listener.onUpdateDownloadProgress(progress, downloadedSize);
        }
        super.onProgressUpdate(values);
    }

    /**
     * True from the start of doInBackground until pause, completion, an incomplete stop or
     * onPostExecute clears it.
     */
    public boolean isRunning() {
        return isRunning;
    }
}
