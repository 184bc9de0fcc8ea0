/*
 * Contract for an adapter that asks a callback for more rows and is told the outcome as an int
 * code.
 */
package com.heytap.widget.recycler;

/** A list adapter with a load-more footer. */
public interface ILoadMoreAdapter {
    void setLoadMoreCallBack(LoadMoreCallBack callBack);

    /** 1 more pages, 2 no more, 3 failed, 4 network error. */
    void loadComplete(int state);
}
