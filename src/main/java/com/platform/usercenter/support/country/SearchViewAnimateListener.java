/*
 * Keeps the activity's search flags in step with the search bar animation. a(int) ends searching,
 * clears the query and sets isAnimating, b(int) clears isAnimating, and the overload taking a
 * ValueAnimator does nothing.
 */
package com.platform.usercenter.support.country;

import android.animation.ValueAnimator;

import com.heytap.nearx.theme1.com.color.support.widget.NearSearchViewAnimate;

/**
 * @Description 搜索框动画监听器
 */
class SearchViewAnimateListener implements NearSearchViewAnimate.b_2 {

    final SelectCountryAreaCodeNewActivity activity;

    SearchViewAnimateListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int animStatus) {
        activity.isSearching = false;
        // Passing false clears the query text without submitting it.
        activity.searchView.setQuery(new String(), false);
        activity.isAnimating = true;
    }

    @Override
    public void a(int animStatus, ValueAnimator valueAnimator) {
    }

    @Override
    public void b(int animStatus) {
        activity.isAnimating = false;
    }
}
