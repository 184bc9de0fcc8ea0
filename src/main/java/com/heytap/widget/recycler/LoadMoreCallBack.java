/*
 * Single-method callback, invoked to request the next page.
 */
package com.heytap.widget.recycler;

/** Asks for the next page when a list reaches its end. */
public interface LoadMoreCallBack {
    void onLoadMore();
}
