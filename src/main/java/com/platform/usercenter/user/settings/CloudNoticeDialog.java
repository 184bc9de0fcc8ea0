/*
 * Shows a pop-up with save, delete and cancel buttons and reports the user's choice through
 * CloudDialogCallback as onResult(false), onResult(true) or onCancel. checkAndShow is the entry
 * point. When the cloud package's version code is at least 101, the dialog is built once and
 * shown; otherwise the callback gets onResult(false) at once. The click and cancel listeners reach
 * back into this object's dialog and callback fields. The notes, calendar and browser rows are
 * replaced by placeholders when the matching app check fails.
 */
package com.platform.usercenter.user.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.support.color.widget.ColorActivityDialog;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;

/**
 * Description : contact note calendar cloud等
 */
public class CloudNoticeDialog {
    /**
     * Computed once at class load from the cloud package key and the default name passed to
     * chooseInstalledPackage. Every version check below uses this value.
     */
    public static final String CLOUD_PACKAGE = PackageKeys.chooseInstalledPackage(PackageKeys.getCloudPackageKey(), "com.heytap.cloud");
    /**
     * Created lazily by showDialog and then reused, so the listeners and view setup run only on
     * the first show.
     */
    ColorActivityDialog dialog;
    CloudDialogCallback callback;
    private Activity activity;

    public CloudNoticeDialog(Activity activity, CloudDialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private void initViews() {
        View notes = dialog.findViewById(R.id.notes);
        // The notes row stays visible if either of the two note packages is installed; otherwise
        // its placeholder is shown in its place.
        if (!(ApkInfoHelper.appExistByPkgName(activity, "com.nearme.note") || ApkInfoHelper.appExistByPkgName(activity, "com.coloros.note"))) {
            notes.setVisibility(View.GONE);
            dialog.findViewById(R.id.notes_placeholder).setVisibility(View.VISIBLE);
        }
        TextView calendar = dialog.findViewById(R.id.calendar);
        if (!ApkInfoHelper.appExistByPkgName(activity, "com.android.calendar")) {
            calendar.setVisibility(View.GONE);
            dialog.findViewById(R.id.calendar_placeholder).setVisibility(View.VISIBLE);
        }
        View browser = dialog.findViewById(R.id.browser);
        // The browser row depends on a whitelist key check rather than on installation, and either
        // of two package names is accepted.
        if (!(PackageWhitelist.hasTaAppKey("com.android.browser", activity) || PackageWhitelist.hasTaAppKey(PackageWhitelist.browserPackage, activity))) {
            browser.setVisibility(View.GONE);
            dialog.findViewById(R.id.browser_placeholder).setVisibility(View.VISIBLE);
        }
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ColorActivityDialog(activity, R.style.ActivityDialog_UpDown);
            dialog.setContentView(R.layout.widget_logout_cloud_pop_tips);
            ScrollView scrollContents = dialog.findViewById(R.id.scroll_content);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                scrollContents.setFitsSystemWindows(true);
                scrollContents.setClipToPadding(false);
            }
            // One event is built per dialog and shared by all four buttons. Each click adds its
            // own result extra before committing the event.
            StatisticsHelper.StatisticsEventBuilder event = new StatisticsHelper.StatisticsEventBuilder();
            event.setLogTag("102");
            event.setEventId("102207");
            event.putExtra(StatisticsHelper.extraKey, StatisticsHelper.currentPackage());
            CloudDialogClickListener clickListener = new CloudDialogClickListener(this, event);
            dialog.setOnCancelListener(new CloudDialogCancelListener(this));
            dialog.findViewById(R.id.cloud_save).setOnClickListener(clickListener);
            dialog.findViewById(R.id.cloud_delete).setOnClickListener(clickListener);
            dialog.findViewById(R.id.cancel).setOnClickListener(clickListener);
            dialog.findViewById(R.id.toolbar_cancel).setOnClickListener(clickListener);
            initViews();
        }
        // The dialog is only shown while the host activity is present and not finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public static boolean isCloudSupported(Context context) {
        // Uses the same threshold as checkAndShow: a version code of 101 or higher counts as
        // supported.
        return getCloudVersion(context) >= 101;
    }

    public void checkAndShow() {
        int version = ApkInfoHelper.getVersionCode(activity, CLOUD_PACKAGE);
        if (version >= 101) {
            showDialog();
        } else {
            // Without a high enough cloud version, callers get onResult(false) directly and no
            // dialog is shown.
            notifyCallback(false);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static int getCloudVersion(Context context) {
        return ApkInfoHelper.getVersionCode(context, CLOUD_PACKAGE);
    }

    /**
     * Called by the click listener for save (false) and delete (true), and by checkAndShow. The
     * call is ignored when there is no callback.
     */
    void notifyCallback(boolean isDelete) {
        if (callback != null) {
            callback.onResult(isDelete);
        }
    }

    public interface CloudDialogCallback {
        void onCancel();
        void onResult(boolean isDelete);
    }
}
