/*
 * Click handler bound to one tab index. It maps the index through getPagerPosition and moves the
 * tab view's ViewPager to that page without a smooth-scroll animation.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final NearScrollingTabView tabView;
    final int index;

    TabClickListener(NearScrollingTabView tabView, int index) {
        this.tabView = tabView;
        this.index = index;
    }

    public void onClick(View view) {
        this.tabView.viewPager.setCurrentItem(this.tabView.getPagerPosition(this.index), false);
    }
}
