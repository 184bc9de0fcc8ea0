/*
 * Shows a list preference row with an optional jump mark and up to three status texts, and
 * replaces the framework dialog with a single-choice AlertDialog from the theme support library. A
 * click opens the dialog through showDialog unless one is already showing. showDialog stores the
 * builder in a field, lets onCreateDialogView inflate from that builder's context, then hands the
 * builder to configureDialog, which fills the choice list and records selectedIndex. When the
 * dialog closes, onDialogClosed turns selectedIndex into an entry value and saves it only if the
 * change listener accepts it.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.ListPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

/**
 * A custom {@link Preference} ListPreference which has some features:
 * <ul>
 *     <li>Shows a jump mark and up to three status texts</li>
 *     <li>Show the dialog after clicked</li>
 * </ul>
 *
 */
public class Theme1ListPreference extends ListPreference {
    /**
     * Read by onBindView; a null or empty value hides the matching view. None of the constructors
     * shown here assigns these fields.
     */
    Drawable jumpMark;
    CharSequence statusText1;
    CharSequence statusText2;
    CharSequence statusText3;
    /**
     * The index of the selected item.
     */
    int selectedIndex;
    /**
     * The pop up dialog of the preference.
     */
    private Dialog dialog;
    /**
     * The builder reference for {@link AlertDialog}
     */
    private AlertDialog.Builder dialogBuilder;

    protected Theme1ListPreference() {
        super(null);
    }

    public Theme1ListPreference(Context context) {
        super(context);
    }

    public Theme1ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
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
        // Keeps a second dialog from stacking on the first when the row is tapped again while it
        // is open. The null argument means no saved dialog state is restored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        showDialog(null);
    }

    @Override
    protected View onCreateDialogView() {
        // A zero layout resource means no custom view, and showDialog then falls back to the
        // dialog message. The inflater uses dialogBuilder's context, so this depends on showDialog
        // having assigned dialogBuilder first.
        if (getDialogLayoutResource() == 0) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.getContext());
        return inflater.inflate(getDialogLayoutResource(), null);
    }

    @Override
    protected void onDialogClosed(boolean isPositive) {
        super.onDialogClosed(isPositive);

        // find index if click the positive button and no cancel click.
        CharSequence[] value;
        // selectedIndex is -1 when the current value matches no entry, and then nothing is saved.
        // Example: entry values {"a","b","c"} with selectedIndex 1 give choiceId "b". setValue
        // runs only if callChangeListener("b") returns true, so a listener can veto the choice.
        if (isPositive && selectedIndex >= 0 && (value = getEntryValues()) != null) {
            String choiceId = value[selectedIndex].toString();
            if (callChangeListener(choiceId)) {
                setValue(choiceId);
            }
        }
    }

    @Override
    protected void showDialog(Bundle state) {
        Context context = getContext();

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(getDialogTitle());
        builder.setIcon(getDialogIcon());

        // The preference itself is the button listener, so the inherited DialogPreference handling
        // records which button was pressed before the dismiss listener set below reaches
        // onDialogClosed.
        builder.setPositiveButton(getPositiveButtonText(), this);
        builder.setNegativeButton(getNegativeButtonText(), this);

        // Must be assigned before onCreateDialogView, which reads its context.
        dialogBuilder = builder;
        View contentView = onCreateDialogView();

        if (contentView != null) {
            onBindDialogView(contentView);
            dialogBuilder.setView(contentView);
        } else {
            dialogBuilder.setMessage(getDialogMessage());
        }
        // Runs last among the builder steps, so its settings override those above, including the
        // positive button.
        configureDialog(dialogBuilder);
        dialog = dialogBuilder.create();
        // Saved state can only be restored after create, once the dialog object exists.
        if (state != null) {
            dialog.onRestoreInstanceState(state);
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }


    /**
     * Configure the dialog builder of the list preference.
     *
     * @param dialogBuilder the dialog builder
     */
    protected void configureDialog(AlertDialog.Builder dialogBuilder) {
        CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        // Both arrays are required to build the list. Checking them here throws
        // IllegalStateException now instead of failing with a null dereference later.
        if (entries == null || entryValues == null) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues array.");
        }

        // findIndexOfValue returns -1 when the value is null or matches no entry. The list then
        // opens with nothing checked, and onDialogClosed saves nothing unless selectedIndex
        // changes.
        selectedIndex = findIndexOfValue(getValue());
        dialogBuilder.setSingleChoiceItems(getEntries(), findIndexOfValue(getValue()),
                new ListItemClickListener(this));
        // Replaces the positive button that showDialog added, passing a null label and a null
        // listener.
        dialogBuilder.setPositiveButton(null, null);
    }
}
