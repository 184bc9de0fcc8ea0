/*
 * Answers whether the game center can open an oaps path when its provider cannot be asked: only
 * when Oaps.appExistByPkgName reports the game center package and the path is on the fixed list.
 */
package com.fenrenia.oaps;

import android.content.Context;

import com.fenrenia.oaps.api.Oaps;

/**
 * Compatibility check for the game center when its provider can't be asked.
 */
public class FallbackLauncher {
    public static final String GAME_CENTER_PACKAGE = "com.nearme.gamecenter";

    public static final String[] PATHS = {
            "/home",
            "/dt",
            "/dtd",
            "/acts",
            "/acts/game",
            "/gifts",
            "/gifts/game",
            "/vip",
            "/coin/ticket",
            "/forum/board/dt"
    };

    public static boolean isSupported(Context context, String path) {
        if (!Oaps.appExistByPkgName(context, GAME_CENTER_PACKAGE)) {
            return false;
        }
        // Exact, case-sensitive match: "/acts/game" passes, while "/acts/game/" and null do not.
        for (String value : PATHS) {
            if (value.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
