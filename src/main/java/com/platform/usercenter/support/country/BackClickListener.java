/*
 * Finishes the held SelectCountryAreaCodeNewActivity when onNoDoubleClick fires; no result is set
 * here, so none of the picked-country data is returned.
 */
package com.platform.usercenter.support.country;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

/**
 * @Description 返回点击监听器
 */
class BackClickListener extends NoDoubleClickListener {

    final SelectCountryAreaCodeNewActivity activity;

    BackClickListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.finish();
    }
}
