/*
 * Extracts a zip archive entry by entry into a directory, writing each file through an 8 KB
 * buffer. Each entry's path is resolved canonically and checked to stay inside the target
 * directory before anything is written for it. The first failure stops the loop and returns false.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipFileUtils {
    private static final String TAG = "ZipFileUtils";

    private ZipFileUtils() {
    }

    /**
     * Unpacks every entry of the zip into the directory, keeping the entries' folders. An entry
     * that would land outside the directory fails the whole unpack. Returns true on success.
     */
    public static boolean upzip2Dir(String zipPath, String dirPath) {
        ZipFile zipFile = null;
        try {
            File dir = new File(dirPath);
            // Fails early when the directory neither exists nor can be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            // The trailing separator stops a sibling such as "/data/zip2" from passing as inside
            // "/data/zip". It also rejects an entry that resolves to the directory itself.
            String root = dir.getCanonicalPath() + File.separator;
            zipFile = new ZipFile(zipPath);
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dir, entry.getName());
                // getCanonicalPath resolves ".." and symbolic links, so an entry named "../x"
                // resolves above the root and fails.
                if (!target.getCanonicalPath().startsWith(root)) {
                    XLog.e(TAG, "entry outside target dir: " + entry.getName());
                    return false;
                }
                if (entry.isDirectory()) {
                    // Directory entries are only created; the files inside them come as separate
                    // entries.
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    // Parents are created here as well, because an archive need not list directory
                    // entries before their files.
                    parent.mkdirs();
                }
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = zipFile.getInputStream(entry);
                    out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    Closer.close(in);
                    Closer.close(out);
                }
            }
            // Files written before a failure are left in place in the directory.
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "upzip2Dir " + zipPath, e);
            return false;
        } finally {
            Closer.close(zipFile);
        }
    }
}
