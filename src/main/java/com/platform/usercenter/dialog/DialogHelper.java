/*
 * Two static helpers for the account flows' dialogs: canShow decides whether a page may open now
 * by checking for an app context and the lock screen, and createDialog builds an AlertDialog,
 * adding the custom view, the buttons and the system-window type only when they are asked for.
 */
package com.platform.usercenter.dialog;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;

import com.platform.usercenter.AppContext;

/** When the account flows may open a dialog-style page over the caller. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Not while the device is locked: the page would open behind the lock screen. */
    public static boolean canShow() {
        // With no app context yet, no dialog may show.
        Context context = AppContext.context;
        if (context == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return keyguard == null || !keyguard.isKeyguardLocked();
    }

    /**
     * An alert with the given texts; a button whose text is empty is left out. systemAlert shows it
     * as a system window (over other apps); the optional view goes under the message.
     */
    public static AlertDialog createDialog(Context context, boolean cancelable, boolean systemAlert, View view,
                                           CharSequence title, CharSequence message,
                                           CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                           CharSequence negativeText, DialogInterface.OnClickListener negativeListener,
                                           DialogInterface.OnDismissListener dismissListener) {
        // The title, message, cancelable flag and dismiss listener are always passed to the
        // builder, whatever their values.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setOnDismissListener(dismissListener);
        if (view != null) {
            builder.setView(view);
        }
        // A null text and an empty text both drop the button, and its listener goes unused.
        if (positiveText != null && positiveText.length() > 0) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null && negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.create();
        // The window is checked for null before its type is changed.
        if (systemAlert && dialog.getWindow() != null) {
            // TYPE_APPLICATION_OVERLAY is the platform's window type for drawing over other apps,
            // and showing it needs the overlay permission.
            dialog.getWindow().setType(android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        return dialog;
    }
}
