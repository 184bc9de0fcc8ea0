/*
 * Refreshes the list's pinned section header whenever its adapter data changes or is invalidated,
 * so the header matches the current rows.
 */
package com.platform.usercenter.support.widget;

import android.database.DataSetObserver;

class PinnedSectionDataObserver extends DataSetObserver {

    final PinnedSectionListView listView;

    PinnedSectionDataObserver(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.refreshPinnedHeader();
    }

    @Override
    public void onInvalidated() {
        listView.refreshPinnedHeader();
    }
}
