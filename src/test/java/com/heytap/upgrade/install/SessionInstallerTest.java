/*
 * Checks that installing a downloaded package goes through a PackageInstaller session first and,
 * only on a non-success result, through the installer screen. The test registers a session
 * callback on the main looper, calls installApk, then idles the looper so the session's finish and
 * the app's fallback both happen before the assertions.
 */
package com.heytap.upgrade.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;

import com.heytap.upgrade.util.SafeVerificationCallback;
import com.platform.usercenter.upgrade.UpgradeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SessionInstallerTest {

    /**
     * An app that may install packages writes the package into an installer session and commits it;
     * a result that is not a success falls back to the installer screen. (Robolectric's installer
     * finishes every committed session at once and answers without the status the system adds, which
     * the app reads as a failure.)
     */
    @Test
    public void packageIsCommittedThroughASessionAndAFailedOneFallsBackToInstallerScreen() throws Exception {
        UpgradeTests.forgetEarlierTests();
        Application app = RuntimeEnvironment.getApplication();
        // With this permission installApk takes the session route instead of starting the
        // installer screen straight away.
        shadowOf(app).grantPermissions("android.permission.INSTALL_PACKAGES");
        File apk = new File(app.getFilesDir(), "new.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        Map<Integer, Boolean> finished = new HashMap<>();
        // Callbacks are delivered through a main-looper handler, so onFinished fires only when
        // that looper is idled.
        installer.registerSessionCallback(new PackageInstaller.SessionCallback() {
            public void onCreated(int sessionId) {
            }

            public void onBadgingChanged(int sessionId) {
            }

            public void onActiveChanged(int sessionId, boolean active) {
            }

            public void onProgressChanged(int sessionId, float progress) {
            }

            public void onFinished(int sessionId, boolean success) {
                // Records each finished session's success flag under its id for the check below.
                finished.put(sessionId, success);
            }
        }, new Handler(Looper.getMainLooper()));

        SafeVerificationCallback.installApk(app, apk);
        // Nothing is started before the session reports back, so the screen is not opened up
        // front.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) relies on installApk having created exactly one session; the callback saw that
        // session finish with success.
        assertEquals(Boolean.TRUE, finished.get(installer.getAllSessions().get(0).getSessionId()));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The fallback is a view intent whose MIME type names a package archive.
        assertTrue(page.getType().contains("package-archive"));
    }
}
