// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** The container as its header sees it. */
public interface RefreshKernel {
    /**
     * The library's kernel also sets states and moves the spinner; only this getter is here.
     */
    RefreshLayout getRefreshLayout();
}
