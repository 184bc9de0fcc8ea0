/*
 * Static file helpers over java.io: existence checks, creation of files together with their
 * directories, recursive deletion, reading whole streams, files or assets as UTF-8 text, writing
 * streams or bitmaps to files, and turning a URL into a file name. The writers first create
 * missing parent directories through makeSureFileExist. The readers close what they open but leave
 * passed-in streams to the caller.
 */
package com.platform.usercenter.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File helpers: create, delete, read and write files and streams. */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean makeSureDirectoryExists(String dirPath) {
        File dir = new File(dirPath);
        // True when the directory already exists or is created; false when a plain file holds the
        // name or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the file (and its directory) when missing. */
    public static boolean makeSureFileExist(String path) {
        return makeSureFileExist(new File(path));
    }

    public static boolean makeSureFileExist(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked; if it failed, createNewFile throws
                // IOException and false is returned.
                parent.mkdirs();
            }
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean makeSureFileDelete(String path) {
        return makeSureFileDelete(new File(path));
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean makeSureFileDelete(File file) {
        if (file == null || !file.exists()) {
            // A file that is already absent counts as deleted, so null or missing input gives
            // true.
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because a directory can only be deleted once it is
                // empty; a child that fails leaves the directory non-empty, so the final delete
                // returns false.
                makeSureFileDelete(child);
            }
        }
        return file.delete();
    }

    public static String convertStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end of the stream, which ends the loop; the stream is not closed
        // here.
        while ((n = is.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String readStringFromFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return convertStreamToString(in);
        }
    }

    public static String readStringFromAssert(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return convertStreamToString(in);
        }
    }

    /** Writes the stream to the file, replacing it; false when that fails. */
    public static boolean writeToFile(InputStream in, String path) {
        // FileOutputStream truncates an existing file and does not create missing directories, so
        // a path in a missing directory gives false; the input stream stays open.
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void saveToFile(File file, InputStream in) throws IOException {
        // Parent directories are created first, since writeToFile cannot create them.
        makeSureFileExist(file);
        if (!writeToFile(in, file.getPath())) {
            throw new IOException("cannot write " + file);
        }
    }

    public static void saveFile(Bitmap bitmap, String path, int quality) throws IOException {
        File file = new File(path);
        makeSureFileExist(file);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value here.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        }
    }

    /** A file name made from the URL's last path part, without characters a name can't hold. */
    public static String urlToNormalBaseName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String last = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(last)) {
            return null;
        }
        // Uri decodes the segment first, so "/img/a%20b.png" gives "a b.png", which is written as
        // "a_b.png"; a URL with no path segment gives null.
        return last.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
