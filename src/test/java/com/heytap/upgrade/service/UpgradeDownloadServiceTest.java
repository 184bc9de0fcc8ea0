/*
 * Runs the upgrade download from check to install hand-off against a stub server. The download
 * helper checks for an upgrade, optionally spoils the stored MD5, starts the monitor service,
 * waits for the manager's offer and downloads, then keeps the first activity the app starts. Each
 * test reads that intent and the files left in the download path.
 */
package com.heytap.upgrade.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.UpgradePrefs;
import com.platform.usercenter.upgrade.UpgradeTests;
import com.platform.usercenter.upgrade.ui.UpgradeActivity;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.upgrade.model.UpgradeInfo;
import app.upgrade2.UpgradeManager;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled inside the final wait of download, so it holds the first activity started after the
     * download began.
     */
    private Intent started;

    /** Checks, lets the monitor service take the download events, then downloads. */
    private void download(boolean spoilMd5) throws Exception {
        UpgradeTests.server(1, false);
        UpgradeManager manager = UpgradeManager.getInstance(app);
        // The check writes the offer to UpgradePrefs, which the next line waits for.
        manager.checkUpgrade(0, new File(app.getFilesDir(), "upgrade"));
        UpgradeTests.await(() -> UpgradePrefs.getUpgradeInfo(app) != null);
        if (spoilMd5) {
            UpgradeInfo info = UpgradePrefs.getUpgradeInfo(app);
            // The stored offer is replaced before the download starts, so the downloaded file's
            // hash cannot match it.
            info.apkFileMD5 = "0123456789abcdef0123456789abcdef";
            UpgradePrefs.setUpgradeInfo(app, info);
        }
        UpgradeMonitorService.showUpgradeNotification(app);
        // Waits until the manager holds the offer before asking it to download.
        UpgradeTests.await(() -> manager.getUpgradeInfo() != null);
        manager.startDownload();
        // The assignment inside the condition keeps the intent it found, because
        // getNextStartedActivity removes it from the queue.
        UpgradeTests.await(() -> (started = shadowOf(app).getNextStartedActivity()) != null);
    }

    /** The download service fetches the offered package, checks it and hands it to the installer. */
    @Test
    public void downloadedPackageIsVerifiedAndInstalled() throws Exception {
        download(false);
        File apk = new File(CommonUtils.getApkFilePath(app));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The install hand-off is a view intent with the package-archive MIME type, pointing at
        // the file named by getApkFilePath.
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertEquals(apk.getName(), started.getData().getLastPathSegment());
        // The stored MD5 of the offer equals the hash of the file on disk.
        assertEquals(UpgradePrefs.getNewFileMd5(app), CommonUtils.getFileMd5(apk));
        assertEquals("2", UpgradePrefs.getDownloadStatus(app));
    }

    /** A package whose MD5 differs from the offer is deleted and reported as failure 22. */
    @Test
    public void md5MismatchFailsAndDeletes() throws Exception {
        download(true);
        assertEquals(UpgradeActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the default, so a missing reason extra cannot pass as 22.
        assertEquals(22, started.getIntExtra(UpgradeActivity.EXTRA_REASON, -1));
        // The mismatching file is removed from the download path.
        assertFalse(new File(CommonUtils.getApkFilePath(app)).exists());
    }
}
