/*
 * Writes a small fake package into a fresh upgrade directory and asks the SDK's install helper to
 * install it. The test then checks that the install intent points at the app's FileProvider with a
 * read grant. It also queries that content URI to confirm the provider reports the file's name and
 * byte length.
 */
package com.platform.usercenter.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.SafeVerificationCallback;
import com.heytap.upgrade.util.UpgradePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MyFileProviderTest {

    /** The installer gets the downloaded package through the app's file provider. */
    @Test
    public void installerReadsPackageThroughProvider() throws Exception {
        // Clears the FileProvider path cache and SDK singletons left from an earlier test's
        // application, which would otherwise resolve paths under an old directory.
        UpgradeTests.forgetEarlierTests();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "upgrade");
        dir.mkdirs();
        // The app directory is set before getApkFilePath is called, so the package path falls
        // under the new directory.
        UpgradePrefs.setAppDir(app, dir.getPath());
        File apk = new File(CommonUtils.getApkFilePath(app));
        byte[] content = "package bytes".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(content);
        }
        SafeVerificationCallback.installApk(app, apk);
        Intent install = shadowOf(app).getNextStartedActivity();
        Uri uri = install.getData();
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        // Masks out the read-grant bit, since the intent may carry other flags too.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            // The provider answers with one row for the file, so moving to the first row is
            // enough.
            cursor.moveToFirst();
            assertEquals(apk.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(content.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
