/*
 * Item click handler for multi-choice dialog lists. It reads the checked state the ListView has
 * already toggled, copies it into the params array and calls the listener.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * For multi-choice lists: a click records the item's new checked state in the params and tells the
 * multi-choice listener. The dialog stays open.
 */
class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    final AlertController.AlertParams params;
    final ListView listView;
    final AlertController controller;

    MultiChoiceClickListener(AlertController.AlertParams alertParams, ListView listView, AlertController alertController) {
        this.params = alertParams;
        this.listView = listView;
        this.controller = alertController;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        // Copying is skipped when no initial array was given or the list has more rows than the
        // array, but the listener is still called.
        if (params.checkedItems != null && position < params.checkedItems.length) {
            params.checkedItems[position] = checked;
        }
        // multiChoiceListener is used without a null check, so it must be set whenever this
        // handler is installed.
        params.multiChoiceListener.onClick(controller.dialog, position, checked);
    }
}
