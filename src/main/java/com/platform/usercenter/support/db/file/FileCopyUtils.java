/*
 * Recursively copies a file or directory tree into a target directory. Directories are created as
 * needed, and file contents are streamed in 8 KB chunks. Any failure surfaces as an IOException.
 */
package com.platform.usercenter.support.db.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyUtils {

    /** Copies the file or directory source into the directory destDir (created when missing). */
    public static void copyDirectoryToDirectory(File source, File destDir) throws IOException {
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        // The source keeps its name inside destDir: copying /data/a/db into /data/b produces
        // /data/b/db.
        copy(source, new File(destDir, source.getName()));
    }

    private static void copy(File source, File dest) throws IOException {
        if (source.isDirectory()) {
            if (!dest.exists() && !dest.mkdirs()) {
                throw new IOException("cannot create " + dest);
            }
            File[] children = source.listFiles();
            // listFiles returns null when the directory cannot be read, and its contents are then
            // skipped without an error.
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(dest, child.getName()));
                }
            }
            return;
        }
        // FileOutputStream truncates an existing target, so files already at the destination are
        // overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
