/*
 * Deletes dated log files older than a given number of days, at most once per calendar day. clear
 * moves the work to a background runner. There it checks and records the last run time in shared
 * preferences, then takes a class-wide lock. Under the lock it lists each directory from
 * getLogFileDir and reads a yyyyMMdd date out of each file name with getLogFileTime. A file is
 * deleted when checkFile finds that date before the cutoff from LogDateUtil. Both sides of that
 * comparison are seconds at local midnight.
 */
package com.platform.usercenter.newcommon.log_collect.impl;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.platform.usercenter.log.PermissionHelper;
import com.platform.usercenter.newcommon.log_collect.IclearFile;
import com.platform.usercenter.newcommon.log_collect.LogCollectManager;
import com.platform.usercenter.newcommon.log_collect.LogSpHelper;
import com.platform.usercenter.newcommon.log_collect.XLogDirPath;
import com.platform.usercenter.support.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.thread.AsyncRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearFileImpl implements IclearFile {
    private static final String LOG_DIR_PREFIX = "xlog/";
    /**
     * Number of leading file-name characters skipped before the date. For a name with 11
     * characters before 20190304 and an extension, the date read is 20190304.
     */
    private static final int FILE_LOG_TIME_START_INDEX = 11;
    private static final String TAG = "ClearFileImpl";

    /**
     * Returns true when the file's day starts before the cutoff. The test is strict, so with a
     * cutoff of 20190305 a file dated 20190304 is deleted and one dated 20190305 is kept. A date
     * part that fails to parse comes back from date2TimeStamp as 0, which is below any nonzero
     * cutoff, so that file also counts as old.
     */
    private boolean checkFile(@NonNull String fileLogTime, long maxDayTime) {
        long logTime = LogDateUtil.date2TimeStamp(fileLogTime, LogDateUtil.TIME_FORMAT_STR);
        if (logTime < maxDayTime) {
            Logger2.logDebug(TAG, "checkFile is true");
            return true;
        }
        Logger2.logDebug(TAG, "checkFile is false");
        return false;
    }

    /**
     * 清除当前天数maxDays之前的日志文件
     */
    private void doClearFileWork(int maxDays) {
        // Seconds since the epoch, used only in the log line below.
        long currentTime = System.currentTimeMillis() / 1000L;
        // Example: today 20190310 and maxDays 5 give the timestamp of 20190305 00:00:00, in
        // seconds.
        long maxDayTime = LogDateUtil.calculateMinDayMillis(maxDays);
        Logger2.logDebug(TAG, "currentTime=" + currentTime + "\n" + "maxDayTime=" + maxDayTime);
        // 0 means the time could not be calculated
        if (maxDayTime == 0L) {
            Logger2.logDebug(TAG, "maxDayTime is 0 return");
            return;
        }

        List<String> logFilePathList = getLogFileDir();

        if (CollectionUtils.isEmpty(logFilePathList)) {
            return;
        }

        for (String logFilePath : logFilePathList) {
            File logFileDirPath = new File(logFilePath);

            File[] listFiles = null;
            // A missing path or a plain file leaves listFiles null, and the directory is skipped.
            if (logFileDirPath.exists() && logFileDirPath.isDirectory()) {
                listFiles = logFileDirPath.listFiles();
            }

            if (listFiles == null || listFiles.length == 0) {
                continue;
            }

            for (File logFile : listFiles) {
                String fileLogTime = getLogFileTime(logFile);
                // Names too short or without a dot yield null from getLogFileTime, so those files
                // are left in place.
                if (TextUtils.isEmpty(fileLogTime)) {
                    continue;
                }
                if (checkFile(fileLogTime, maxDayTime)) {
                    // A failed delete is only logged, and the loop goes on with the next file.
                    boolean fileDeleteStatus = logFile.delete();
                    Logger2.logDebug(TAG, "file delete status=" + fileDeleteStatus);
                }
            }
        }
    }


    /**
     * here same with upload file path
     * always the app data log dir; on Android 11 and above the app specific dir,
     * otherwise the sdcard dir when the storage permissions are granted
     */
    private List<String> getLogFileDir() {
        // The data directory is always the first entry, so the list is never empty. At most one
        // more path follows it.
        List<String> logDirPathList = new ArrayList<>();
        //data 安装目录
        String logDirPath = XLogDirPath.getLogDirOnAppDataFilePath(LogCollectManager.getInstance().getContext()) + LOG_DIR_PREFIX;
        logDirPathList.add(logDirPath);

        if (Build.VERSION.SDK_INT >= 30) {
            Logger2.logError("ClearFileImpl call Scoped Storage");
            logDirPath = XLogDirPath.getLogAppSpecificFilePath(LogCollectManager.getInstance().getContext()) + LOG_DIR_PREFIX;
            logDirPathList.add(logDirPath);
            // 如果当前SDK或手机系统版本大于Android 11.这种情况就不需要删除SD卡里面的日志了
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


    /**
     * get log time from file name,
     * the time starts at FILE_LOG_TIME_START_INDEX and ends before the last "."
     */
    private String getLogFileTime(File file) {
        String fileLogTime = null;
        String fileName = file.getName();
        try {
            // lastIndexOf returns -1 when there is no dot, and substring throws when the end falls
            // below index 11. The exception is caught and null is returned.
            fileLogTime = fileName.substring(FILE_LOG_TIME_START_INDEX, fileName.lastIndexOf("."));
            Logger2.logDebug(TAG, "fileLogTime:" + fileLogTime);
        } catch (Exception e) {
            Logger2.logError(e.getLocalizedMessage());
        }
        return fileLogTime;
    }


    @Override
    public void clear(final int maxDays) {
        // Everything below runs off the caller's thread, so clear returns before any file is
        // touched.
        AsyncRunner.execute(() -> {
            Logger2.logDebug(TAG, "doClearFileWork maxDays=" + maxDays);
            //查看今天是否执行过清理文件任务，如果执行过就不执行了
            if (LogDateUtil.isToday(LogSpHelper.getExecuteClearLogFileTaskTime(LogCollectManager.getInstance().getContext()))) {
                Logger2.logDebug(TAG, "today is execute so return");
                return;
            }

            Logger2.logDebug(TAG, "today is not execute so execute and write sp ");
            // The run time is saved before deletion starts, so a run that stops partway still
            // blocks further runs until the next day.
            LogSpHelper.setExecuteClearLogFileTaskTime(LogCollectManager.getInstance().getContext(),
                    System.currentTimeMillis());
            // The lock is the class object, so clear calls on different instances never delete at
            // the same time.
            synchronized (ClearFileImpl.class) {
                doClearFileWork(maxDays);
            }
        });

    }


}
