package com.heytap.upgrade.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import com.heytap.upgrade.util.SafeVerificationCallback;
import com.platform.usercenter.upgrade.UpgradeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SessionInstallerTest {

    /** An app that may install packages installs silently through a session; a failed session falls back to the installer screen. */
    @Test
    public void failedSessionFallsBackToInstallerScreen() throws Exception {
        UpgradeTests.forgetEarlierTests();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.INSTALL_PACKAGES");
        File apk = new File(app.getFilesDir(), "new.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        SafeVerificationCallback.installApk(app, apk);
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        int session = installer.getAllSessions().get(0).getSessionId();
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(installer).setSessionFails(session);
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
    }
}
