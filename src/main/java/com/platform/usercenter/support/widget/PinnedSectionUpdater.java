/*
 * Wraps a refresh of the list's pinned section header as a Runnable, so it can be run later.
 */
package com.platform.usercenter.support.widget;

class PinnedSectionUpdater implements Runnable {

    final PinnedSectionListView listView;

    PinnedSectionUpdater(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.refreshPinnedHeader();
    }
}
