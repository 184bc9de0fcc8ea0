/*
 * Decides from the installed market's version whether it can open a path, choosing one path list
 * for each version tier.
 */
package com.fenrenia.oaps;

import android.content.Context;

/**
 * Compatibility check for the market when its provider gives no answer: the paths a market can
 * open grow with its version.
 */
public class MarketFallbackLauncher {

    public static boolean isSupported(Context context, String path) {
        String[] paths;
        // Tiers are tried from the newest down, and the first one met picks the only list that is
        // checked; a market below VERSION_390 gives false for every path.
        if (MarketInfo.isMarketVersionAtLeast(context, MarketInfo.VERSION_5100)) {
            paths = MarketInfo.WEB_PATHS;
        } else if (MarketInfo.isMarketVersionAtLeast(context, MarketInfo.VERSION_4550)) {
            paths = MarketInfo.PREDOWN_PATHS;
        } else if (MarketInfo.isMarketVersionAtLeast(context, MarketInfo.VERSION_390)) {
            paths = MarketInfo.DIRECT_PATHS;
        } else {
            return false;
        }
        for (String value : paths) {
            if (value.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
