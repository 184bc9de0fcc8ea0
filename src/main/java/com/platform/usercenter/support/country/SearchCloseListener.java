/*
 * Implements SearchView.c_2. When its a() runs, the index bar is made INVISIBLE, which keeps its
 * layout space, and then indexBar.b() is called.
 */
package com.platform.usercenter.support.country;

import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.widget.SearchView;

/**
 * @Description 搜索框关闭监听器
 */
class SearchCloseListener implements SearchView.c_2 {

    final SelectCountryAreaCodeNewActivity activity;

    SearchCloseListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.indexBar.setVisibility(View.INVISIBLE);
        activity.indexBar.b();
    }
}
