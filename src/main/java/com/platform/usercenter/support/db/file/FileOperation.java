/*
 * Small File helpers for moving files to a new directory: create a directory path, look it up, and
 * delete a file or a whole tree.
 */
package com.platform.usercenter.support.db.file;

import android.content.Context;

import java.io.File;

/** File system steps of moving the app's files to a new directory. */
public class FileOperation {

    /** Creates the directory (and its parents) when missing. */
    public static boolean mkdirsHTOs(Context context, String dirPath) {
        File dir = new File(dirPath);
        // True when the directory already exists or is created. False when a file already holds
        // the path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The directory as a file, or null when it does not exist. */
    public static File getDestFile(Context context, String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() ? dir : null;
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // File.delete fails on a non-empty directory, so children go first. Their own results are
        // ignored, and only the final delete decides the return value.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(context, child);
            }
        }
        return file.delete();
    }
}
