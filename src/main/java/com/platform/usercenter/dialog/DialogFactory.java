/*
 * newBuilder reads the screen's style afresh on each call, so a configuration change affects only
 * builders made after it.
 */
package com.platform.usercenter.dialog;

/** Hands out the builders of the half-screen pages' dialogs, in the style the screen calls for. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static DialogBuilder newBuilder() {
        return new DialogBuilder(DialogStyleHelper.getDialogType());
    }
}
