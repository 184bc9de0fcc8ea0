// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Told each change of the container's state. */
public interface OnMultiPurposeListener {
    /**
     * The library's interface also has moving, refresh and load-more callbacks; only this is here.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
