/*
 * Copies a source directory into a destination under the HTOS user-center folder on its own
 * thread. run creates that folder and asks FileOperation for the destination file. It copies only
 * when the source exists and a destination came back. If the copy succeeds and
 * DBBackUpAndRestorHelper does not report an old package, it deletes the source and the brand
 * user-center folder. A failed copy returns early, so nothing is deleted.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.os.Environment;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.file.FileCopyUtils;
import com.platform.usercenter.support.db.file.FileOperation;

import java.io.File;
import java.io.IOException;

public class MoveFileThread extends Thread {

    private File sourceFile;

    private Context context;
    private File destFile;

    /**
     * These paths are built once, when the class loads, from the external storage root.
     */
    public static final String htosDirPath = Environment.getExternalStorageDirectory() + "/HTOS/.UserCenter";
    public static final String userCenterDirPath = Environment.getExternalStorageDirectory() + "/"
            + StringLookup.getUserCenterDirPrefix() + "UserCenter";
    public static final String brandDirPath = Environment.getExternalStorageDirectory() + "/"
            + StringLookup.getBrandDirName() + "/.UserCenter";

    public MoveFileThread(Context context, File sourceFile) {
        this.sourceFile = sourceFile;
        this.context = context;
    }

    @Override
    public void run() {
        FileOperation.mkdirsHTOs(context, htosDirPath);
        // destFile is assigned only here, so it stays null until run has started.
        destFile = FileOperation.getDestFile(context, htosDirPath);
        if (sourceFile != null && sourceFile.exists() && destFile != null) {
            UCLogUtil.e("MoveFileThread", "mSourceFile = " + sourceFile.getAbsolutePath());
            UCLogUtil.e("MoveFileThread", "mDestFile = " + destFile.getAbsolutePath());
            try {
                // A failed copy is logged and the source is kept; the deletions below are skipped.
                FileCopyUtils.copyDirectoryToDirectory(sourceFile, destFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // 判断是否为旧包
            if (!DBBackUpAndRestorHelper.getInstance().isOldPackage()) {
                FileOperation.deleteFile(context, sourceFile);
                // The brand folder is removed through FileOperation with the context and then
                // again through FileUtils.makeSureFileDelete.
                FileOperation.deleteFile(context, new File(brandDirPath));
                FileUtils.makeSureFileDelete(new File(brandDirPath));
            }
        }
    }
}
