/*
 * Routes list item clicks to the item click listener in AlertParams. Afterwards it closes the
 * dialog unless the list is single-choice.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.brivozo.R;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ListAdapter adapter;
    final AlertController controller;
    final AlertController.AlertParams params;

    ItemClickListener(AlertController.AlertParams alertParams, AlertController alertController, ListAdapter listAdapter) {
        this.params = alertParams;
        this.controller = alertController;
        this.adapter = listAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Dialog type 5 first moves the SingleChoiceAdapter's selection, then reports the click,
        // and dismisses 100 ms later through DismissRunnable on the controller's handler. Other
        // types dismiss at once.
        if (this.controller.getDialogType() == 5) {
            TypedValue typedValue = new TypedValue();
            this.params.context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.colorPrimaryColor, typedValue, true);
            int primaryColor = typedValue.data;
            ListAdapter listAdapter = this.adapter;
            if (listAdapter instanceof AlertController.SingleChoiceAdapter) {
                ((AlertController.SingleChoiceAdapter) listAdapter).setSelectedItem(position);
            }
            // itemClickListener must be non-null; it is called on every click of either type.
            this.params.itemClickListener.onClick(this.controller.dialog, position);
            // A single-choice list returns here and the dialog stays open.
            if (this.params.isSingleChoice) {
                return;
            }
            this.controller.handler.postDelayed(new DismissRunnable(this), 100L);
            return;
        }
        this.params.itemClickListener.onClick(this.controller.dialog, position);
        if (this.params.isSingleChoice) {
            return;
        }
        this.controller.dialog.dismiss();
    }
}
