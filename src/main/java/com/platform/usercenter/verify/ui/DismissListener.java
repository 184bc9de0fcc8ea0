/*
 * Stateless dialog button listener that dismisses the dialog whatever button was pressed, shared
 * through one static instance.
 */
package com.platform.usercenter.verify.ui;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
