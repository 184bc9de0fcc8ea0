/*
 * getDialogType reads the system configuration on every call.
 */
package com.platform.usercenter.dialog;

import android.content.res.Resources;

/** Picks the half-screen pages' style from the screen: a bottom sheet below 600dp, else a centred dialog. */
public final class DialogStyleHelper {
    private DialogStyleHelper() {
    }

    public static DialogType getDialogType() {
        // Resources.getSystem gives the device's configuration, not the app's. Example: 411dp
        // gives BOTTOM, while 600dp or more, such as 800, gives CENTER.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp < 600 ? DialogType.BOTTOM : DialogType.CENTER;
    }
}
