/*
 * Gson type token whose subclass keeps the generic List<SignPageInfoProtocol.Banner> type at
 * runtime, for parsing a JSON banner array.
 */
package com.platform.usercenter.vip.credits.ui;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<SignPageInfoProtocol.Banner>> {
    final ActivityListActivity activity;

    BannerListTypeToken(ActivityListActivity activity) {
        this.activity = activity;
    }
}
