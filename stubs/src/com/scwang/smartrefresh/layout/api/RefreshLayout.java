// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves; the members its pages call.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A pull-to-refresh container. */
public interface RefreshLayout {
    /**
     * The library's layout has many more calls; this stub keeps only these two.
     */
    RefreshState getState();

    RefreshLayout finishRefresh(int delayed);
}
