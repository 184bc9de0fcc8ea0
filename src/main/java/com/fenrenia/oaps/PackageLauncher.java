/*
 * Starts a component of whichever market app is installed, using the decoded action and MIME type
 * plus the caller's url. On every call it looks up the target package and queries the matching
 * activities or services. It then starts the first match through an explicit copy of the intent;
 * false means nothing matched.
 */
package com.fenrenia.oaps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class PackageLauncher {

    /**
     * Starts the first activity of the installed market that handles the given url
     */
    public static boolean launchMarketActivity(Context context, String routerUrl) {
        Intent intent = new Intent();
        intent.setAction(HostAppInfo.decode(LaunchConstants.INTENT_ACTION));
        // Required when starting an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // findInstalledMarket checks MARKET_PACKAGE first and only then
        // HostAppInfo.getMarketPackageName(), so the first is preferred when both are installed.
        intent.setPackage(MarketInfo.findInstalledMarket(context));
        intent.setDataAndType(Uri.parse(routerUrl), HostAppInfo.decode(LaunchConstants.INTENT_TYPE));

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (resolveInfos == null || resolveInfos.size() <= 0) {
            return false;
        }
        // Index 0 is taken in whatever order PackageManager returned the list.
        ResolveInfo resolveInfo = resolveInfos.get(0);

        String packageName = resolveInfo.activityInfo.packageName;
        String className = resolveInfo.activityInfo.name;

        ComponentName componentName = new ComponentName(packageName, className);

        // Copying keeps action, flags, data, type and package, and the component then fixes the
        // exact class to start.
        Intent intent2 = new Intent(intent);
        intent2.setComponent(componentName);
        // With an Activity caller, the result arrives in its onActivityResult under request code
        // 1000.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent2, 1000);
        } else {
            context.startActivity(intent2);
        }

        return true;
    }

    /**
     * Starts the first service of the installed market that handles the given url
     */
    public static boolean launchMarketService(Context context, String routerUrl) {
        Intent intent = new Intent();
        intent.setAction(HostAppInfo.decode(LaunchConstants.INTENT_ACTION));
        intent.setPackage(MarketInfo.findInstalledMarket(context));
        intent.setDataAndType(Uri.parse(routerUrl), HostAppInfo.decode(LaunchConstants.INTENT_TYPE));

        PackageManager packageManager = context.getPackageManager();
        // Services resolve separately from activities, so a market exposing only one kind makes
        // the other method return false.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, PackageManager.GET_INTENT_FILTERS);
        if (resolveInfos == null || resolveInfos.size() <= 0) {
            return false;
        }
        ResolveInfo resolveInfo = resolveInfos.get(0);
        String packageName = resolveInfo.serviceInfo.packageName;
        String className = resolveInfo.serviceInfo.name;

        ComponentName componentName = new ComponentName(packageName, className);

        Intent intent2 = new Intent(intent);
        intent2.setComponent(componentName);

        context.startService(intent2);
        return true;
    }
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
