/*
 * Keeps one text value as a single file in the MediaStore Downloads collection, under a fixed
 * relative path and found by a fixed title and display name. insetOrUpdateDatum writes it,
 * queryDatum reads it back and deleteDatum removes it. All three locate the file through
 * queryDatumUriByTitle, so each acts on the first matching entry. The RELATIVE_PATH column and the
 * Downloads collection need Android Q.
 */
package com.platform.usercenter.support.db;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.platform.usercenter.ac.storage.StoragePaths;
import com.platform.usercenter.common.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

class BackupTransfer {
    private static final String RELATIVE_PATH = StoragePaths.TEMP_BACKUP_DIR_NAME;
    private static final String TITLE = "heytap_backup";
    private static final String DISPLAY_NAME = "heytap_backup";

    private static final String TAG = BackupTransfer.class.getSimpleName();
    /**
     * Taken from the context given to the constructor and used for every insert, query, open and
     * delete.
     */
    private ContentResolver mBackupResolver;

    @TargetApi(Build.VERSION_CODES.Q)
    private ContentValues createFileDescription() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis());
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, DISPLAY_NAME);
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, RELATIVE_PATH);
        contentValues.put(MediaStore.Downloads.TITLE, TITLE);
        contentValues.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.Downloads.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        return contentValues;
    }

    BackupTransfer(Context context) {
        mBackupResolver = context.getContentResolver();
    }


    @TargetApi(Build.VERSION_CODES.Q)
    private boolean insertDatum(String datum) {
        Logger2.logInfo(TAG, "insertDatum");
        // A null or empty value is refused before any MediaStore row is created.
        if (TextUtils.isEmpty(datum)) {
            return false;
        }
        Uri targetFileUri = mBackupResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, createFileDescription());
        Logger2.logInfo(TAG, "insertDatum" + " uri:" + targetFileUri);
        if (targetFileUri != null) {
            BufferedOutputStream bos = null;
            try {
                OutputStream os = mBackupResolver.openOutputStream(targetFileUri);
                if (os == null) return false;
                bos = new BufferedOutputStream(os);
                // getBytes uses the platform default charset, and queryDatum decodes with the same
                // default.
                bos.write(datum.getBytes());
                // The finally block closes the stream after this return; a failure on close is
                // only logged and does not change the result.
                return true;
            } catch (IOException e) {
                Logger2.logError(TAG, "insertDatum write.IOException");
            } finally {
                try {
                    if (bos != null) bos.close();
                } catch (IOException e) {
                    Logger2.logError(TAG, "insertDatum close.IOException");
                }
            }
        }
        return false;
    }


    @TargetApi(Build.VERSION_CODES.Q)
    private Uri queryDatumUriByTitle() {
        Logger2.logInfo(TAG, "queryDatumUriByTitle");
        String selection = MediaStore.Downloads.TITLE + "=? and " + MediaStore.Downloads.DISPLAY_NAME + "=?";
        String[] selectionArgs = new String[]{TITLE, DISPLAY_NAME};
        String[] columns = new String[]{MediaStore.Downloads._ID};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor uriCursor = mBackupResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, null)) {
            if (uriCursor != null && uriCursor.moveToFirst()) {
                long fileId = uriCursor.getLong(uriCursor.getColumnIndex(MediaStore.Downloads._ID));
                Logger2.logInfo(TAG, "queryDatumUriByTitle" + " uri is not null" + " fileId:" + fileId);
                // The row id is appended to the collection URI to address that single file.
                return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileId);
            }
        } catch (Exception e) {
            Logger2.logException(TAG, e);
        }
        Logger2.logInfo(TAG, "queryDatumUriByTitle" + " uri is null");
        return null;
    }

    private boolean updateDatum(String datum) {
        Logger2.logInfo(TAG, "updateDatum" + " datum:" + datum);
        if (TextUtils.isEmpty(datum)) {
            return false;
        }
        Uri targetFileUri = queryDatumUriByTitle();
        if (targetFileUri != null) {
            BufferedOutputStream bos = null;
            try {
                // Mode "wt" truncates the file, so a shorter new value leaves none of the old
                // content behind.
                OutputStream os = mBackupResolver.openOutputStream(targetFileUri, "wt");
                if (os == null) return false;
                bos = new BufferedOutputStream(os);
                bos.write(datum.getBytes());
                return true;
            } catch (IOException e) {
                Logger2.logError(TAG, "updateDatum" + " write.IOException");
            } finally {
                try {
                    if (bos != null) bos.close();
                } catch (IOException e) {
                    Logger2.logError(TAG, "updateDatum" + " close.IOException");
                }
            }
        }
        // False when no entry exists, which lets insetOrUpdateDatum fall back to inserting one.
        return false;
    }


    boolean deleteDatum() {
        Logger2.logInfo(TAG, "deleteDatum");
        Uri targetFileUri = queryDatumUriByTitle();
        if (targetFileUri == null) {
            return false;
        }
        // Only the first matching entry is deleted; the result is true when at least one row was
        // removed.
        return mBackupResolver.delete(targetFileUri, null, null) > 0;
    }

    boolean insetOrUpdateDatum(String datum) {
        Logger2.logInfo(TAG, "insetOrUpdateDatum");
        // Update runs first so repeated saves rewrite the existing entry rather than adding
        // another; an empty value makes both fail and returns false.
        return updateDatum(datum) || insertDatum(datum);
    }

    /**
     * Returns null when no entry exists, an empty string when the stream cannot be opened, and on
     * a read error whatever was read before it.
     */
    String queryDatum() {
        Logger2.logInfo(TAG, "queryDatum");
        Uri targetFileUri = queryDatumUriByTitle();
        if (targetFileUri == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        BufferedReader br = null;
        try {
            InputStream is = mBackupResolver.openInputStream(targetFileUri);
            if (is == null) return result.toString();
            br = new BufferedReader(new InputStreamReader(new BufferedInputStream((is))));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line terminators and the lines are joined with nothing between
                // them, so stored "a\nb" comes back as "ab".
                result.append(line);
            }
        } catch (IOException e) {
            Logger2.logError(TAG, "queryDatum" + " write.IOException");
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException e) {
                Logger2.logError(TAG, "queryDatum" + " close.IOException");
            }
        }
        return result.toString();
    }
}
