/*
 * Security dialog builder that keeps the base holder but replaces its inner dialog with a
 * bottom-anchored NearAlertDialog. The new dialog carries the same title, content view, theme and
 * key listener, plus allow and reject buttons.
 */
package com.brivozo.dialog;

import android.content.Context;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.widget.SecurityAlertDialog;
import com.brivozo.R;

public class ThemedAlertBuilder extends SecurityAlertDialog.SecurityAlertDialogBuilder {

    public ThemedAlertBuilder(Context context) {
        super(context);
    }

    @Override
    public SecurityAlertDialog create() {
        // Runs first so that dialogHolder and its content view exist before they are read below.
        super.create();
        SecurityAlertDialog holder = this.dialogHolder;
        AlertDialog.Builder builder = new NearAlertDialog.NearAlertDialogBuilder(context).setTitle(title).setView(dialogHolder.contentView);
        builder.setThemeResId(themeResId);
        // A null custom text falls back to the string resource for each button.
        builder.setPositiveButton(allowText == null ?
                context.getString(R.string.color_allow_text) : allowText,
                new PositiveClickListener(this));
        builder.setNegativeButton(rejectText == null ?
                context.getString(R.string.color_reject_text) : rejectText,
                new NegativeClickListener(this));
        // Back presses cannot cancel the dialog.
        builder.setCancelable(false);
        builder.setOnKeyListener(keyListener);
        holder.dialog = builder.create();
        return dialogHolder;
    }
}
