package com.heytap.sauaar.core;

/**
 * Receives what happens in a self-update check: the query result and the user's choice in the
 * update dialog.
 */
public interface UpdateEventReporter {

    /**
     * @param result      1 when the update service has an update for this app, 0 when not
     * @param versionCode the offered version, -1 when there is none
     * @param shouldShow  whether the update is offered to the user now
     */
    void onQueryResult(int result, int versionCode, boolean shouldShow);

    /** The negative button of an optional update's dialog. */
    void onDeferClicked();

    /** The positive button of an optional update's dialog. */
    void onProceedClicked();

    /** The negative ("exit") button of a required update's dialog. */
    void onExitDeclined();

    /** The positive button of a required update's dialog. */
    void onExitAccepted();
}
