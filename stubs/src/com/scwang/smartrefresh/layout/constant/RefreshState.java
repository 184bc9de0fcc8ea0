// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves; the states its pages read.
package com.scwang.smartrefresh.layout.constant;

/** Where a pull-to-refresh is. */
public enum RefreshState {
    /**
     * The library also has load-more and two-level states, which this stub leaves out.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
