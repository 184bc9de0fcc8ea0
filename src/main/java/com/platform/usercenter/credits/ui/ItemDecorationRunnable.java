/*
 * Deferred task, posted from SignNativeFragment's list setup, that attaches a last-item spacing
 * decoration to the list; it holds the list and layout manager that the decoration later reads
 * through it.
 */
package com.platform.usercenter.credits.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.nearx.uikit.widget.NearRecyclerView;

class ItemDecorationRunnable implements Runnable {
    final NearRecyclerView recyclerView;
    final LinearLayoutManager layoutManager;
    ItemDecorationRunnable(SignNativeFragment fragment, NearRecyclerView recyclerView, LinearLayoutManager layoutManager) {
        super();
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(this));
    }

}
