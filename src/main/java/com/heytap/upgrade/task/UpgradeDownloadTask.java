/*
 * Downloads an upgrade package, either a full APK or a patch, on an AsyncTask background thread,
 * and resumes from a byte offset saved in preferences across runs. doInBackground calls
 * realDownload, which reads the saved status and size through PrefUtil, checks whether the file is
 * already complete, sends an HTTP range request, and writes the body into a RandomAccessFile at
 * the offset. When the bytes are all in, it checks MD5 sums; a patch is first merged into the APK
 * through UpdatePatchTool. Progress is saved as it goes and reaches the listener through
 * onProgressUpdate, and a Handler forwards the start signal. The null or UpgradeException result
 * reaches onPostExecute, and bStop, set by stopDownload or onCancelled, is polled by the loops to
 * pause and mutes the listener callbacks.
 */
package com.heytap.upgrade.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.heytap.upgrade.IUpgradeDownloadListener;
import com.heytap.upgrade.exception.CheckMd5Exception;
import com.heytap.upgrade.exception.ConnectException;
import com.heytap.upgrade.exception.ContentLengthException;
import com.heytap.upgrade.exception.CreateDirFailedException;
import com.heytap.upgrade.exception.DownloadFileSizeException;
import com.heytap.upgrade.exception.ResponseCodeException;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.inner.DownloadListnerWrapper;
import com.heytap.upgrade.inner.IDownloadLisnterInner;
import com.heytap.upgrade.log.LogHelper;
import com.heytap.upgrade.util.LogUtil;
import com.heytap.upgrade.util.NetUtil;
import com.heytap.upgrade.util.PrefUtil;
import com.heytap.upgrade.util.Util;
import com.nearme.patchtool.UpdatePatchTool;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * The progress type carries downSize, and the result is null on success or the failure raised by
 * realDownload.
 */
public class UpgradeDownloadTask
    extends AsyncTask<Void, Long, UpgradeException> {
    private static final String TAG = "upgrade_download";
    public static final int NOTIFY_UPGRADE = 10011;
    /**
     * Bytes rewound from the saved offset before resuming, so the tail written just before an
     * interruption is fetched again: a saved size of 5000 resumes at 3976.
     */
    private static final int BACK_SIZE = 1024;

    private Context mContext;
    /**
     * Stays null until setUpgradeDownloadListener runs, so every callback checks it first.
     */
    private IDownloadLisnterInner m_listenerDownload = null;

    /**
     * Shared by all catch blocks: each failure compares the old value with 30 and then increments,
     * so failures 1 to 31 retry and the 32nd throws.
     */
    private int retryTime = 0;

    /**
     * Written by stopDownload or onCancelled on the caller's thread and read by the background
     * loops and the callbacks.
     */
    private boolean bStop = false;
    /**
     * fileSize is the expected total, taken from Content-Length on a fresh start or from
     * preferences when resuming; downSize is both the bytes held locally and the next write
     * offset.
     */
    private long fileSize = 0;
    private long downSize = 0;

    /**
     * True from the start of doInBackground until onPostExecute, stopDownload or doDownFail clears
     * it; isDownloading reports it.
     */
    private boolean doingRequest = false;
    /**
     * Whole percent of downSize over fileSize, seeded from the saved progress so the listener sees
     * it before any bytes arrive.
     */
    private int progress = 0;

    // 0: downloading, 1: paused, 2: complete, 4: patch downloaded, merge pending
    public int downloadStatus;

    /**
     * Matches a header like "bytes 100-199/200"; only group 1, the start offset, is read.
     */
    private static Pattern mContentRangPattern = Pattern.compile("bytes (\\d+)\\-\\d+/(\\d+)");

    private UpgradeDownloadTask(Context context) {
        mContext = context;
        bStop = false;

        // A non-empty saved value must parse as an int, or Integer.parseInt throws here.
        String progress = PrefUtil.getDownloadProgress(context);
        if (!TextUtils.isEmpty(progress))
            this.progress = Integer.parseInt(progress);
    }

    public static UpgradeDownloadTask create(Context context) {
        return new UpgradeDownloadTask(context);
    }

    /**
     * Acts only on an unfinished download: it marks it paused (1), saves progress and status, and
     * lets isDownloading report false, so the next run resumes.
     */
    private void doDownFail() {
        if (downSize < fileSize) {
            downloadStatus = 1;
            setDownLoadData();
            doingRequest = false;
        }
    }

    /**
     * Returns normally when the file is complete and verified, when a saved complete state checks
     * out, or on a pause; any other end throws an UpgradeException subclass.
     */
    private void realDownload() throws UpgradeException {
        File dirFile = new File(Util.getDownloadDir(mContext));
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                throw new CreateDirFailedException();
            }
        }

        final int BUFF_SIZE = 1024 * 16;
        RandomAccessFile raf=null;
        HttpURLConnection con = null;

        String url;
        File downloadFile;
        // The patch mode picks both the URL and the local path, so a patch and a full APK never
        // share a file.
        if (Util.isDownloadPatchFile(mContext)) {
            url = PrefUtil.getPatchFileUrl(mContext);
            downloadFile = new File(Util.getPatchFileDownloadPath(mContext));
        } else {
            downloadFile = new File(Util.getDownloadPath(mContext));
            url = PrefUtil.getNewDownloadUrl(mContext);
        }

        LogUtil.debugMsg("UpgradeDownloadTask path:"+downloadFile.getPath());
        // A missing or empty file has nothing to resume, so the saved size, progress and status
        // are cleared and downSize stays 0.
        if (!(downloadFile.exists()) || (downloadFile.length() == 0)) {
            PrefUtil.removeDownloadFileSize(mContext);
            PrefUtil.removeDownloadProgress(mContext);
            PrefUtil.removeDownloadStatus(mContext);
            LogUtil.debugMsg("remove download cache");
        } else {
            // A non-empty file with no saved status matches no case below, so the download
            // starts again from zero.
            String savedStatus = PrefUtil.getDownloadStatus(mContext);
            int lastDownloadStatus = TextUtils.isEmpty(savedStatus) ? -1 : Integer.parseInt(savedStatus);
            LogUtil.debugMsg("lastDownloadStatus="+lastDownloadStatus);
            switch (lastDownloadStatus) {
                // Paused: resume from the saved size, keeping status 1 so the Range branch below
                // is used.
                case 1:
                    downloadStatus = 1;
                    downSize = Long.parseLong(PrefUtil.getDownloadSize(mContext));
                    break;
                // Downloading when interrupted: downloadStatus is still its default 0, so this
                // also resumes through the Range branch.
                case 0:
                    downSize = Long.parseLong(PrefUtil.getDownloadSize(mContext));
                    break;
                // Treated as complete only when the saved size, the saved total and the real
                // length all agree and exceed zero. Otherwise downloadStatus stays 2, so neither
                // request branch below sets a Range header and fileSize keeps its saved value.
                case 2:
                    downloadStatus = 2;
                    downSize = Long.parseLong(PrefUtil.getDownloadSize(mContext));
                    fileSize = Long.parseLong(PrefUtil.getDownloadFileSize(mContext));
                    long realFileSize = downloadFile.length();
                    if (downSize == fileSize && realFileSize == downSize && fileSize > 0) {
                        doingRequest = false;
                        LogHelper.w(TAG, "download file size check pass, complete download. status: " + downloadStatus + " size : " + downSize);
                        return;
                    }
                    break;
                // A patch was fully fetched but not merged: the patch MD5 is checked, it is merged
                // onto the file at getNewApkFilePath, and the merged APK must match the full-file
                // MD5. On any mismatch the status stays 4 with downSize 0, which sends the next
                // request through the bytes=0- branch.
                case 4:
                    downloadStatus=4;
                    String curMd5=Util.getMD5(downloadFile);
                    String expMd5=PrefUtil.getPatchFileMD5(mContext);
                    if (curMd5!=null && curMd5.equalsIgnoreCase(expMd5)) {
                        File oldApk = new File(Util.getNewApkFilePath(mContext));
                        File newApk = UpdatePatchTool.createPatchedFile(mContext, oldApk, downloadFile);
                        if (newApk != null && newApk.exists()) {
                            String apkMd5 = Util.getMD5(newApk);
                            if (apkMd5 != null && apkMd5.equalsIgnoreCase(PrefUtil.getFileMD5(mContext))) {
                                downloadStatus = 2;
                                PrefUtil.setDownloadStatus(mContext, "" + downloadStatus);
                                LogHelper.w(TAG,"download file patch success");
                                return;
                            }
                        }
                    }
                    break;
            }
        }

        // Rewinds by BACK_SIZE before publishing, so the listener's first size is the real resume
        // point.
        downSize = downSize > BACK_SIZE ? downSize - BACK_SIZE : 0;
        publishProgress(downSize);
        // Posted through the Handler because this method runs off the main thread.
        mHandler.sendEmptyMessage(MSG_WHAT_START_DOWNLOAD);

        // Each pass is one attempt; a caught failure loops again unless the retry limit is passed
        // or the MD5 check failed.
        while(!bStop) {
            LogUtil.debugMsg("start---------" + retryTime);
            try {
                raf = new RandomAccessFile(downloadFile, "rw");
                con = NetUtil.createUrlConnecttion(url);
                con.setConnectTimeout(30 * 1000);
                con.setReadTimeout(30 * 1000);
                con.setRequestMethod("GET");
                con.setDoInput(true);
                // Resume request: a 206 Content-Length covers only the remainder, so the total
                // comes from the value saved when the download began.
                if ((downloadStatus == 0 || downloadStatus == 1) && downSize > 0) {
                    con.setRequestProperty("RANGE", "bytes=" + downSize + "-");
                    con.connect();
                    if (con.getResponseCode()==200 || con.getResponseCode()==206) {
                        fileSize = Long.parseLong(PrefUtil.getDownloadFileSize(mContext));
                    }else {
                        LogHelper.w(TAG,"download response code error status : " + downloadStatus+ "responseCode : " +con.getResponseCode());
                        throw new ResponseCodeException(con.getResponseCode());
                    }
                }else if(downloadStatus != 2){
                    con.setRequestProperty("RANGE", "bytes=0-");
                    con.connect();
                    if (con.getResponseCode()!=200 && con.getResponseCode()!=206) {
                        LogHelper.w(TAG,"download response code error status : " + downloadStatus+ "responseCode : " +con.getResponseCode());
                        throw new ResponseCodeException(con.getResponseCode());
                    }

                    LogHelper.w(TAG,"server content-length : " + con.getContentLength());
                    if (con.getContentLength() != -1) {
                        if (con.getContentLength() > 0) {
                            fileSize = con.getContentLength();
                            PrefUtil.setDownloadFileSize(mContext, "" + fileSize);
                        }
                    } else {
                        LogHelper.w(TAG,"download response length error : " + downloadStatus + " length : " +con.getContentLength());
                        throw new ContentLengthException(con.getContentLength());
                    }
                }

                // All expected bytes are already present, so the body is not read.
                if (downSize >= fileSize && fileSize > 0) {
                    downloadStatus = 2;
                    LogHelper.w(TAG,"download file reach expected : " + fileSize+" ,complete download");
                    return;
                }

                // The server's Content-Range decides the true start. With no header or no match
                // the body is the whole file and writing restarts at 0; if the matched number
                // fails to parse, the current downSize is kept.
                String contentRangeHeader = con.getHeaderField("content-range");
                LogHelper.w(TAG,"server content-range : " + contentRangeHeader);
                if (contentRangeHeader != null && !contentRangeHeader.equals("")) {
                    Matcher match = mContentRangPattern.matcher(contentRangeHeader);
                    if (!match.matches()) {
                        LogHelper.w(TAG, "do not support range, download from head!");
                        downSize = 0;
                    } else {
                        try {
                            downSize = Long.valueOf(match.group(1));
                        }catch (Throwable e){
                            LogHelper.w(TAG,"parse download pos error : " +e);
                        }
                    }
                } else {
                    LogHelper.w(TAG, "do not support range, download from head!");
                    downSize = 0;
                }

                // The file is opened without truncation, so writing overwrites the rewound bytes
                // in place.
                raf.seek(downSize);
                LogUtil.debugMsg("raf.seek(downSize):" + downSize);

                InputStream is = con.getInputStream();
                byte[] buff = new byte[BUFF_SIZE];
                if (!bStop) {
                    int len = 0;
                    long lastDowndSize = 0;
                    int lastProgress = 0;
                    // Status 0 is saved before reading so that if the process dies mid-read the
                    // next run resumes from the last saved size.
                    this.downloadStatus = 0;
                    PrefUtil.setDownloadStatus(mContext, "" + downloadStatus);

                    while (!bStop && (mContext != null) && len != -1) {
                        if (!bStop) {
                            len = is.read(buff);
                            if (len != -1&&!bStop) {
                                raf.write(buff, 0, len);
                                downSize += len;
                                progress = (int)(downSize * 100 / fileSize);

                                // Saves and publishes only after more than 60 KB or a gain of at
                                // least one percent: for a 100 MB file one percent is about 1 MB,
                                // so the 60 KB rule fires first.
                                if ((downSize - lastDowndSize) > 60*1024 || (progress - lastProgress) >= 1) {
                                    lastProgress = progress;
                                    PrefUtil.setDownloadSize(mContext,
                                        "" + downSize);
                                    lastDowndSize = downSize;
                                    PrefUtil.setDownloadProgress(mContext,
                                        "" + progress);
                                    LogUtil.debugMsg("------>progress:" + progress
                                        + ",downsize="
                                        + downSize
                                        + ",len="
                                        + len);
                                    publishProgress(downSize);
                                }
                            }
                        }
                    }

                    // The loop ends on a stop or at end of stream; either way the status becomes
                    // paused here and the size checks below decide completion.
                    downloadStatus = 1;
                }

                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                publishProgress(downSize);
                setDownLoadData();

                // A user stop returns quietly; onPostExecute then gets null with status 1 and
                // reports nothing.
                if (downloadStatus == 1 && bStop) {
                    LogHelper.w(TAG, "pause download and return !");
                    return;
                }

                // For a patch the patch MD5 is checked and the patch merged first; the final MD5
                // check then reads the merged APK.
                if (downSize >= fileSize && fileSize > 0) {
                    PrefUtil.setDownloadSize(mContext, "" + downSize);
                    LogHelper.w(TAG, "download size reach expected size : " + downSize);
                    if (Util.isDownloadPatchFile(mContext)) {
                        downloadStatus = 4;
                        PrefUtil.setDownloadStatus(mContext, "" + downloadStatus);
                        String curMd5 = Util.getMD5(downloadFile);
                        String expMd5 = PrefUtil.getPatchFileMD5(mContext);
                        if (curMd5 != null && curMd5.equalsIgnoreCase(expMd5)) {
                            LogHelper.w(TAG, "download patch md5 check success : " + curMd5);
                        } else {
                            LogHelper.w(TAG, "download patch md5 is " + curMd5 + " but expected : " + expMd5);
                            throw new CheckMd5Exception("patch",curMd5,expMd5);
                        }

                        File oldApk = new File(Util.getNewApkFilePath(mContext));
                        File apkFile = UpdatePatchTool.createPatchedFile(mContext, oldApk, downloadFile);
                        if (apkFile != null && apkFile.exists()) {
                            LogHelper.w(TAG, "download patch success apkfile : " + apkFile);
                        }
                    }

                    // In patch mode the verified file is the merged output, not the downloaded
                    // patch.
                    File apkFile = Util.isDownloadPatchFile(mContext) ? new File(Util.getNewApkFilePath(mContext)) : new File(Util.getDownloadPath(mContext));
                    String dowanMd5=null;
                    dowanMd5=Util.getMD5(apkFile);
                    String inputMd5=PrefUtil.getFileMD5(mContext);
                    LogUtil.debugMsg("fileMd5:"+dowanMd5);
                    LogUtil.debugMsg("netMd5:"+inputMd5);
                    if (dowanMd5 != null && dowanMd5.equalsIgnoreCase(inputMd5)) {
                        downloadStatus = 2;
                        PrefUtil.setDownloadStatus(mContext, "" + downloadStatus);
                    } else {
                        // A mismatch here, like the patch check above, makes onPostExecute delete
                        // the files and clear the saved state.
                        throw new CheckMd5Exception("apk",dowanMd5,inputMd5);
                    }
                    return;
                }

                // The stream ended before fileSize bytes, so this attempt counts as a failure for
                // the retry logic below.
                throw new DownloadFileSizeException(downSize, fileSize);
            } catch (CheckMd5Exception e) {
                // an md5 mismatch is not retried
                throw e;
            } catch (ConnectTimeoutException e) {
                // Each network catch below applies the same rule: past the limit the download is
                // marked paused and a ConnectException is thrown, otherwise the loop tries again.
                LogHelper.w(TAG,"download failed : " + e + "retry time : " + retryTime);
                if (retryTime++ > 30) {
                    e.printStackTrace();
                    doDownFail();
                    throw new ConnectException(e);
                }
            } catch (SocketTimeoutException e) {
                LogHelper.w(TAG,"download failed : " + e + "retry time : " + retryTime);
                if (retryTime++ > 30) {
                    e.printStackTrace();
                    doDownFail();
                    throw new ConnectException(e);
                }
            } catch (SocketException e) {
                LogHelper.w(TAG,"download failed : " + e + "retry time : " + retryTime);
                if (retryTime++ > 30) {
                    e.printStackTrace();
                    doDownFail();
                    throw new ConnectException(e);
                }
            } catch (UnknownHostException e) {
                LogHelper.w(TAG,"download failed : " + e + "retry time : " + retryTime);
                if (retryTime++ > 30) {
                    e.printStackTrace();
                    doDownFail();
                    throw new ConnectException(e);
                }
            } catch (Exception e) {
                // Any other error, including the size shortfall above, is retried the same way but
                // is wrapped as a plain UpgradeException.
                LogHelper.w(TAG,"download failed : " + e + "retry time : " + retryTime);
                if(retryTime++ > 30) {
                    e.printStackTrace();
                    doDownFail();
                    throw new UpgradeException(e);
                }
            } finally{
                try{
                    if(raf!=null){
                        raf.close();
                    }
                    if(con!=null){
                        // getInputStream can throw for an error response; that only reaches the
                        // log below.
                        con.getInputStream().close();
                        con.disconnect();
                    }
                }catch(Exception e){
                    LogHelper.w(TAG,"download destroy failed : " + e);
                    e.printStackTrace();
                }
                // Cleared so the next attempt does not close this handle again if opening the file
                // fails.
                raf=null;
            }
        }

        // Reached only when bStop is seen between attempts, which is reported as a failure rather
        // than a pause.
        LogUtil.debugMsg("end---------" + retryTime);
        doDownFail();
        LogHelper.w(TAG,"download failed !");
        throw new UpgradeException("error unknown");
    }

    /**
     * Saves the percent and status but not the byte count, which callers store separately.
     */
    private void setDownLoadData() {
        progress = (int)(downSize * 100 / fileSize);
        PrefUtil.setDownloadProgress(mContext, String.valueOf(progress));
        PrefUtil.setDownloadStatus(mContext, String.valueOf(downloadStatus));
    }

    public boolean isDownloading() {
        return doingRequest;
    }

    public boolean isStoped() {
        return bStop;
    }

    /**
     * Only raises the stop flag; the loops notice it on their next check.
     */
    @Override
    public void onCancelled() {
        bStop = true;
        super.onCancelled();
    }

    private static final int MSG_WHAT_DOWNLOAD_ERROR = 11002;
    private static final int MSG_WHAT_START_DOWNLOAD = 11001;

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the task
     * and delivers listener calls there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_START_DOWNLOAD:
                    if (m_listenerDownload != null && !bStop)
                        m_listenerDownload.onStartDownload();
                    break;
                case MSG_WHAT_DOWNLOAD_ERROR:
                    if (m_listenerDownload != null && !bStop) {
                        UpgradeException e = (UpgradeException)msg.obj;
                        m_listenerDownload.onDownloadFail(e);
                    }
                    break;
            }
        }
    };

    /**
     * Drops pending messages so no callback reaches a listener that is no longer wanted.
     */
    public void removeHandlerMsg() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WHAT_DOWNLOAD_ERROR);
            mHandler.removeMessages(MSG_WHAT_START_DOWNLOAD);
        }
    }

    /**
     * The listener is wrapped and the task returned, so create, set and start can be chained.
     */
    public UpgradeDownloadTask setUpgradeDownloadListener(IUpgradeDownloadListener listener) {
        this.m_listenerDownload = new DownloadListnerWrapper(listener);
        return this;
    }

    public void startDownload() {
        LogUtil.debugMsg( TAG + "startDownload");
        try {
            // An AsyncTask runs only once, so a second call throws IllegalStateException, which is
            // logged here.
            this.execute();
        } catch(Throwable e) {
            LogUtil.debugMsg( TAG + "startDownload: exception occurs, " + e.getMessage());
        }
    }

    /**
     * The listener hears of the pause at once on the caller's thread, while the background loop
     * stops at its next bStop check.
     */
    public void stopDownload(){
        bStop = true;
        doingRequest = false;
        if (m_listenerDownload != null) {
            m_listenerDownload.onPauseDownload();
        }
    }

    /**
     * Turns a thrown UpgradeException into the return value so onPostExecute can report it on the
     * main thread.
     */
    @Override
    public UpgradeException doInBackground(Void... arg0) {
        UpgradeException e;

        doingRequest = true;
        try {
            realDownload();
            e = null;
        } catch (UpgradeException e1) {
            e = e1;
        }

        return e;
    }

    /**
     * Success is reported only with status 2; a paused return with null stays silent. An MD5
     * failure deletes the APK and patch and clears saved state so the next run starts from zero.
     */
    @Override
    public void onPostExecute(UpgradeException e) {
        doingRequest = false;
        if (e == null) {
            if(downloadStatus == 2) {
                try {
                    File apkFile = Util.isDownloadPatchFile(mContext) ? new File(Util.getNewApkFilePath(mContext)) : new File(Util.getDownloadPath(mContext));
                    if (m_listenerDownload != null && !bStop)
                        m_listenerDownload.onDownloadSuccess(apkFile);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        } else {
            File apkFile = Util.isDownloadPatchFile(mContext) ? new File(Util.getNewApkFilePath(mContext)) : new File(Util.getDownloadPath(mContext));
            if (e instanceof CheckMd5Exception) {
                apkFile.delete();
                new File(Util.getPatchFileDownloadPath(mContext)).delete();
                PrefUtil.removeDownloadProgress(mContext);
                PrefUtil.removeDownloadFileSize(mContext);
                PrefUtil.removeDownloadStatus(mContext);
            }

            if (m_listenerDownload != null && !bStop)
                m_listenerDownload.onDownloadFail(e);
        }
        super.onPostExecute(e);
    }

    @Override
    public void onProgressUpdate(Long... progress) {
        if (m_listenerDownload != null && !bStop)
            m_listenerDownload.onUpdateDownloadProgress(this.progress, downSize);

        super.onProgressUpdate(progress);
    }
}
