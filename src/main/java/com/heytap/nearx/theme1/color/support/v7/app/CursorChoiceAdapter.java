/*
 * Cursor-backed multi-choice adapter. Each row is inflated from the controller's multi-choice
 * layout, takes its label from one column and its checked state from another. Text size follows
 * the dialog's button text dimension.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.brivozo.R;

class CursorChoiceAdapter extends CursorAdapter {
    private final int checkColumnIndex;
    final AlertController controller;
    private final int labelColumnIndex;
    final ListView listView;
    final AlertController.AlertParams params;

    CursorChoiceAdapter(AlertController.AlertParams alertParams, Context context, Cursor cursor, boolean autoRequery, ListView listView, AlertController alertController) {
        super(context, cursor, autoRequery);
        this.params = alertParams;
        this.listView = listView;
        this.controller = alertController;
        Cursor cursor2 = getCursor();
        // Both indexes are looked up once. getColumnIndexOrThrow throws IllegalArgumentException
        // if AlertParams names a column the cursor lacks, and a cursor must be present at
        // construction.
        this.labelColumnIndex = cursor2.getColumnIndexOrThrow(alertParams.labelColumn);
        this.checkColumnIndex = cursor2.getColumnIndexOrThrow(alertParams.checkedColumn);
    }

    @Override // android.widget.CursorAdapter
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(android.R.id.text1);
        checkedTextView.setText(cursor.getString(this.labelColumnIndex));
        AlertController.setTextSizeFromDimen(this.params.context, checkedTextView, R.dimen.theme1_dialog_button_text_size);
        // Only a stored value of exactly 1 checks the row; 0, 2 or any other value unchecks it, so
        // every rebind sets the row from the cursor.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkColumnIndex) == 1);
    }

    @Override // android.widget.CursorAdapter
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Rows are inflated without attaching them to the parent; the list adds them itself.
        return this.params.inflater.inflate(this.controller.multiChoiceLayoutId, viewGroup, false);
    }
}
