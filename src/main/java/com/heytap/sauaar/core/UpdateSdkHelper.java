package com.heytap.sauaar.core;

/**
 * Process-wide settings of the self-update SDK: who receives its events and the dialog theme.
 */
public final class UpdateSdkHelper {

    private static UpdateEventReporter eventReporter;
    private static int dialogTheme;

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
}
