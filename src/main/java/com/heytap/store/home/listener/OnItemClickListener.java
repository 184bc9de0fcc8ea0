/*
 * Callback for a click on a list item, giving the clicked view and its adapter position.
 */
package com.heytap.store.home.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
