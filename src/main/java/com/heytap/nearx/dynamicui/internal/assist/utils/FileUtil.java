/*
 * Static file helpers for the SDK. The unpack directory sits under the files dir of the
 * application held by RapidEnv. Reads and copies stream through an 8 KB buffer, and deletion
 * recurses depth-first. Failures are logged through XLog and reported as null or false instead of
 * being thrown.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import android.content.Context;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the dynamic UI SDK: the directory cloud files are unpacked in, reading, copying and
 * deleting.
 */
public final class FileUtil {
    private static final String TAG = "FileUtil";
    /**
     * Relative to getFilesDir, so the full path ends in files/dynamicui/zip.
     */
    private static final String ZIP_DIR = "dynamicui" + File.separator + "zip";

    private FileUtil() {
    }

    /**
     * The directory cloud files are copied and unpacked in, created when missing.
     */
    public static String getRapidZipDirPath() {
        // Needs RapidEnv to already hold the application, because context is used without a null
        // check.
        Context context = RapidEnv.getApplication();
        File dir = new File(context.getFilesDir(), ZIP_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file's content, or null when it is missing or cannot be read.
     */
    public static byte[] readFromFile(File file) {
        // A directory or a missing path returns null without logging.
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            XLog.e(TAG, "readFromFile " + file, e);
            return null;
        } finally {
            Closer.close(in);
        }
    }

    /**
     * Creates any missing parent directories of the target and overwrites an existing target. Any
     * failure is logged and returns false, and part of the target may already have been written.
     */
    public static boolean copyFile(File source, File target) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "copyFile " + source + " -> " + target, e);
            return false;
        } finally {
            // Both streams are closed whichever step failed, the input first.
            Closer.close(in);
            Closer.close(out);
        }
    }

    /**
     * A null path is ignored.
     */
    public static void deleteFileOrDir(String path) {
        if (path != null) {
            deleteFileOrDir(new File(path));
        }
    }

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static void deleteFileOrDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles can return null on an I/O error; only the entry itself is then attempted, and
        // File.delete fails on a directory that is not empty.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children are deleted first, because a directory must be empty before it can be
                // deleted.
                deleteFileOrDir(child);
            }
        }
        file.delete();
    }
}
