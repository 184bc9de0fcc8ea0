/*
 * Exposes the category page's fragment class and a current tab index that can be read and set.
 */
package com.heytap.store.component.service;

/** The category component's service: its page and the tab it opens on. */
public interface IStoreService {
    Class getStoreFragmentClass();

    int getCurrentTab();

    void setCurrentTab(int index);
}
