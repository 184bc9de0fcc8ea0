/*
 * Exercises the app's upgrade manager and the SDK manager beneath it against a test upgrade server
 * under Robolectric. Each test configures the server's offer, registers the shared listener,
 * starts a check and polls until results arrive. The listener records each finished check as
 * [type, isNewVersion, info] and each check error as [type, code], so index 1 holds either a
 * boolean or an error code. The assertions then read that list, the saved upgrade preferences and
 * the download callbacks.
 */
package app.upgrade2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.heytap.upgrade.IUpgradeDownloadListener;
import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.SslSwitch;
import com.heytap.upgrade.util.UpgradePrefs;
import com.platform.usercenter.stubserver.UpgradeEndpoints;
import com.platform.usercenter.upgrade.UpgradeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upgrade.model.UpgradeInfo;

@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the listener in callback order. JUnit creates a new instance for each test, so
     * each test starts with an empty list.
     */
    private final List<Object[]> results = new ArrayList<>();

    private final UpgradeCheckListener listener = new UpgradeCheckListener() {
        @Override
        public void onCompleteCheck(int t, boolean isNewVersion, UpgradeInfo info) {
            results.add(new Object[]{t, isNewVersion, info});
        }

        @Override
        public void onStartCheck(int t) {
        }

        @Override
        public void onCheckError(int t, int error) {
            results.add(new Object[]{t, error});
        }
    };

    private UpgradeManager check(int type) {
        UpgradeManager manager = UpgradeManager.getInstance(app);
        // The listener is set before the check starts so an early result is not missed.
        manager.setCheckListener(listener);
        manager.checkUpgrade(type, new File(app.getFilesDir(), "upgrade"));
        return manager;
    }

    /** The upgrade SDK's own manager (the upgrade check's class) after a check that found the server's offer. */
    private com.heytap.upgrade.UpgradeManager sdkOffer(List<String> downloads) throws Exception {
        // The first argument sets how many versions the offer is ahead of the installed one, as
        // the version checks in these tests show; here it is one ahead.
        UpgradeTests.server(1, false);
        com.heytap.upgrade.UpgradeManager sdk = com.heytap.upgrade.UpgradeManager.getInstance(app);
        sdk.setCheckUpgradeListener(listener);
        sdk.setUpgradeDownloadListener(new IUpgradeDownloadListener() {
            @Override
            public void onStartDownload() {
                downloads.add("start");
            }

            @Override
            public void onPauseDownload() {
                downloads.add("pause");
            }

            @Override
            public void onUpdateDownloadProgress(int progress, long size) {
            }

            @Override
            public void onUpgradeCancel(UpgradeInfo info) {
                downloads.add("cancel " + info.versionCode);
            }

            @Override
            public void onDownloadFail(int error) {
                downloads.add("fail " + error);
            }

            @Override
            public void onDownloadSuccess(File file) {
                downloads.add(file.getPath());
            }
        });
        sdk.checkUpgrade(com.heytap.upgrade.UpgradeManager.UPGRADE_TYPE_AUTO, new File(app.getFilesDir(), "upgrade"));
        UpgradeTests.await(() -> !results.isEmpty());
        // Fails here when the check found no newer version, before any download is tried.
        assertEquals(true, results.get(0)[1]);
        return sdk;
    }

    /** The SDK manager downloads the package it was offered, checked against the offer's MD5. */
    @Test
    public void sdkManagerDownloadsTheOffer() throws Exception {
        List<String> downloads = new ArrayList<>();
        com.heytap.upgrade.UpgradeManager sdk = sdkOffer(downloads);
        assertTrue(sdk.startDownload());
        String apk = CommonUtils.getApkFilePath(app);
        // onDownloadSuccess adds the file's path, so this waits until the package lands at the
        // SDK's APK path.
        UpgradeTests.await(() -> downloads.contains(apk));
        assertEquals(UpgradePrefs.getNewFileMd5(app), CommonUtils.getFileMd5(new File(apk)));
        assertEquals(100, sdk.getDownloadProgress());
    }

    /** Cancelling names the dropped offer, and the stopped download reports nothing after its pause. */
    @Test
    public void sdkManagerCancelStopsTheDownload() throws Exception {
        List<String> downloads = new ArrayList<>();
        com.heytap.upgrade.UpgradeManager sdk = sdkOffer(downloads);
        assertTrue(sdk.startDownload());
        sdk.cancelUpgrade();
        // Polls for a full second instead of waiting on an event, giving any late callback time to
        // arrive.
        long end = System.currentTimeMillis() + 1000;
        UpgradeTests.await(() -> System.currentTimeMillis() > end);
        assertFalse(sdk.isDownloading());
        // The list must match exactly, so a start, failure or success callback within that second
        // fails the test.
        assertEquals("[pause, cancel " + (UpgradeTests.installed() + 1) + "]", downloads.toString());
    }

    /** The check reports the newer release the server offers and saves it for the download. */
    @Test
    public void checkReportsOfferedRelease() throws Exception {
        UpgradeTests.server(3, false);
        check(0);
        UpgradeTests.await(() -> !results.isEmpty());
        UpgradeInfo info = (UpgradeInfo) results.get(0)[2];
        assertEquals(true, results.get(0)[1]);
        assertEquals(UpgradeTests.installed() + 3, info.versionCode);
        assertEquals(info.apkUrl, UpgradePrefs.getDownloadUrl(app));
        assertEquals(info.apkFileMD5, UpgradePrefs.getNewFileMd5(app));
    }

    /** The recheck repeats the last check, and a server with nothing newer clears the saved offer. */
    @Test
    public void recheckSeesNoUpgrade() throws Exception {
        UpgradeEndpoints server = UpgradeTests.server(2, false);
        UpgradeManager manager = check(1);
        UpgradeTests.await(() -> results.size() == 1);
        // Re-offers at zero versions ahead, so the server has nothing newer for the recheck.
        server.release(0, false);
        manager.recheck();
        UpgradeTests.await(() -> results.size() == 2);
        // The second result carries type 1, the type of the first check, so recheck reused it.
        assertEquals(1, results.get(1)[0]);
        assertFalse((Boolean) results.get(1)[1]);
        assertNull(UpgradePrefs.getUpgradeInfo(app));
    }

    /** An offer without a package URL still ends the check, as one without an upgrade. */
    @Test
    public void offerWithoutPackageUrlEndsCheck() {
        UpgradeManager manager = UpgradeManager.getInstance(app);
        manager.setCheckListener(listener);
        UpgradeInfo info = new UpgradeInfo();
        info.versionCode = 2;
        info.apkUrl = "";
        // Called directly, without a server. The assertions follow with no wait, so the result
        // must be reported during this call.
        new CheckCallbackAdapter(manager).onCheckResult(true, info);
        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[1]);
        assertNull(results.get(0)[2]);
    }

    /** A check that can't reach a server ends, after its retries, in check error 11. */
    @Test
    public void unreachableServerIsCheckError() throws Exception {
        UpgradeTests.server(1, false);
        // The server is set up, then its address is replaced by a loopback address, so the check
        // does not reach the test server.
        SslSwitch.setServerUrl("http://127.0.0.1:9");
        check(0);
        UpgradeTests.await(() -> !results.isEmpty());
        // An error result stores the code at index 1, where a finished check would hold a boolean.
        assertEquals(11, results.get(0)[1]);
    }
}
