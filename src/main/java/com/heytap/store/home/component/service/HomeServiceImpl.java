/*
 * Implements IHomeService for the home module; callers reach it through the router and get
 * StoreHomeFragment's class from getHomeFragmentClass.
 */
package com.heytap.store.home.component.service;

import com.heytap.store.component.service.IHomeService;
import com.heytap.store.home.StoreHomeFragment;

public class HomeServiceImpl implements IHomeService {
    @Override
    public Class getHomeFragmentClass() {
        return StoreHomeFragment.class;
    }

    @Override
    public void setCurrentTabIndex(int index) {

    }

    @Override
    public void preloadData() {
    }

}
