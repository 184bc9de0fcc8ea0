/*
 * Drives list filtering from the search text. An empty query clears isSearching, shows emptyView,
 * restores the full countryList and refreshes the index bar. Any other text sets isSearching,
 * hides emptyView and hands the text to filterCountries.
 */
package com.platform.usercenter.support.country;

import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.widget.SearchView;

/**
 * @Description 搜索词监听器
 */
class SearchQueryListener implements SearchView.b_2 {

    final SelectCountryAreaCodeNewActivity activity;

    SearchQueryListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) {
            activity.isSearching = false;
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.adapter.setData(activity.countryList, true);
            activity.refreshIndexBar(true);
        } else {
            activity.isSearching = true;
            activity.emptyView.setVisibility(View.GONE);
            activity.filterCountries(newText);
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit writes the same text back with submit set to false, so no further submit is fired
        // from here.
        activity.searchView.setQuery(query, false);
        return false;
    }
}
