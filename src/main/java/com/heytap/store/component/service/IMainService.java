/*
 * Two int queries a component can make about the host's main screen.
 */
package com.heytap.store.component.service;

/** The host's main screen: the heights of its bottom tab bar and its toolbar. */
public interface IMainService {
    int getTabHeight();

    int getToolbarHeight();
}
