/*
 * A listener of this type can be passed to LoadMoreController.setOnLoadMoreListener because it
 * extends that interface.
 */
package com.platform.usercenter.newcommon.widget;

/**
 * Holds the paged lists' load-more callback type, which a LoadMoreController calls.
 */
public final class LoadMoreListView {

    private LoadMoreListView() {
    }

    public interface OnLoadMoreListener extends LoadMoreController.OnLoadMoreListener {
    }
}
