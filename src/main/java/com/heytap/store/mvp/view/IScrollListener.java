/*
 * Two scroll requests a page accepts, each taking a single int.
 */
package com.heytap.store.mvp.view;

/** Scrolls a page's content: to a tab by its position, or to a position (an id or an offset). */
public interface IScrollListener {
    void scrollToTab(int position);

    void scrollToPosition(int position);
}
