/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.dialog.AlertDialog (a maker UI
 * library that no registry serves): the kit's plain alert dialog, here the AndroidX one it builds on.
 */
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
