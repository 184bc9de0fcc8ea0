/*
 * Logs SDK messages to logcat under one tag, prefixed with the app's package name, the thread name
 * and the caller's tag. Debug and info output only runs when the compile-time DEBUG_ENABLED is
 * set; warnings and errors also appear when the system property persist.sys.assert.panic is true.
 * Debug and info entries are also appended through dispatchLog to a dump file in a .mcs folder at
 * the root of external storage, either inline or on a new thread.
 */
package com.nearme.mcs.util;

import android.os.Environment;
import android.os.SystemProperties;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public abstract class McsLogger {

    /**
     * A compile-time false constant, so the bodies of logDebug and logInfo never run and their
     * file output never happens.
     */
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Picks between writing the dump file on the calling thread and starting a new thread for each
     * entry.
     */
    private static boolean asyncLogging;

    private static final String LOG_TAG = "mcs";

    private static final String LOG_CLASS_NAME = "com.nearme.mcs.util.l";

    private static final String DUMP_FILE_NAME = "mcs.dump";

    /**
     * Fills in the date as year-month-day and the time as hours:minutes:seconds from the same
     * Date, then level, tag and message.
     */
    private static final String LOG_FORMAT = "[%tF %tT][%s][%s]%s";

    private static final String LEVEL_DEBUG = "D";
    private static final String LEVEL_ERROR = "E";
    private static final String LEVEL_INFO = "I";
    private static final String LEVEL_WARN = "W";

    private static final boolean FLAG_ONE = false;
    private static final boolean FLAG_THREE = false;
    private static final boolean FLAG_TWO = false;

    private static final int FLAG_VALUE_16 = 16;
    private static final int FLAG_VALUE_2 = 2;
    private static final int FLAG_VALUE_8 = 8;
    private static final int FLAG_VALUE_4 = 4;

    public static void logDebug(String TAG, String msg) {
        logDebug(TAG, msg, null);
    }

    public static void logDebug(String TAG, String msg, Throwable e) {
        if (DEBUG_ENABLED) {
            Log.d(LOG_TAG, getCallerLocation() + Thread.currentThread().getName() + ":" + TAG + " : " + msg, e);
            dispatchLog(LEVEL_DEBUG, TAG, msg, e);
        }
    }

    public static void logError(String TAG, String msg) {
        logError(TAG, msg, null);
    }

    public static void logError(String TAG, String msg, Throwable e) {
        // Errors bypass the dump file; they only go to logcat, and only when DEBUG_ENABLED or the
        // system property is true.
        if (DEBUG_ENABLED || SystemProperties.getBoolean("persist.sys.assert.panic", false)) {
            Log.e(LOG_TAG, getCallerLocation() + Thread.currentThread().getName() + ":" + TAG + " : " + msg, e);
        }
    }

    public static void logInfo(String TAG, String msg) {
        logInfo(TAG, msg, null);
    }

    public static void logInfo(String TAG, String msg, Throwable e) {
        if (DEBUG_ENABLED) {
            Log.i(LOG_TAG, getCallerLocation() + Thread.currentThread().getName() + ":" + TAG + " : " + msg, e);
            dispatchLog(LEVEL_INFO, TAG, msg, e);
        }
    }

    public static void logWarn(String TAG, String msg) {
        logWarn(TAG, msg, null);
    }

    public static void logWarn(String TAG, String msg, Throwable e) {
        if (DEBUG_ENABLED || SystemProperties.getBoolean("persist.sys.assert.panic", false)) {
            Log.w(LOG_TAG, getCallerLocation() + Thread.currentThread().getName() + ":" + TAG + " : " + msg, e);
        }
    }

    private static String getCallerLocation() {
        // Gives the app package name in parentheses, which is the prefix on every logcat line
        // here.
        return "(" + McsUtils.getPackageNameOrEmpty(McsUtils.getAppContext()) + ")";
    }

    private static void dispatchLog(final String level, final String tag, final String msg, final Throwable tr) {
        if (!asyncLogging) {
            writeLogFile(level, tag, msg, tr);
            return;
        }

        // Each entry gets its own thread, so with async logging the lines in the dump file can
        // appear out of order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                McsLogger.writeLogFile(level, tag, msg, tr);
            }
        }).start();
    }

    /**
     * Returns true once storage is mounted, whether or not mkdirs succeeds; false when storage is
     * unavailable or an exception is thrown.
     */
    public static boolean initLogDir() {
        File sdDir;
        File storageDir;
        boolean success = false;
        try {
            sdDir = null;
            //检查sdcard是否存在
            if (isExternalStorageMounted()) {
                sdDir = Environment.getExternalStorageDirectory();//获取root 目录
            }
            if (sdDir != null) {
                storageDir = new File(sdDir + File.separator + ".mcs");
                if (!(storageDir.exists())) {
                    storageDir.mkdirs();
                }
                success = true;
            } else {
                Log.e(LOG_CLASS_NAME, "sd card not ready!");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "init log stream failed", e);
        }
        return success;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private static File getStorageDir() {
        File storageDir = null;
        if (isExternalStorageMounted()) {
            storageDir = Environment.getExternalStorageDirectory();
        }
        return storageDir;
    }

    /**
     * Checks storage and creates the folder again on every entry, then appends to mcs.dump; if the
     * file can't be opened the stack trace goes to standard error and the entry is lost.
     */
    static void writeLogFile(String level, String tag, String msg, Throwable tr) {
        if (initLogDir()) {
            File dumpFile = new File(getStorageDir() + File.separator + ".mcs", DUMP_FILE_NAME);
            PrintStream ps = null;
            try {
                // Opens in append mode with auto-flush, and finally closes it after each entry, so
                // no stream is kept open between calls.
                ps = new PrintStream(new FileOutputStream(dumpFile, true), true);
                Date date = new Date();
                ps.printf(LOG_FORMAT, date, date, level, tag, msg);
                ps.println();
                if (tr != null) {
                    tr.printStackTrace(ps);
                    ps.println();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (ps != null) {
                    ps.close();
                }
            }
        } else {
            Log.e(LOG_CLASS_NAME, "log file not ready!");
        }
    }
}
