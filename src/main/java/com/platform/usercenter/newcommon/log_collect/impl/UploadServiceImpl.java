/*
 * Collects dated log files from the app's log directories and queues them with the cloud storage
 * agent for upload. upload() picks only files named with today's date. upload(start, end) first
 * parses both yyyyMMdd bounds into the two condition fields, then picks files whose date falls in
 * that inclusive range. Both paths go through doUploadWork, which builds one OCUploadOption per
 * matching file and hands the list over in one addUploadFile call. The directories are the app
 * data dir, plus either the app-specific dir under scoped storage or the external storage dir when
 * permitted.
 */
package com.platform.usercenter.newcommon.log_collect.impl;

import android.Manifest;

import androidx.annotation.NonNull;

import com.heytap.cloud.sdk.cloudstorage.common.OCUploadOption;
import com.heytap.cloud.sdk.cloudstorage.common.OCloudSyncAgent;
import com.heytap.cloud.sdk.cloudstorage.http.ResponseInfo;
import com.platform.usercenter.log.PermissionHelper;
import com.platform.usercenter.newcommon.log_collect.IUpLoad;
import com.platform.usercenter.newcommon.log_collect.LogCollectManager;
import com.platform.usercenter.newcommon.log_collect.LogNoNetworkUtil;
import com.platform.usercenter.newcommon.log_collect.XLogDirPath;
import com.platform.usercenter.support.collection.CollectionUtils;
import com.platform.usercenter.support.device.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadServiceImpl implements IUpLoad {

    private static final String TAG = "UploadServiceImpl";

    private static final String LOG_DIR_PREFIX = "xlog/";
    /**
     * Same name layout as in ClearFileImpl: the date runs from this index up to the last dot.
     */
    private static final int FILE_LOG_TIME_START_INDEX = 11;

    private static final String TIME_FORMAT_STR = "yyyyMMdd";
    /**
     * Range bounds in seconds at local midnight, set by upload(start, end) and read by
     * checkFileByCondition. They keep their last values between calls, and upload() ignores them.
     */
    private long mStartTimestampCondition = 0L;
    private long mEndTimestampCondition = 0L;

    /**
     * 检查文件
     *
     * @param file
     * @param conditionUpload 是否有状态, true 带条件 false 不带条件
     * @return true, 这个文件时要上传的， false, 此文件是不用上传的
     */
    private boolean checkFileByCondition(File file, boolean conditionUpload) {
        // Subdirectories and other non-files are skipped.
        if (file == null || !file.isFile()) {
            return false;
        }
        String fileName = file.getName();
        String fileLogTime;
        try {
            fileLogTime = fileName.substring(FILE_LOG_TIME_START_INDEX, fileName.lastIndexOf("."));
            Logger2.logDebug(TAG, "fileLogTime:" + fileLogTime);
        } catch (Exception e) {
            Logger2.logError(e.getLocalizedMessage());
            // Names that are too short or have no dot are never uploaded.
            return false;
        }

        long logTimestamp = LogDateUtil.date2TimeStamp(fileLogTime, TIME_FORMAT_STR);
        if (conditionUpload) {
            // Both ends are inclusive and every value is a day's midnight, so start 20190301 and
            // end 20190305 pick files dated 20190301 through 20190305. An end bound that failed to
            // parse is 0, and no dated file matches it.
            if (logTimestamp >= mStartTimestampCondition && logTimestamp <= mEndTimestampCondition) {
                Logger2.logDebug(TAG, "checkFileByCondition: true1");
                return true;
            }
        } else {
            //不带条件时只上传今天的日志文件
            if (LogDateUtil.isToday(fileLogTime, TIME_FORMAT_STR)) {
                Logger2.logDebug(TAG, "checkFileByCondition: true2");
                return true;
            }
        }
        Logger2.logDebug(TAG, "checkFileByCondition: false");
        return false;
    }

    private OCUploadOption createOCUploadOption(String filePath) {
        // The leading 1 is passed as is, and the progress callback ignores its updates. The result
        // callback only logs the status, and the third lambda returns whether the device reports a
        // network connection.
        return new OCUploadOption(
                1
                , filePath
                , (String key, double percent) -> {
        }
                , (OCUploadOption option, int responseCode, String responseInfo, ResponseInfo info) -> {
            if (info != null) {
                Logger2.logInfo("upload result" + info.mStatusCode + "\n" + info.mError);
            } else {
                Logger2.logInfo("upload result: responseInfo is null");
            }
        }, () -> {
            //网络判断
            boolean status = LogNoNetworkUtil.isConnectNet(LogCollectManager.getInstance().getContext());

            Logger2.logInfo("checkUploadStatus:" + (status ? " net is ok return true" : " net is not connected return false"));

            return status;
        });
    }

    /**
     * 开始上传工作
     *
     * @param conditionUpload 是否有状态。
     */
    private void doUploadWork(boolean conditionUpload) {
        List<OCUploadOption> uploadFileInfos = getUploadFileInfos(conditionUpload);
        // Nothing is queued when no file matches.
        if (uploadFileInfos == null || uploadFileInfos.size() == 0) {
            Logger2.logInfoWithTag(TAG, "preperingUploadFileinfos is null or empty");
            return;
        }
        // The whole batch is queued in a single call.
        OCloudSyncAgent.addUploadFile(uploadFileInfos);
    }


    private List<String> getLogFilePath() {
        List<String> logDirPathList = new ArrayList<>();
        //data 安装目录
        String logDirPath = XLogDirPath.getLogDirOnAppDataFilePath(LogCollectManager.getInstance().getContext()) + LOG_DIR_PREFIX;
        logDirPathList.add(logDirPath);

        // ClearFileImpl tests the API level directly, while this uses
        // DeviceUtils3.isScopedStorageSupported.
        if (DeviceUtils3.isScopedStorageSupported()) {
            Logger2.logError("UploadServiceImpl call Scoped Storage");
            logDirPath = XLogDirPath.getLogAppSpecificFilePath(LogCollectManager.getInstance().getContext()) + LOG_DIR_PREFIX;
            logDirPathList.add(logDirPath);
            // 这种情况就不需要上传SD卡里面的日志了
            return logDirPathList;
        }
        // 需要动态申请Manifest.permission.READ_EXTERNAL_STORAGE权限
        boolean hasPermission = PermissionHelper.getInstance().hasPermissions(LogCollectManager.getInstance().getContext(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE});
        if (hasPermission) {
            logDirPath = XLogDirPath.getLogDirOnSDFilePath() + LOG_DIR_PREFIX;
            logDirPathList.add(logDirPath);
        }
        return logDirPathList;
    }

    private List<OCUploadOption> getUploadFileInfos(boolean conditionUpload) {
        List<String> logFilePathList = getLogFilePath();

        if (CollectionUtils.isEmpty(logFilePathList)) {
            return null;
        }

        List<OCUploadOption> uploadCloudInfoList = new ArrayList<>();

        for (String logFilePath : logFilePathList) {
            File logFileDirPath = new File(logFilePath);

            File[] listFiles = null;
            // Missing paths, plain files and a null from listFiles all lead to the directory being
            // skipped.
            if (logFileDirPath.exists() && logFileDirPath.isDirectory()) {
                listFiles = logFileDirPath.listFiles();
            }

            if (listFiles == null || listFiles.length == 0) {
                continue;
            }

            for (File logFile : listFiles) {
                if (checkFileByCondition(logFile, conditionUpload)) {
                    // Each matching file becomes its own upload option built from its absolute
                    // path.
                    uploadCloudInfoList.add(createOCUploadOption(logFile.getAbsolutePath()));
                }
            }
        }

        return uploadCloudInfoList;
    }


    @Override
    public void upload() {
        Logger2.logDebug(TAG, "upload");
        // false selects today's files only.
        doUploadWork(false);
    }

    @Override
    public void upload(@NonNull String startTimestamp, @NonNull String endTimestamp) {
        Logger2.logDebug(TAG, "upload2");
        // Parsed as yyyyMMdd; a string that does not parse becomes 0.
        mStartTimestampCondition = LogDateUtil.date2TimeStamp(startTimestamp, TIME_FORMAT_STR);
        mEndTimestampCondition = LogDateUtil.date2TimeStamp(endTimestamp, TIME_FORMAT_STR);
        doUploadWork(true);
    }
}
