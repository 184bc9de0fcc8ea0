/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.dialog.NearAlertDialog (a maker UI
 * library that no registry serves): the kit's alert dialog, here the AndroidX one it builds on.
 */
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class NearAlertDialog extends AlertDialog {
    protected NearAlertDialog(Context context) {
        super(context);
    }

    protected NearAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
