/*
 * Dialog click listener whose onClick ignores the dialog and the button and does nothing.
 */
package com.platform.usercenter.support.js;

import android.content.DialogInterface;

final class NoOpClickListener
        implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which) {
    }
}
