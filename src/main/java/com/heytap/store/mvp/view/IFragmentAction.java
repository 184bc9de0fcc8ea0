/*
 * Three requests a host sends to a tab page, none returning anything.
 */
package com.heytap.store.mvp.view;

/** What a host screen asks of a page it shows as a tab. */
public interface IFragmentAction {
    void loadPageData();

    void pullDownAndLoadPageData();

    void scrollToTop();
}
