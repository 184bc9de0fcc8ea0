/*
 * Checks the self-update agent against a local content provider registered under
 * UpdateInfoContract.AUTHORITY. UpdateService answers every query with one row whose offered
 * version code the test sets, and it records the status written through update. The test first
 * offers the installed version code and expects STATUS_NO_UPDATE with no dialog. It then offers 7
 * and expects a dialog whose positive button writes status 1 back through update.
 */
package com.heytap.sauaar.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.heytap.sauaar.R;
import com.heytap.sauaar.client.ButtonAction;
import com.heytap.sauaar.client.SauSelfUpdateAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    /** The system update service's table, holding one required update for the asking package. */
    public static class UpdateService extends ContentProvider {
        /**
         * Static fields are shared between the provider instance Robolectric builds and the test,
         * which is why the test resets both before use.
         */
        static int updating;
        static int offered = 7;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, and the fixed indexes below need it to have
            // at least 18 columns, or the writes throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            // Every column starts at 0, so any column not set below reads as zero rather than
            // null.
            for (int i = 0; i < row.length; i++) {
                row[i] = 0;
            }
            // Index 1 echoes the first selection argument, so the row matches whatever package the
            // agent asks about.
            row[1] = args[0];
            // Index 3 carries the offered version code, which the test sets to the installed code
            // or to 7.
            row[3] = offered;
            // Index 4 is the version name the dialog shows as "Version: 7.0"; index 17 reports the
            // status last written by update.
            row[4] = "7.0";
            row[5] = "Fixes";
            row[10] = 2048;
            row[17] = updating;
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // getAsInteger returns null when status_updating is absent, and unboxing that null
            // would throw here.
            updating = values.getAsInteger("status_updating");
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /** A self-update check that finds a required update shows the update dialog; "update now" hands it to the service. */
    @Test
    public void requiredUpdateShowsDialog() throws Exception {
        // Both fields are static, so they are reset before the provider is created.
        UpdateService.updating = 0;
        UpdateService.offered = 7;
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = UpdateInfoContract.AUTHORITY;
        info.name = UpdateService.class.getName();
        info.packageName = app.getPackageName();
        // Registering the authority lets content resolver queries reach UpdateService;
        // create(info) then instantiates the provider under it.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        Robolectric.buildContentProvider(UpdateService.class).create(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // -1 means no result yet; the wait loops below run until it changes.
        int[] status = {-1};
        ButtonAction action = new ButtonAction() {
            @Override
            public void onCheckResultBack(int updateStatus, int content, boolean isClickSauButton) {
                status[0] = updateStatus;
            }
        };
        // first a row that is not newer than the installed version: no update
        UpdateService.offered = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        SauSelfUpdateAgent agent = new SauSelfUpdateAgent.SauSelfUpdateBuilder(activity, 0).setButtonAction(action)
                .setTextColorId(android.R.color.holo_red_dark).build();
        assertTrue(agent.isSupportSau());
        agent.sauCheckSelfUpdate();
        // Polls up to 500 times with 10 ms pauses, idling the main looper so that results posted
        // to it are delivered.
        for (int i = 0; i < 500 && status[0] == -1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(SauSelfUpdateAgent.STATUS_NO_UPDATE, status[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // Offered code 7 must count as newer than the installed code, which is the case that
        // produces the dialog.
        UpdateService.offered = 7;
        agent.sauCheckSelfUpdate();
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView version = dialog.findViewById(R.id.sau_dialog_vername);
        assertEquals("Version: 7.0", version.getText().toString());
        // The color given to setTextColorId is applied to the version text.
        assertEquals(activity.getColor(android.R.color.holo_red_dark), version.getCurrentTextColor());
        assertEquals(SauSelfUpdateAgent.STATUS_HAS_UPDATE, status[0]);
        // button1 is the dialog's positive button; clicking it writes status_updating 1 through
        // UpdateService.update.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, UpdateService.updating);
    }
}
