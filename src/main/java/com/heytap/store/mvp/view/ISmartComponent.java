/*
 * Contract between a list page and its loading frame: setCompleted ends each load and says whether
 * more remains, and the Throwable variant reports a failed load.
 */
package com.heytap.store.mvp.view;

import com.heytap.widget.recycler.ILoadMoreAdapter;

/** A page with loading states, pull-to-refresh and load-more. */
public interface ISmartComponent {
    void onLoadMore();

    void setAdapter(ILoadMoreAdapter loadMoreAdapter);

    void setCompleted(boolean hasMore);

    void setCompleted(Throwable throwable, boolean hasMore);

    /** 1: content without pull-to-refresh; otherwise the content is wrapped in a refresh layout. */
    int getRefreshMode();

    void onRefresh();

    void autoRefresh();
}
