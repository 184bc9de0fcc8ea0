/*
 * Manages on-disk log storage, where entries are appended as JSON lines to one file per day named
 * "fblog" plus the date. On the first write, older daily files are pruned to the newest three. An
 * export of a time window reads at most the two daily files for the window's end and start dates,
 * writes the matching entries as readable lines into a freshly created file, then gzips it and
 * deletes the plain copy. prepareFile is the shared helper that creates parent directories and the
 * file itself.
 */
package com.customer.feedback.sdk.log;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LogFileManager {

    private static String prefix = "fblog";
    /**
     * Cleared on the first cleanOldLogs call with a non-null path, so pruning runs at most once
     * per process.
     */
    private static boolean enabled = true;

    public static String getStorageDir() {
        File sd = Environment.getExternalStorageDirectory();
        if (null == sd) {
            return null;
        }
        return sd.toString();
    }

    /**
     * Expects logPath to end in "/", since file names are appended to it directly.
     */
    public static void cleanOldLogs(String logPath) {
        if (enabled && null != logPath) {
            enabled = false;
            File dir = new File(logPath);
            if (dir.isDirectory()) {
                String[] files = dir.list();
                if (null != files) {
                    // Names carry a yyyy-MM-dd date, so the string sort puts the oldest day first.
                    Arrays.sort(files, new NameComparator());

                    List<String> logList = new ArrayList<String>();

                    for (int i = 0; i < files.length; i++) {
                        String fileName = files[i];
                        if (fileName != null) {
                            if (fileName.startsWith(prefix)) {
                                logList.add(fileName);
                            }
                        }
                    }
                    int count = logList.size();
                    // With five matching files, count - maxCount is 2, so the two earliest names
                    // are deleted and three remain.
                    int maxCount = 3;
                    for (int i = 0; i < (count - maxCount); i++) {
                        deleteFile(logPath + logList.get(i));
                    }
                }
            }
        }
    }

    public static File createLogFile(String filePath) {
        return prepareFile(filePath, false);
    }

    public static void deleteFile(String aPath) {
        if (null != aPath) {
            File file = new File(aPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The directory is logPath up to its last "/", so "/d/logs/" with time 5000 and counter 0
     * gives "/d/logs/5000_0.txt". The shared counter keeps names distinct when two exports share a
     * start time. When logPath is null or has no "/", the external storage dir plus "/fblog" is
     * used instead.
     */
    public static String buildFileName(String logPath, long time) {
        String dir = null;
        int id = counter.getAndIncrement();
        if (null != logPath) {
            int index = logPath.lastIndexOf("/");
            if (index > -1) {
                dir = logPath.substring(0, index);
            } else {
                dir = LogFileManager.getStorageDir() + "/" + prefix;
            }
        } else {
            dir = LogFileManager.getStorageDir() + "/" + prefix;
        }
        String apath = dir + "/" + time + "_" + id + ".txt";

        return apath;
    }

    public static String exportLogs(String logPath, long startTime, long endTime, long maxSize) {
        // The export file is named by start time and counter, unlike the date-named daily files,
        // so the two kinds of name never coincide.
        String filePath = buildFileName(logPath, startTime);

        String aPath = logPath + prefix + LogEntry.formatDate(startTime) + ".txt";
        String bPath = logPath + prefix + LogEntry.formatDate(endTime) + ".txt";

        // When both times fall on the same GMT+8 day, only one daily file is read.
        boolean diffDate = (aPath != null && !aPath.equals(bPath));

        File afile = new File(aPath);
        File bfile = (diffDate ? new File(bPath) : null);
        // Passing update=true empties any existing file of the same name before writing.
        File newFile = LogFileManager.prepareFile(filePath, true);

        if (null != newFile && newFile.exists()) {
            FileWriter fw = null;
            BufferedWriter writer = null;
            LineReader aReader = null;
            LineReader bReader = null;
            try {
                fw = new FileWriter(newFile);
                writer = new BufferedWriter(fw);

                int commitCnt = 0;
                String rawData = null;

                if (diffDate && bfile.exists()) {
                    bReader = new LineReader(bfile, Charset.defaultCharset());
                }
                // The end-date file is drained first, then the start-date file. Each loop also
                // stops once the output file's on-disk length exceeds maxSize.
                while (null != bReader
                        && null != (rawData = bReader.readLine())
                        && newFile.length() <= maxSize) {
                    LogEntry logEntry = new LogEntry(rawData);
                    // The window is inclusive: an entry whose time equals startTime or endTime is
                    // kept.
                    if (!(logEntry.getTime() < startTime || logEntry.getTime() > endTime)) {
                        String data = logEntry.toString() + "\n";
                        writer.write(data);
                        ++commitCnt;
                        //每隔20条，强制flush一次
                        if (commitCnt % 20 == 0) {
                            writer.flush();
                        }
                    }
                }

                if (afile.exists()) {
                    aReader = new LineReader(afile, Charset.defaultCharset());
                }
                while (null != aReader
                        && null != (rawData = aReader.readLine())
                        && newFile.length() <= maxSize) {
                    LogEntry logEntry = new LogEntry(rawData);
                    if (!(logEntry.getTime() < startTime || logEntry.getTime() > endTime)) {
                        String data = logEntry.toString() + "\n";
                        writer.write(data);
                        ++commitCnt;
                        //每隔20条，强制flush一次
                        if (commitCnt % 20 == 0) {
                            writer.flush();
                            commitCnt = 0;
                        }
                    }
                }
                // Flushes whatever was written after the last multiple of 20.
                if (commitCnt % 20 != 0) {
                    writer.flush();
                }
            } catch (FileNotFoundException e) {

            } catch (IOException e) {

            } finally {
                if (null != aReader) {
                    try {
                        aReader.close();
                    } catch (IOException e) {

                    }
                    aReader = null;
                }
                if (null != bReader) {
                    try {
                        bReader.close();
                    } catch (IOException e) {

                    }
                    bReader = null;
                }
                if (null != fw) {
                    try {
                        fw.close();
                    } catch (IOException ioe) {

                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ioe) {

                    }
                    writer = null;
                }
            }
        }
        // If compression throws, the uncompressed path is returned instead of the .gz path.
        String path = filePath;
        try {
            path = GzipUtil2.compressFileAndDelete(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static boolean writeLog(String content, String aLogPath, String date, boolean append) {
        // The name is aLogPath + "fblog" + date + ".txt", giving one file per day; append is
        // passed through so each entry adds a line.
        String fileName = aLogPath + prefix + date + ".txt";
        cleanOldLogs(aLogPath);
        File file = createLogFile(fileName);
        if (file != null) {
            FileWriter aFile = null;
            try {
                aFile = new FileWriter(file, append);
                aFile.write(content);
                aFile.flush();
            } catch (IOException e) {
            } finally {
                if (aFile != null) {
                    try {
                        aFile.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return false;
    }

    public static File prepareFile(String aPath, boolean update) {
        // Backslashes become "/" so the last-separator search finds the parent directory on either
        // style of path.
        String path = aPath.replaceAll("\\\\", "/");

        File file = null;
        boolean validPath = true;
        int index = path.lastIndexOf("/");
        // A path with no "/" leaves file null, so null is returned.
        if (index > -1) {
            String directory = path.substring(0, index);
            File dir = new File(directory);
            if (!dir.exists()) {
                // Another thread (the writer or an export) may create the directory meanwhile.
                validPath = dir.mkdirs() || dir.isDirectory();
            }
            if (validPath) {
                file = new File(path);
                try {
                    if (!file.exists()) {
                        validPath = file.createNewFile();
                    } else if (update) {
                        validPath = file.delete();
                        if (validPath)
                            validPath = file.createNewFile();
                    }
                } catch (IOException e) {
                }
            }
        }
        return (!validPath ? null : file);
    }

    /**
     * Shared across all threads; getAndIncrement gives each buildFileName call its own suffix.
     */
    public static AtomicInteger counter = new AtomicInteger(0);
}
