/*
 * Lets a host reach the home component through an interface: its page's fragment class, the tab
 * index to set, and a data preload.
 */
package com.heytap.store.component.service;

/** The home component's service, registered with the component router under this interface's name. */
public interface IHomeService {
    /** The fragment class of the store home page, for a host that shows it as a tab. */
    Class getHomeFragmentClass();

    void setCurrentTabIndex(int index);

    void preloadData();
}
