/*
 * Installs cloud-delivered view bundles. initEngine prunes old bundle folders, keeping the
 * highest-numbered one, then registers itself for cloud files and requests a download. Each
 * received file goes through onFileReceive, which copies it to <md5>.zip, and then
 * handleCloudUpdateFile. That step skips the file when its entry CRCs equal the installed
 * folder's, unpacks it into tmp, verifies the unpacked CRCs against the zip, and moves tmp to
 * <md5>_<version+1>. The path getters combine zipFileDir with FILE_UPDATE_DIR, so they follow the
 * folder chosen by the last pruning pass.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

import androidx.collection.ArrayMap;

import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.internal.assist.data.LocalizeLanguageManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.Closer;
import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.assist.utils.MD5;
import com.heytap.nearx.dynamicui.internal.assist.utils.Utils;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.assist.utils.ZipFileUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile.CloudFileReceptionInterface;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 动态视图动态更新分发、校验、解压、升级表的工具类
 */

public class RapidUpdateEngine implements CloudFileReceptionInterface, IRapidUpdateEngine {
    private final String TAG = RapidUpdateEngine.class.getSimpleName();
    /**
     * Result codes of handleCloudUpdateFile; onFileReceive treats only FILE_SUCCESS as success.
     */
    private final int FILE_SUCCESS = 0;
    private final int FILE_SAME = 1;                                      //更新文件和现有的文件一致
    private final int FILE_NULL = 2;                                      //更新文件不存在，或为空
    private final int FILE_FAIL = 3;                                      //更新失败，通常为文件解压失败
    /**
     * 表格文件存储更新目录
     */
    private final String zipFileDir;
    /**
     * hotUpdate目录下 动态视图缓存目录
     * 标识文件目录
     */
    private String FILE_UPDATE_DIR = null;
    /**
     * 表格文件版本
     */
    private int version = -1;
    private final String LUA = "lua";
    private final String XML = "xml";
    private final String IMAGE = "image";
    private final String LOCALIZE = "localize";

    private RapidUpdateEngine() {
        zipFileDir = FileUtil.getRapidZipDirPath();
    }

    public static RapidUpdateEngine getInstance() {

        return SingleHolder.INSTANCE;
    }

    /**
     * 比较zip包中文件的crc值和给定的crc值是否一致
     *
     * @param file1 zip文件
     * @param fileCrcMap 文件名到crc值的映射
     * @return 是否一致
     */
    private boolean compareFilesCRC(File file1, Map<String, Long> fileCrcMap) {
        // An empty reference map never matches, so an empty or missing installed folder cannot
        // yield FILE_SAME, and an empty unpack fails verification.
        if (fileCrcMap.isEmpty() || !file1.isFile()) {
            return false;
        }
        ArrayMap<String, Long> map1 = (ArrayMap<String, Long>) loadZipFileCrcNum(file1);
        // Both maps are keyed by base file name. For example, zip {a.xml:10, b.lua:20} against
        // folder {a.xml:10} fails here on size, while an identical pair passes the loop.
        if (map1.size() != fileCrcMap.size())
            return false;

        for (String name : map1.keySet()) {
            long crc = map1.get(name);
            if (!fileCrcMap.containsKey(name) || crc != fileCrcMap.get(name)) {
                return false;
            }

        }
        return true;
    }

    /**
     * description ：获取文件夹下文件的crc值数组
     */
    private Map<String, Long> getFilesCrcMap(File file) {
        // One CRC32 instance is reset before each file, so every value covers a single file's
        // bytes.
        CRC32 crc32 = new CRC32();
        ArrayMap<String, Long> crcMap = new ArrayMap<>(8);
        if (file != null && file.exists() && file.isDirectory()) {
            List<File> noHandleFiles = new LinkedList<>();
            noHandleFiles.add(file);
            File tmp;
            while (!noHandleFiles.isEmpty()) {
                tmp = noHandleFiles.remove(0);
                if (!tmp.exists()) {
                    continue;
                }
                File[] ltmp = tmp.listFiles();
                if (ltmp == null || ltmp.length == 0) {
                    continue;
                }

                for (File inf : ltmp) {
                    if (inf.isDirectory()) {
                        noHandleFiles.add(inf);
                    } else {
                        // Files that read back as null are left out of the map, which then fails
                        // the size check in compareFilesCRC.
                        byte[] contentBytes = FileUtil.readFromFile(inf);
                        if (contentBytes == null) {
                            continue;
                        }
                        crc32.reset();
                        crc32.update(contentBytes);
                        // Keyed by base name only, so a later file with the same name in another
                        // subfolder overwrites the earlier entry.
                        crcMap.put(inf.getName(), crc32.getValue());
                    }
                }
            }
        }
        return crcMap;
    }

    /**
     * description ：处理云控动态视图表格文件的接口回调
     */
    private int handleCloudUpdateFile(final File file) {

        if (file != null && file.exists()) {
            int result = FILE_SUCCESS;
            // The name is the MD5 from onFileReceive, because transformCloudFile2Zip named the
            // copy <md5>.zip.
            String fileName = file.getName().replace(".zip", "");
            String tmpUnzipDir = zipFileDir + File.separator + "tmp" + File.separator;
            File oldFile = new File(getFileUpdateDir());

            //判断新下载的更新文件和已经存在的更新文件crc值是否一致
            if (oldFile.exists()) {
                // Compares the new zip's recorded entry CRCs with CRCs computed from the installed
                // folder's files, so an identical bundle stops before unpacking.
                Map<String, Long> oldFileCRCMap = getFilesCrcMap(oldFile);
                boolean isFilesSame = compareFilesCRC(file, oldFileCRCMap);
                if (isFilesSame) {
                    XLog.d(TAG, "onFileReceive: 更新的文件相同，终止更新动作");
                    return FILE_SAME;
                }
            }

            //解压更新文件
            boolean unzipResult = ZipFileUtils.upzip2Dir(file.getAbsolutePath(), tmpUnzipDir);
            // The unzip outcome is reported under 12102 whether or not it succeeded.
            Map unzipStateInfo = new android.util.ArrayMap<>(4);
            unzipStateInfo.put("UnzipResult", unzipResult);
            DataReportHandler.getInstance().reportCloudFileData("12102", unzipStateInfo);

            if (!unzipResult) {
                //解压失败删除文件，并返回错误码
                XLog.d(TAG, "onFileReceive: 解压失败，清除解压路径");
                FileUtil.deleteFileOrDir(tmpUnzipDir);
                result = FILE_FAIL;
            } else {
                //解压成功，校验解压后的文件crc值和zip包中的文件crc值
                Map<String, Long> newFileCRCMap = getFilesCrcMap(new File(tmpUnzipDir));
                // Checks that the unpacked bytes match the CRCs stored in the zip, catching a bad
                // or partial extraction.
                boolean compareResult = compareFilesCRC(file, (ArrayMap<String, Long>) newFileCRCMap);
                XLog.d(TAG, "onFileReceive: 解压前后文件校验，校验结果  " + compareResult);
                if (compareResult) {
                    //解压成功且crc值校验一致,构造存储文件的路径
                    String oldFileMD5 = oldFile.getName().split("_")[0];
                    Map newFileData = new android.util.ArrayMap<>(4);
                    newFileData.put("OldFileVersion", version);
                    newFileData.put("OldFileMD5", oldFileMD5);
                    newFileData.put("NewFileMD5", fileName);
                    newFileData.put("NewFileVersion", version + 1);
                    DataReportHandler.getInstance().reportCloudFileData("12103", newFileData);

                    // The new folder number is one above the current version. With version 3 the
                    // bundle goes to <md5>_4, and with no installed bundle (version -1) it goes to
                    // <md5>_0.
                    File cacheDir = new File(zipFileDir + File.separator + fileName + "_" + (version + 1) + File.separator);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    // The move is done under the instance lock, which clearUpdateFilesInDir also
                    // holds, so pruning and installing do not interleave.
                    synchronized (this) {
                        File tmpfile = new File(tmpUnzipDir);
                        tmpfile.renameTo(cacheDir);
                    }
                    IUpdateFileCallback updateFileCallback = RapidManager.getInstance().getRapidDynamicuiInfo().getUpdateFileCallback();
                    if (updateFileCallback != null) {
                        updateFileCallback.FileUpdateResult(true);
                    }
                } else {
                    FileUtil.deleteFileOrDir(tmpUnzipDir);
                    result = FILE_FAIL;
                }
            }
            return result;
        }
        return FILE_NULL;
    }

    private Map<String, Long> loadZipFileCrcNum(File zipFile) {
        Map<String, Long> crcMap = new ArrayMap<>(8);
        ZipFile zf = null;
        ZipEntry entry = null;
        try {
            zf = new ZipFile(zipFile);
            // Records each file entry's stored CRC under the part after the last separator. For
            // example, "xml/a.xml" becomes "a.xml", matching the base-name keys of getFilesCrcMap.
            for (Enumeration<? extends ZipEntry> entries = zf.entries(); entries.hasMoreElements(); ) {
                entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    String tmpPath = entry.getName();
                    if (tmpPath.contains(File.separator)) {
                        String[] array = tmpPath.split(File.separator);
                        tmpPath = array[array.length - 1];
                    }
                    long crc32 = entry.getCrc();
                    crcMap.put(tmpPath, crc32);
                }
            }
        } catch (Exception e) {
            // On any failure the entries gathered so far are returned, and the zip is closed in
            // finally.
            XLog.d("Crash", "crash is : ", e);
            DataReportHandler.getInstance().reportCrashData(e);
        } finally {
            Closer.close(zf);
        }
        return crcMap;
    }

    private File transformCloudFile2Zip(File file, String fileName) {
        // The copy lands at zipFileDir/<fileName>.zip, replacing any earlier copy with that name.
        String tmpPath = FileUtil.getRapidZipDirPath() + File.separator + fileName + ".zip";
        File tmpFile = new File(tmpPath);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        FileUtil.copyFile(file, tmpFile);
        return tmpFile;
    }

    /**
     * Keeps only the highest-numbered <name>_<version> folder and deletes every other entry in
     * zipFileDir. That includes tmp and the copied zips, because their names lack an underscore.
     * It runs only in the main process, and it sets version and FILE_UPDATE_DIR as it scans.
     */
    synchronized void clearUpdateFilesInDir() {
        boolean isMainProcess = Utils.isMainProcess(RapidManager.getInstance().getRapidDynamicuiInfo().getAppContext());
        XLog.d(TAG, "clearUpdateFilesInDir: 当前是否是主进程 " + isMainProcess);
        if (!isMainProcess) {
            return;
        }

        File[] tmpFiles = new File(zipFileDir).listFiles();
        List<File> tmpFileList = new ArrayList<>();
        File existUpdateFile = null;
        int maxVersion = -1;
        for (File file : tmpFiles) {
            String fileName = file.getName();
            if (!fileName.contains("_")) {// 当前文件不是表格文件目录
                tmpFileList.add(file);
                continue;
            }

            // The text after the first underscore must be an integer. Otherwise parseInt throws,
            // which initEngine catches and reports.
            int currentVersion = Integer.parseInt(fileName.split("_")[1]);
            //程序初始化会将最新版本的更新文件目录存在FILE_UPDATE_DIR中，其余更新文件全部删除
            if (currentVersion >= maxVersion) {
                maxVersion = currentVersion;
                version = maxVersion;
                FILE_UPDATE_DIR = fileName;
                if (existUpdateFile != null) {
                    tmpFileList.add(existUpdateFile);
                }
                existUpdateFile = file;
            } else {
                tmpFileList.add(file);
            }
        }

        tmpFileList.remove(existUpdateFile);//不是最新表格更新文件，删除此文件夹
        for (File tmpFile : tmpFileList) {
            FileUtil.deleteFileOrDir(tmpFile);
        }
    }

    @Override
    public String getFileUpdateDir() {
        // Until a versioned folder has been found, FILE_UPDATE_DIR is null, and string
        // concatenation puts "null" into this and the following paths.
        return zipFileDir + File.separator + FILE_UPDATE_DIR + File.separator;
    }

    @Override
    public String getImageFileUpdateDir() {
        return zipFileDir + File.separator + FILE_UPDATE_DIR + File.separator + IMAGE + File.separator;
    }

    @Override
    public String getLocalizeFileUpdateDir() {
        return zipFileDir + File.separator + FILE_UPDATE_DIR + File.separator + LOCALIZE + File.separator;
    }

    @Override
    public String getLuaFileUpdateDir() {
        return zipFileDir + File.separator + FILE_UPDATE_DIR + File.separator + LUA + File.separator;
    }

    @Override
    public String getXMLFileUpdateDir() {
        return zipFileDir + File.separator + FILE_UPDATE_DIR + File.separator + XML + File.separator;
    }

    @Override
    public void initEngine() {
        // Pruning runs first, so version and FILE_UPDATE_DIR are set before the listener is
        // registered and a download is requested. Any exception is recorded as a custom event
        // instead of propagating.
        try {
            XLog.d(TAG, "initEngine: 更新引擎初始化");
            clearUpdateFilesInDir();
            LocalizeLanguageManager.getInstance().initLanguageMap();
            RapidManager.getInstance().getCloudFileManager().registerFileListener(this);
            RapidManager.getInstance().getCloudFileManager().updateCouldFile();
        } catch (Exception exception) {
            try {
                ArrayMap<String, String> extraMap = new ArrayMap<>();
                extraMap.put("CloudFileCrash", XLog.getMessageFromThrowable(exception));
                DataReportHandler.getInstance().recordCustomEvent(RapidEnv.getApplication(), 20246, "10010", "10011",
                        extraMap);
            } catch (Exception eee) {
            }
        }
    }

    /**
     * description ：文件接收回调
     */
    @Override
    public boolean onFileReceive(File file) {
        try {
            String fileName = file.getName();
            XLog.d(TAG, "云控文件接口回调 文件名称：" + fileName);
            //解压下载的视图更新文件
            String fileMD5 = MD5.getFileMD5(file);
            // Naming the copy by the content MD5 lets handleCloudUpdateFile use that MD5 as the
            // bundle folder name.
            File zipFile = transformCloudFile2Zip(file, fileMD5); //复制为zip文件后再处理
            int state = handleCloudUpdateFile(zipFile);

            //状态码为1时不作上传处理
            XLog.d(TAG, "云控文件更新结果：" + state);
            // A bundle identical to the installed one is not reported under 12101. Every other
            // outcome is, including failures.
            if (state != FILE_SAME) {
                Map dataMap = new android.util.ArrayMap<>(8);
                dataMap.put("CloudFileMD5", fileMD5);
                dataMap.put("CloudFileName", fileName);
                dataMap.put("CloudFileSize", file.length());
                DataReportHandler.getInstance().reportCloudFileData("12101", dataMap);
            }
            return state == FILE_SUCCESS;
        } catch (Throwable exception) {
            try {
                ArrayMap<String, String> extraMap = new ArrayMap<>();
                extraMap.put("CloudFileCrash", XLog.getMessageFromThrowable(exception));
                DataReportHandler.getInstance().recordCustomEvent(RapidEnv.getApplication(), 20246, "10010", "10011",
                        extraMap);
            } catch (Exception eee) {
            }
            return false;
        }
    }

    /**
     * Requests a fresh cloud file under the instance lock and returns -1 whatever happens.
     */
    public synchronized int sendRequest(long l) {
        RapidManager.getInstance().getCloudFileManager().updateCouldFile();
        return -1;
    }

    /**
     * The holder class is initialised on the first getInstance call, which runs the constructor
     * that reads the zip directory path.
     */
    private static class SingleHolder {
        private static final RapidUpdateEngine INSTANCE = new RapidUpdateEngine();
    }

}
