/*
 * Supplies CategoryFragment as the store fragment class and keeps a current tab index in memory,
 * which starts at 0 and is returned as last set.
 */
package com.heytap.store.category.component.service;

import com.heytap.store.category.CategoryFragment;
import com.heytap.store.component.service.IStoreService;

public class StoreServiceImpl implements IStoreService {

    private int mCurrentIndex;

    @Override
    public Class getStoreFragmentClass() {
        return CategoryFragment.class;
    }

    @Override
    public int getCurrentTab() {
        return mCurrentIndex;
    }

    @Override
    public void setCurrentTab(int index) {
        mCurrentIndex = index;
    }
}
