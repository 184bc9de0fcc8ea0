/*
 * Holds plain static fields that SauSelfUpdateAgent sets before each check and that other code
 * reads later. Nothing synchronizes them, and each setter overwrites the previous value, so the
 * last agent to start a check wins.
 */
package com.heytap.sauaar.core;

/**
 * Process-wide settings of the self-update SDK: who receives its events, the dialog theme and the
 * colour of the dialog's content text (0 keeps the layout's).
 */
public final class UpdateSdkHelper {

    /**
     * Null until an agent starts a check.
     */
    private static UpdateEventReporter eventReporter;
    private static int dialogTheme;
    private static int textColorId;

    private UpdateSdkHelper() {
    }

    public static UpdateEventReporter getEventReporter() {
        return eventReporter;
    }

    public static void setEventReporter(UpdateEventReporter reporter) {
        eventReporter = reporter;
    }

    public static int getDialogTheme() {
        return dialogTheme;
    }

    public static void setDialogTheme(int theme) {
        dialogTheme = theme;
    }

    public static int getTextColorId() {
        return textColorId;
    }

    public static void setTextColorId(int colorId) {
        textColorId = colorId;
    }
}
