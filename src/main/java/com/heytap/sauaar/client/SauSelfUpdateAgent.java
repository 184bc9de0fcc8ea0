/*
 * A built agent only stores its settings. sauCheckSelfUpdate publishes them to UpdateSdkHelper,
 * registers the agent as the event reporter and starts an UpdateChecker for this app's package.
 * Query results and dialog choices then arrive through the UpdateEventReporter methods. Each is
 * turned into a STATUS_ code and passed, with the last queried version code, to the optional
 * ButtonAction. Because the settings are static, the agent that most recently started a check
 * receives all later events.
 */
package com.heytap.sauaar.client;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.heytap.sauaar.core.UpdateEventReporter;
import com.heytap.sauaar.core.UpdateSdkHelper;
import com.heytap.sauaar.update.RunningProgressDialog;
import com.heytap.sauaar.update.UpdateChecker;
import com.heytap.sauaar.update.UpdateInfoContract;

/**
 * Self-update through the system update service: checks whether the service holds an update for
 * this app, shows the update dialog and hands the user's choice back to the service.
 */
public class SauSelfUpdateAgent implements UpdateEventReporter {

    /**
     * Values passed to ButtonAction.onCheckResultBack: NO_UPDATE and HAS_UPDATE come from the
     * query, and the rest come from dialog buttons.
     */
    public static final int STATUS_NO_UPDATE = 0;
    public static final int STATUS_HAS_UPDATE = 1;
    public static final int STATUS_DEFERRED = 2;
    public static final int STATUS_PROCEED = 3;
    public static final int STATUS_EXIT = 4;

    private final Context context;
    private final int themeId;
    private final ButtonAction buttonAction;
    private final int textColorId;
    /**
     * Stays -1 until a query result arrives, so a button event reported before any query carries
     * -1.
     */
    private int versionCode = -1;

    private SauSelfUpdateAgent(SauSelfUpdateBuilder builder) {
        this.context = builder.context;
        this.themeId = builder.themeId;
        this.buttonAction = builder.buttonAction;
        this.textColorId = builder.textColorId;
    }

    /**
     * True when the system update service is installed on this device.
     */
    public boolean isSupportSau() {
        // Checks only that the provider authority resolves; it does not ask whether an update
        // exists.
        return context.getPackageManager().resolveContentProvider(UpdateInfoContract.AUTHORITY, 0) != null;
    }

    public void sauCheckSelfUpdate() {
        // These are set before the check starts, so any code that reads UpdateSdkHelper during the
        // check sees this agent's theme, colour and reporter.
        UpdateSdkHelper.setDialogTheme(themeId);
        UpdateSdkHelper.setTextColorId(textColorId);
        UpdateSdkHelper.setEventReporter(this);
        new UpdateChecker(context).startCheck(context.getPackageName());
    }

    @Override
    public void onQueryResult(int result, int versionCode, boolean shouldShow) {
        this.versionCode = versionCode;
        // An update counts only when the service has one and it should be shown now. For example,
        // result 1 with shouldShow false is reported as STATUS_NO_UPDATE.
        notifyAction(result == 1 && shouldShow ? STATUS_HAS_UPDATE : STATUS_NO_UPDATE, false);
    }

    @Override
    public void onDeferClicked() {
        notifyAction(STATUS_DEFERRED, true);
    }

    /**
     * Marks this app's row as updating, which tells the update service to go ahead; the spinner
     * stays until the service replaces the app.
     */
    @Override
    public void onProceedClicked() {
        ContentValues values = new ContentValues();
        // The row is chosen by this app's package name. If the provider has no such row, nothing
        // is updated, yet the progress dialog and STATUS_PROCEED still follow.
        values.put("status_updating", 1);
        context.getContentResolver().update(UpdateInfoContract.UpdateInfoColumns.CONTENT_URI, values,
                "pkg_name=?", new String[]{context.getPackageName()});
        new RunningProgressDialog(context).show();
        notifyAction(STATUS_PROCEED, true);
    }

    /**
     * A required update that the user won't take closes the app.
     */
    @Override
    public void onExitDeclined() {
        // The callback runs before the activity stack is finished. A context that is not an
        // activity only reports STATUS_EXIT and closes nothing.
        notifyAction(STATUS_EXIT, true);
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    /**
     * The user takes a required update.
     */
    @Override
    public void onExitAccepted() {
        // Reuses the optional-update path, so accepting a required update also reports
        // STATUS_PROCEED and not a status of its own.
        onProceedClicked();
    }

    private void notifyAction(int status, boolean isClickSauButton) {
        // ButtonAction is optional; without one, every status is dropped.
        if (buttonAction != null) {
            buttonAction.onCheckResultBack(status, versionCode, isClickSauButton);
        }
    }

    public static class SauSelfUpdateBuilder {
        private final Context context;
        private final int themeId;
        private ButtonAction buttonAction;
        /**
         * Stays 0 unless it is set, which UpdateSdkHelper takes to mean the layout's own text
         * colour is kept.
         */
        private int textColorId;

        public SauSelfUpdateBuilder(Context context, int themeId) {
            this.context = context;
            this.themeId = themeId;
        }

        public SauSelfUpdateBuilder setButtonAction(ButtonAction buttonAction) {
            this.buttonAction = buttonAction;
            return this;
        }

        /**
         * Colour of the dialog's content text.
         */
        public SauSelfUpdateBuilder setTextColorId(int textColorId) {
            this.textColorId = textColorId;
            return this;
        }

        public SauSelfUpdateAgent build() {
            return new SauSelfUpdateAgent(this);
        }
    }
}
