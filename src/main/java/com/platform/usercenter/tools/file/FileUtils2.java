package com.platform.usercenter.tools.file;

import java.io.File;

/**
 * File helpers of the account screens.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Deletes the file if it is there; whether it is gone. */
    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || file.delete();
    }
}
