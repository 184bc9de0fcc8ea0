/*
 * Runs the automatic upgrade check against the upgrade server set up by UpgradeTests and checks
 * what the user sees. The first check that finds a newer release starts UpgradeActivity and asks
 * for its upgrade dialog. A second check on the same day posts a notification instead. Each test
 * primes the server and then calls autoCheck, which waits for either an activity start or an
 * active notification and keeps any started intent in a field. Dialogs are built by calling
 * onCreateDialog directly and then shown, so their views can be looked up.
 */
package com.platform.usercenter.upgrade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.platform.usercenter.upgrade.R;
import com.platform.usercenter.upgrade.UpgradeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpgradeMonitorServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every check is given the same "upgrade" folder under the app's files directory, so repeated
     * checks in one test share it.
     */
    private final String dir = new File(app.getFilesDir(), "upgrade").getPath();
    /**
     * Only autoCheck's wait condition sets this. It stays null when the check ended in a
     * notification, and secondCheckSameDayNotifies relies on that.
     */
    private Intent started;

    private void autoCheck() throws Exception {
        UpgradeMonitorService.startAutoCheck(app, dir);
        // The wait ends on whichever outcome comes first. getNextStartedActivity removes the start
        // it returns, so the intent has to be captured inside the condition or it would be lost.
        UpgradeTests.await(() -> (started = shadowOf(app).getNextStartedActivity()) != null
                || notifications().getActiveNotifications().length > 0);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** An automatic check that finds an upgrade opens the upgrade dialog with its version. */
    @Test
    public void autoCheckShowsUpgradeDialog() throws Exception {
        // The argument is computed from the installed version, so the offered release comes out
        // the same whatever version the test build carries.
        UpgradeTests.server(205 - UpgradeTests.installed(), false); // release 205, named 2.5
        autoCheck();
        assertEquals(UpgradeActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing dialog extra fail this comparison instead of matching
        // by accident.
        assertEquals(UpgradeActivity.DIALOG_UPGRADE, started.getIntExtra(UpgradeActivity.EXTRA_DIALOG, -1));
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, started).setup().get();
        // Robolectric's showDialog skips onCreateDialog(int, Bundle): build the asked-for dialog here
        assertEquals(UpgradeActivity.DIALOG_UPGRADE, (int) shadowOf(activity).getLastShownDialogId());
        // No bundle is passed: the dialog id alone decides which dialog is created.
        Dialog dialog = activity.onCreateDialog(UpgradeActivity.DIALOG_UPGRADE, null);
        dialog.show();
        TextView version = dialog.findViewById(R.id.color_sau_dialog_vername);
        assertEquals(app.getString(R.string.upgrade_app_version, "2.5"), version.getText().toString());
    }

    /** The download dialog that follows the upgrade dialog shows its title. */
    @Test
    public void downloadDialogShowsItsTitle() throws Exception {
        // Any newer release leads to the upgrade activity, so the smallest offset is enough here.
        UpgradeTests.server(1, false);
        autoCheck();
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, started).setup().get();
        Dialog dialog = activity.onCreateDialog(UpgradeActivity.DIALOG_DOWNLOAD, null);
        dialog.show();
        assertTrue(shows(dialog.getWindow().getDecorView(), app.getString(R.string.upgrade_dialog_download_title)));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     * isShown also needs every ancestor to be visible, so a hidden copy of the title does not
     * count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The dialog is shown at most once a day; a second check that day posts a notification. */
    @Test
    public void secondCheckSameDayNotifies() throws Exception {
        UpgradeTests.server(1, false);
        autoCheck();
        assertNotNull(started);
        // Clearing the field makes the next assertion depend only on what the second check does.
        started = null;
        autoCheck();
        assertEquals(null, started);
        // The notification from the second check is the first active one, and its id is one below
        // NOTIFY_UPGRADE.
        assertEquals(UpgradeMonitorService.NOTIFY_UPGRADE - 1, notifications().getActiveNotifications()[0].getId());
    }
}
