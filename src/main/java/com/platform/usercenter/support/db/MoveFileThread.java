/*
 * Thread that creates the backup destination directory, copies a source directory into it and,
 * when DBBackUpAndRestorHelper reports the package is not the old one, deletes the source and a
 * password file. A failed copy is logged and ends the thread without deleting anything.
 */
package com.platform.usercenter.support.db;

import android.content.Context;

import com.platform.usercenter.ac.storage.StoragePaths;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.db.file.FileCopyUtils;
import com.platform.usercenter.support.db.file.FileOperation;

import java.io.File;
import java.io.IOException;

public class MoveFileThread extends Thread {

    private static final String TAG = MoveFileThread.class.getSimpleName();
    private Context mContext;

    public MoveFileThread(Context context, File sourceFile) {
        this.mSourceFile = sourceFile;
        this.mContext = context;
    }

    private File mSourceFile;
    private File mDestFile;

    @Override
    public void run() {
        // The destination directory is created before getDestFile resolves it, so the copy target
        // already exists.
        FileOperation.mkdirsHTOs(mContext, StoragePaths.BACKUP_DEST_DIR);
        mDestFile = FileOperation.getDestFile(mContext, StoragePaths.BACKUP_DEST_DIR);
        // Returns without logging when the source is null or missing or no destination could be
        // resolved.
        if (mSourceFile == null || !mSourceFile.exists() || mDestFile == null) {
            return;
        }
        Logger2.logInfo(TAG, "mSourceFile = " + mSourceFile.getAbsolutePath());
        Logger2.logInfo(TAG, "mDestFile = " + mDestFile.getAbsolutePath());
        try {
            // A copy failure is logged and ends the thread, so the deletions below do not run.
            FileCopyUtils.copyDirectoryToDirectory(mSourceFile, mDestFile);
        } catch (IOException e) {
            Logger2.logException(TAG, e);
            return;
        }
        // Deletion is reached only after a successful copy, so the source is removed only once it
        // exists at the destination.
        if (!DBBackUpAndRestorHelper.getInstance().isOldPackage()) {
            Logger2.logInfo(TAG, "isOldPackage=false");
            FileOperation.deleteFile(mContext, mSourceFile);
            File passwordFile = new File(StoragePaths.PASSWORD_FILE_PATH);
            // The password file is passed to both FileOperation.deleteFile and
            // FileUtils2.removeFile.
            FileOperation.deleteFile(mContext, passwordFile);
            FileUtils2.removeFile(passwordFile);
        }
    }
}
