package com.fenrenia.oaps;

import android.content.Context;
import android.net.Uri;

/**
 * Opens market pages in the target app through its launch router.
 */
class MarketLauncher {

    private static Uri.Builder router(String path, int enterCode) {
        return new Uri.Builder().scheme("oaps").authority("mk").path(path)
                .appendQueryParameter("enterId", String.valueOf(enterCode));
    }

    public static boolean launchById(Context context, long id, boolean autoDownload, boolean finishSelf, int enterCode) {
        Uri uri = router("/dt", enterCode).appendQueryParameter("id", String.valueOf(id))
                .appendQueryParameter("atd", String.valueOf(autoDownload))
                .appendQueryParameter("goback", finishSelf ? "1" : "0").build();
        return DirectLauncher.launchDirectActivity(context, uri.toString());
    }

    public static boolean launchByPackage(Context context, String pkg, boolean autoDownload, boolean finishSelf, int enterCode) {
        Uri uri = router("/dt", enterCode).appendQueryParameter("pkg", pkg)
                .appendQueryParameter("atd", String.valueOf(autoDownload))
                .appendQueryParameter("goback", finishSelf ? "1" : "0").build();
        return DirectLauncher.launchDirectActivity(context, uri.toString());
    }

    public static boolean launchSearch(Context context, String keyword, String pkg, int enterCode) {
        Uri.Builder builder = router("/search", enterCode);
        // An empty or null keyword or pkg is left out, so with both empty only enterId remains.
        if (!DirectLauncher.isNullOrEmpty(keyword)) {
            builder.appendQueryParameter("kw", keyword);
        }
        if (!DirectLauncher.isNullOrEmpty(pkg)) {
            builder.appendQueryParameter("pkg", pkg);
        }
        return DirectLauncher.launchDirectActivity(context, builder.build().toString());
    }

    public static boolean launchHome(Context context) {
        return DirectLauncher.launchDirectActivity(context, router("/home", LaunchConstants.CODE_DEFAULT).build().toString());
    }
}
