/*
 * Shows a multi-select list preference row with an optional jump mark and up to three status
 * texts, and opens its choices in a multi-choice AlertDialog from the theme support library.
 * showDialog builds the dialog in a fixed order: it stores the builder, lets onCreateDialogView
 * inflate from that builder's context, then calls configureDialog, which checks the arrays,
 * derives the checked states from the stored values and reloads pendingValues. pendingValues and
 * the changed flag hold the working state of one open dialog. onDialogClosed saves pendingValues
 * only for a positive close with changed set, then resets changed so the next dialog starts clean.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A custom {@link Preference} multiple select list preference which has some features:
 * <ul>
 *     <li>Shows a jump mark and up to three status texts</li>
 *     <li>Show the dialog after clicked</li>
 * </ul>
 *
 */
public class Theme1MultiSelectListPreference extends MultiSelectListPreference {
    /**
     * Read by onBindView; a null or empty value hides the matching view. None of the constructors
     * shown here assigns these fields.
     */
    CharSequence statusText1;
    CharSequence statusText2;
    CharSequence statusText3;
    Drawable jumpMark;
    /**
     * The pending values of the dialog to show.
     */
    Set<String> pendingValues = new HashSet<>();
    /**
     * Whether the state changed after dialog closed.
     */
    boolean changed;
    /**
     * The pop up dialog of the preference.
     */
    private Dialog dialog;
    /**
     * The builder reference for {@link AlertDialog}
     */
    private AlertDialog.Builder dialogBuilder;

    protected Theme1MultiSelectListPreference() {
        super(null);
    }

    public Theme1MultiSelectListPreference(Context context) {
        super(context);
    }

    public Theme1MultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Resolved on every bind; a null jumpMark hides the mark rather than keeping a drawable
        // from an earlier bind.
        View mark = view.findViewById(R.id.color_preference_widget_jump);
        if (mark != null) {
            ViewUtils2.setForceDark(mark, false);
            if (jumpMark != null) {
                mark.setBackgroundDrawable(jumpMark);
                mark.setVisibility(View.VISIBLE);
            } else {
                mark.setVisibility(View.GONE);
            }
        }
        // Each status text follows the same rule: a null or empty text hides its view with GONE,
        // otherwise the text is set and the view shown.
        TextView statusTextView1 = view.findViewById(R.id.color_statusText1);
        if (statusTextView1 != null) {
            CharSequence statusTextView1Content = statusText1;
            if (!TextUtils.isEmpty(statusTextView1Content)) {
                statusTextView1.setText(statusTextView1Content);
                statusTextView1.setVisibility(View.VISIBLE);
            } else {
                statusTextView1.setVisibility(View.GONE);
            }
        }

        TextView statusTextView2 = view.findViewById(R.id.color_statusText2);
        if (statusTextView2 != null) {
            CharSequence statusTextView2Content = statusText2;
            if (!TextUtils.isEmpty(statusTextView2Content)) {
                statusTextView2.setText(statusTextView2Content);
                statusTextView2.setVisibility(View.VISIBLE);
            } else {
                statusTextView2.setVisibility(View.GONE);
            }
        }

        TextView statusTextView3 = view.findViewById(R.id.color_statusText3);
        if (statusTextView3 != null) {
            CharSequence statusTextView3Content = statusText3;
            if (!TextUtils.isEmpty(statusTextView3Content)) {
                statusTextView3.setText(statusTextView3Content);
                statusTextView3.setVisibility(View.VISIBLE);
            } else {
                statusTextView3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onClick() {
        // Ignores clicks while a dialog is showing, so only one dialog, and one pendingValues
        // working set, is active at a time.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        showDialog(null);
    }

    @Override
    protected View onCreateDialogView() {
        // Zero means no custom layout, so showDialog shows the dialog message instead. This reads
        // dialogBuilder, so it depends on showDialog having set it first.
        if (getDialogLayoutResource() == 0) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.getContext());
        return inflater.inflate(getDialogLayoutResource(), null);
    }

    @Override
    protected void onDialogClosed(boolean isPositive) {
        super.onDialogClosed(isPositive);

        // A negative button, a cancel, or a positive close with changed still false leaves the
        // stored values untouched. callChangeListener can veto the new set before setValues stores
        // it.
        if (isPositive && changed) {
            Set<String> values = pendingValues;
            if (callChangeListener(values)) {
                setValues(values);
            }
        }
        // Reset on every close, whatever the button, so a change left from an abandoned dialog
        // cannot be committed when a later dialog closes.
        changed = false;
    }

    @Override
    protected void showDialog(Bundle state) {
        Context context = getContext();

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(getDialogTitle());
        builder.setIcon(getDialogIcon());
        // The preference is the button listener, so the inherited DialogPreference handling can
        // tell onDialogClosed which button closed the dialog, through the dismiss listener set
        // below.
        builder.setPositiveButton(getPositiveButtonText(), this);
        builder.setNegativeButton(getNegativeButtonText(), this);

        // Must be assigned before onCreateDialogView, which inflates with this builder's context.
        dialogBuilder = builder;
        View contentView = onCreateDialogView();
        if (contentView != null) {
            onBindDialogView(contentView);
            dialogBuilder.setView(contentView);
        } else {
            dialogBuilder.setMessage(getDialogMessage());
        }

        // Runs after the view or message is set and before create, so the items and pendingValues
        // are ready when the dialog appears.
        configureDialog(dialogBuilder);

        dialog = dialogBuilder.create();
        if (state != null) {
            dialog.onRestoreInstanceState(state);
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }


    protected void configureDialog(AlertDialog.Builder dialogBuilder) {
        CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        // Checked first because getCheckedStates reads entryValues.length without a null check of
        // its own.
        if (entries == null || entryValues == null) {
            throw new IllegalStateException(
                    "MultiSelectListPreference requires an entries array and an entryValues array.");
        }

        // Built from the stored values rather than pendingValues, so each opening shows what was
        // last saved.
        boolean[] checkedItems = getCheckedStates();

        dialogBuilder.setMultiChoiceItems(getEntries(), checkedItems, new MultiChoiceListener(this));

        // pendingValues is refilled from the saved values each time the dialog opens.
        pendingValues.clear();
        // Together with the clear above, this drops selections left over from a dialog that was
        // cancelled.
        pendingValues.addAll(getValues());
    }


    /**
     * Return the checked status of the dialog items.
     *
     * @return boolean array for all dialog items.
     */
    private boolean[] getCheckedStates() {
        CharSequence[] entryValues = getEntryValues();
        int size = entryValues.length;

        Set<String> values = getValues();

        boolean[] result = new boolean[size];

        // Example: entry values {"a","b","c"} with stored values {"c"} give {false, false, true}.
        // Stored values that match no entry are ignored, and the result has exactly one slot per
        // entry value.
        for (int i = 0; i < size; i++) {
            result[i] = values.contains(entryValues[i].toString());
        }

        return result;
    }
}
