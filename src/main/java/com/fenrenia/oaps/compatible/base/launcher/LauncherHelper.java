/*
 * Launches a request by intent when the provider route is not taken: the request map is encoded
 * back into an oaps uri and sent according to its host. "mk_op" goes to RouteDispatcher with the
 * map, "mk" to PackageLauncher with the uri, and every other host, an empty one included, to the
 * game center package as a view intent. The game center branch returns false when no component of
 * that package handles the uri.
 */
package com.fenrenia.oaps.compatible.base.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fenrenia.oaps.FallbackLauncher;
import com.fenrenia.oaps.OapsParser;
import com.fenrenia.oaps.OapsWrapper;
import com.fenrenia.oaps.PackageLauncher;
import com.fenrenia.oaps.RouteDispatcher;

import java.util.List;
import java.util.Map;

/**
 * Compatibility launch, used when the host app's provider does not take the request: the request
 * is handed to the host app as an oaps uri in an intent.
 */
public class LauncherHelper {

    public static boolean launchActivity(Context context, Map<String, Object> params) {
        String host = OapsWrapper.wrapper(params).getHost();
        String url = OapsParser.encode(params);
        OapsLog.d("oaps_sdk_launch", "activity: " + url);
        // The op market is routed from the map itself, not from the encoded uri.
        if ("mk_op".equals(host)) {
            return RouteDispatcher.route(context, params);
        }
        if ("mk".equals(host)) {
            return PackageLauncher.launchMarketActivity(context, url);
        }
        // game center: the oaps uri is viewed in the game center app
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(FallbackLauncher.GAME_CENTER_PACKAGE);
        // Needed when context is not an Activity, since starting an activity from another context
        // requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return false;
        }
        // Makes the intent explicit, aimed at the first matching activity.
        intent.setClassName(resolveInfos.get(0).activityInfo.packageName, resolveInfos.get(0).activityInfo.name);
        // From an Activity the launch is made for a result under request code 1000, which comes
        // back to that activity's onActivityResult.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1000);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean launchService(Context context, Map<String, Object> params) {
        String host = OapsWrapper.wrapper(params).getHost();
        String url = OapsParser.encode(params);
        OapsLog.d("oaps_sdk_launch", "service: " + url);
        // Both market hosts use PackageLauncher's service route. Other hosts go to a service of
        // the game center package, with no new-task flag, which services do not need.
        if ("mk".equals(host) || "mk_op".equals(host)) {
            return PackageLauncher.launchMarketService(context, url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(FallbackLauncher.GAME_CENTER_PACKAGE);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_INTENT_FILTERS);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return false;
        }
        intent.setClassName(resolveInfos.get(0).serviceInfo.packageName, resolveInfos.get(0).serviceInfo.name);
        context.startService(intent);
        return true;
    }
}
