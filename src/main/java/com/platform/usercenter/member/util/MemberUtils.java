/*
 * Checks whether a package is installed, and builds the route choices for a store card. A web
 * route is always offered, plus a route in the Baidu Maps app when that app is installed. Each
 * choice is listed by name in a dialog that launches the picked link.
 */
package com.platform.usercenter.member.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/** Installed-app checks and the route chooser of a store card. */
public class MemberUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed or
            // not visible to this app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Offers a route from the first point to the second: locations holds the start's longitude,
     * latitude and name, then the end's longitude, latitude and name.
     */
    public static void showMapChooser(Context context, String[] locations, String cancelText) {
        // locations needs at least six entries, or this throws. Each point arrives longitude
        // first, so each latlng is written latitude first: locations[1],locations[0] for the
        // start. Names are inserted without encoding.
        String route = "http://api.map.baidu.com/direction?origin=latlng:" + locations[1] + "," + locations[0]
                + "|name:" + locations[2] + "&destination=latlng:" + locations[4] + "," + locations[3]
                + "|name:" + locations[5] + "&mode=driving&output=html";
        // When the app route is present it is listed first, so it is the top choice, and the web
        // route stays as a fallback.
        String[] maps = isAppInstalled(context, "com.baidu.BaiduMap")
                ? new String[]{"baidumap://map/direction?origin=" + locations[1] + "," + locations[0]
                        + "&destination=" + locations[4] + "," + locations[3] + "&mode=driving", route}
                : new String[]{route};
        String[] names = new String[maps.length];
        for (int i = 0; i < maps.length; i++) {
            // Labels are derived from the scheme: http or https gives "Web", and any other scheme
            // gives "Baidu".
            names[i] = Uri.parse(maps[i]).getScheme().startsWith("http") ? "Web" : "Baidu";
        }
        // The tapped index selects from maps, whose order matches names; the cancel button only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(maps[which]))))
                .setNegativeButton(cancelText, null)
                .show();
    }
}
