/*
 * Queries a content provider for a pending update to the host app's own package on an AsyncTask,
 * then decides on the main thread whether to prompt. startCheck starts the query only for an
 * Activity that isn't finishing or for a Service. onPostExecute reports the result to the optional
 * event reporter, gates on shouldShowUpdate, and shows UpdateDialog. The dialog's buttons and
 * listener match whether the update is downloaded and whether it is required. Optional updates are
 * throttled by a per-package launch counter in default SharedPreferences, so every check changes
 * stored state.
 */
package com.heytap.sauaar.update;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;

import java.lang.reflect.Method;

public final class UpdateChecker {
    /**
     * The order of these columns fixes the indexes queryUpdateInfo reads, from 1 for pkg_name to
     * 17 for status_updating. Reordering or inserting a column means updating those getters too.
     */
    private static final String[] PROJECTION = new String[]{"_id", "pkg_name", "type", "new_version_code", "new_version_name", "description", "can_use_old", "md5_patch", "md5_all", "url", "size", "all_size", "file_name", "old_file_dir", "download_finished", "patch_finished", "install_finished", "status_updating"};
    private final Context context;
    private String pendingTag;

    // When the old version may still be used, the update is only evaluated on every n-th launch,
    // n being read from a system property (default 2).
    static boolean shouldShowUpdate(Context context, UpdateInfo updateInfo) {
        boolean shouldShow = false;
        if (updateInfo != null) {
            // A required update skips the counter and leaves preferences untouched. Only an
            // evaluator result of exactly 1 shows it.
            if (updateInfo.canUseOld == 0) {
                shouldShow = UpdateChecker.evaluateUpdate(context, updateInfo) == 1;
                return shouldShow;
            }
            String pkgName = updateInfo.pkgName;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The counter is keyed by package name and starts at 1 when absent.
            int showCount = prefs.getInt(pkgName, 1);
            int triggerCount = UpdateChecker.getSystemPropertyInt(context, "persist.sys.sau.launchcheck");
            boolean isUpdate = false;
            // Zero would make the modulo below throw ArithmeticException. Negative values are
            // replaced as well.
            if (triggerCount <= 0) {
                triggerCount = 2;
            }
            SharedPreferences.Editor editor = prefs.edit();
            // Example with triggerCount 2: a stored 1 fails the test and becomes 2. On the next
            // check 2 % 2 == 0, so the update is evaluated and the counter is reset to 1. A stored
            // 0 would pass the modulo test, so the guard sends it to the increment branch instead.
            if (showCount != 0 && showCount % triggerCount == 0) {
                isUpdate = true;
                editor.putInt(pkgName, 1);
                // commit() writes synchronously, and here that runs on the main thread via
                // onPostExecute.
                editor.commit();
            } else {
                editor.putInt(pkgName, showCount + 1);
                editor.commit();
            }
            // The counter has already been reset, so if the evaluator declines, the next
            // evaluation waits a full cycle.
            if (isUpdate && UpdateChecker.evaluateUpdate(context, updateInfo) == 1) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    private static int evaluateUpdate(Context context, UpdateInfo updateInfo) {
        // A fresh evaluator is made for each call: init with the context and info, then getResult.
        // Callers only compare the result with 1.
        UpdateEvaluator evaluator = new UpdateEvaluator();
        evaluator.init(context, updateInfo);
        return evaluator.getResult();
    }

    /**
     * Returns null for a null context or package, for no matching row, or for a row whose
     * status_updating is 1. Otherwise it returns the first matching row.
     */
    private static UpdateInfo queryUpdateInfo(Context context, String pkgName) {
        UpdateInfo updateInfo = null;
        if (context != null && pkgName != null) {
            String selection = "pkg_name=?";
            String[] selectionArgs = new String[]{pkgName};
            String sortOrder = null;
            // sortOrder is null, so if several rows match, the provider's ordering decides which
            // one moveToFirst reads.
            Cursor cursor = context.getContentResolver().query(UpdateInfoContract.UpdateInfoColumns.CONTENT_URI, PROJECTION, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        updateInfo = new UpdateInfo();
                        updateInfo.pkgName = cursor.getString(1);
                        updateInfo.type = cursor.getInt(2);
                        updateInfo.newVersionCode = cursor.getInt(3);
                        updateInfo.newVersionName = cursor.getString(4);
                        updateInfo.description = cursor.getString(5);
                        updateInfo.canUseOld = cursor.getInt(6);
                        updateInfo.md5Patch = cursor.getString(7);
                        updateInfo.md5All = cursor.getString(8);
                        updateInfo.url = cursor.getString(9);
                        updateInfo.size = cursor.getInt(10);
                        updateInfo.allSize = cursor.getInt(11);
                        updateInfo.fileName = cursor.getString(12);
                        updateInfo.oldFileDir = cursor.getString(13);
                        updateInfo.downloadFinished = cursor.getInt(14);
                        updateInfo.patchFinished = cursor.getInt(15);
                        updateInfo.installFinished = cursor.getInt(16);
                        updateInfo.statusUpdating = cursor.getInt(17);
                    }
                } catch (Throwable t) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw t;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (updateInfo != null && updateInfo.statusUpdating == 1) {
                return null;
            }
            return updateInfo;
        }
        return null;
    }

    /**
     * Calls android.os.SystemProperties.getInt(key, 2) by reflection, so an unset property yields
     * 2. Any reflective failure other than IllegalArgumentException also yields 2.
     */
    private static Integer getSystemPropertyInt(Context context, String key) throws IllegalArgumentException {
        Integer result = 2;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Class[] paramTypes = new Class[]{String.class, Integer.TYPE};
            Method getInt = SystemProperties.getMethod("getInt", paramTypes);
            Object[] params = new Object[]{new String(key), new Integer(2)};
            return (Integer)getInt.invoke(SystemProperties, params);
        }
        catch (IllegalArgumentException iAE) {
            // The rethrown exception reaches onPostExecute's catch, which leaves the update not
            // eligible.
            throw iAE;
        }
        catch (Exception exc) {
            return 2;
        }
    }

    public final void startCheck(String tag) {
        this.pendingTag = tag;
        // A null context fails both instanceof tests and reaches the log branch.
        if (this.context != null && this.context instanceof Activity && !((Activity)this.context).isFinishing()) {
            new UpdateQueryTask().execute(new String[]{"SAU"});
        } else if (this.context instanceof Service) {
            new UpdateQueryTask().execute(new String[]{"SAU"});
        } else {
            Log.d("SauJar", "context is null or activity context is finishing");
        }
    }

    public UpdateChecker(Context context) {
        this.context = context;
    }

    /**
     * A downloaded update is offered for install, otherwise for upgrade; a required one (canUseOld
     * 0) pairs the action with exit and can't be dismissed.
     */
    private void showUpdateDialog(UpdateInfo updateInfo) {
        boolean required = updateInfo.canUseOld == 0;
        boolean downloaded = updateInfo.downloadFinished == 1;
        UpdateDialog dialog = new UpdateDialog(this.context);
        dialog.appendVersionName(updateInfo.newVersionName);
        dialog.appendSize(Formatter.formatFileSize(this.context, updateInfo.size));
        dialog.setDescription(updateInfo.description);
        if (downloaded) {
            // A finished download needs no network, so the downloaded prompt (2) replaces any
            // network check.
            dialog.setNetworkPromptState(2);
        } else {
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Shows the mobile-data prompt (1) on a metered active network. Otherwise it hides the
            // prompt (0), including when the connectivity service is null.
            dialog.setNetworkPromptState(cm != null && cm.isActiveNetworkMetered() ? 1 : 0);
        }
        if (downloaded) {
            // The listener must match the button state, since each listener gives -2 and -1 its
            // own meaning.
            dialog.setButtonsForState(required ? 7 : 6);
            dialog.setListener(required ? new ExitInstallListener() : new InstallLaterListener());
        } else {
            dialog.setButtonsForState(required ? 9 : 8);
            dialog.setListener(required ? new ExitUpgradeListener() : new UpgradeLaterListener());
        }
        // A required update can't be dismissed with back or an outside touch.
        dialog.setCancelable(!required);
        dialog.show();
    }

    /**
     * doInBackground queries the provider off the main thread; onPostExecute runs on the main
     * thread and may touch UI. As an inner class, the task holds a reference to its UpdateChecker.
     */
    private final class UpdateQueryTask
    extends AsyncTask {
        private UpdateInfo loadUpdateInfo() {
            UpdateInfo updateInfo = null;
            // Any exception, including a missing provider, is printed and becomes a null result,
            // which is reported as no update.
            try {
                String pkgName = UpdateChecker.this.context.getPackageName();
                updateInfo = UpdateChecker.queryUpdateInfo(UpdateChecker.this.context, pkgName);
            }
            catch (Exception exc) {
                exc.printStackTrace();
            }
            return updateInfo;
        }

        @Override
        protected final Object doInBackground(Object[] objectArray) {
            return this.loadUpdateInfo();
        }

        @Override
        protected final void onPostExecute(Object object) {
            UpdateInfo updateInfo = (UpdateInfo)object;
            UpdateEventReporter reporter = UpdateSdkHelper.getEventReporter();
            if (updateInfo != null) {
                boolean eligible = false;
                try {
                    eligible = UpdateChecker.shouldShowUpdate(UpdateChecker.this.context, updateInfo);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (reporter != null) {
                    // Reported before the dialog decision, whether or not a dialog follows. The
                    // no-update case reports 0, -1, false.
                    reporter.onQueryResult(1, updateInfo.newVersionCode, eligible);
                }
                // Re-checks for an Activity that began finishing during the query. A Service
                // context always passes.
                if (eligible && !(UpdateChecker.this.context instanceof Activity && ((Activity) UpdateChecker.this.context).isFinishing())) {
                    UpdateChecker.this.showUpdateDialog(updateInfo);
                }
            } else if (reporter != null) {
                reporter.onQueryResult(0, -1, false);
            }
        }

        private UpdateQueryTask() {
        }
    }

}
