/*
 * Static helpers for external storage and plain file IO. They cover path existence tests,
 * parent-directory creation, writing a whole string, and reading a file with its lines joined by
 * CRLF. IO failures do not propagate: they are logged and sent to McsUtils.logExceptionToDb with a
 * numeric code. Callers then see false, or content that may be partial.
 */
package com.nearme.mcs.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils2 {

    private static final String TAG = "i";

    private FileUtils2() {
    }

    /**
     * Any state other than mounted returns false, including read-only media. An exception thrown
     * by the Environment call also gives false.
     */
    public static boolean isExternalStorageMounted() {
        try {
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean isDirExists(String filePath) {
        if (HostUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);

        return file.exists() && file.isDirectory();
    }

    /**
     * Returns false when the path has no separator, or when it sits directly under the root. For
     * example, "/c.txt" gives parent "". An existing parent returns true without any check that it
     * is a directory.
     */
    public static boolean createParentDir(String filePath) {
        String parentPath = getParentPath(filePath);

        if (HostUtils.isEmpty(parentPath)) {
            return false;
        }
        File dir = new File(parentPath);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }


    /**
     * Everything before the last separator. "/a/b/c.txt" gives "/a/b", "c.txt" gives "", and
     * "/c.txt" gives "" because lastIndex is 0. Null or empty input is returned unchanged.
     */
    public static String getParentPath(String filePath) {
        if (HostUtils.isEmpty(filePath)) {
            return filePath;
        }
        String flagStr = File.separator;
        int lastIndex = filePath.lastIndexOf(flagStr);
        return lastIndex == -1 ? "" : filePath.substring(0, lastIndex);
    }

    public static boolean writeFile(String filePathAndName, String fileContent, boolean append) {
        // Empty content returns false before anything is touched, so this method cannot create an
        // empty file or truncate one to empty.
        if (HostUtils.isEmpty(fileContent)) {
            return false;
        }
        boolean flag = false;
        String filePath;
        FileWriter writer = null;
        try {
            filePath = filePathAndName;
            // The result is ignored. A missing parent shows up instead as an IOException from
            // createNewFile or FileWriter, which is logged under code 18.
            createParentDir(filePath);
            File myFilePath = new File(filePath);
            if (!myFilePath.exists()) {
                myFilePath.createNewFile();
            }
            // When append is false, FileWriter truncates the existing file before writing.
            writer = new FileWriter(filePath, append);
            writer.write(fileContent);
            // 将缓冲里的内容刷新到输出流中。
            writer.flush();
            flag = true;
        } catch (IOException e) {
            McsLogger.logError(TAG, "writeFile", e);
            McsUtils.logExceptionToDb(18, e);
            flag = false;
        } finally {
            // close runs even after a failed write. A close failure is logged under code 19, but
            // flag keeps the value it had.
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                McsLogger.logError(TAG, "writeFile close exp", e);
                McsUtils.logExceptionToDb(19, e);
            }
        }
        return flag;
    }

    public static StringBuilder readFile(String filePath, String charset) {
        File fileLog = new File(filePath);
        BufferedReader reader = null;
        StringBuilder readLog = new StringBuilder("");
        // Returns null for a missing path or a directory. An empty file, or a read error on the
        // first line, returns an empty builder instead, so callers can tell these cases apart.
        if (!fileLog.isFile()) {
            return null;
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileLog), charset));
            String line;
            while ((line = reader.readLine()) != null) {
                // The separator is added only once the content is non-empty, so leading blank
                // lines are dropped. A file "\n\nabc\ndef\n" yields "abc\r\ndef", and the final
                // newline adds nothing because readLine returns null there.
                if (!readLog.toString().equals("")) {
                    readLog.append("\r\n");
                }
                readLog.append(line);
            }
        } catch (IOException e) {
            McsLogger.logError(TAG, "readFile", e);
            McsUtils.logExceptionToDb(15, e);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                McsLogger.logError(TAG, "readFile close exp", e);
                McsUtils.logExceptionToDb(16, e);
            }
        }
        return readLog;
    }

    /**
     * Unlike isDirExists, this returns false for directories.
     */
    public static boolean fileExists(String filePath) {
        if (HostUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);

        return file.exists() && file.isFile();
    }

}
