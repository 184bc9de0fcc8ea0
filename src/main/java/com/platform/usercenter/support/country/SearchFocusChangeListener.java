/*
 * Acts only when a SearchView loses focus while isSearching is false. It then restores the index
 * bar, showing it if shouldShowIndexBar allows, and calls indexBar.b(); focus gains and other
 * views are ignored.
 */
package com.platform.usercenter.support.country;

import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.widget.SearchView;

/**
 * @Description 搜索框焦点变化监听器
 */
class SearchFocusChangeListener implements View.OnFocusChangeListener {

    final SelectCountryAreaCodeNewActivity activity;

    SearchFocusChangeListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !activity.isSearching && view instanceof SearchView) {
            activity.isSearching = false;
            if (activity.shouldShowIndexBar()) {
                activity.indexBar.setVisibility(View.VISIBLE);
            }
            activity.indexBar.b();
        }
    }
}
