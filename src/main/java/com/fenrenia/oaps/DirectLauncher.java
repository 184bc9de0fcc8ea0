/*
 * Starts a component of one fixed target package by building an implicit intent from the decoded
 * action, package and MIME type plus the caller's url. It asks PackageManager for matching
 * activities or services and starts the first match through an explicit copy of the intent. Each
 * launch method returns false without starting anything when nothing matches, and true once the
 * start call is issued.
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

class DirectLauncher {

    /**
     * Starts the first activity of the target app that handles the given url
     */
    public static boolean launchDirectActivity(Context context, String routerUrl) {
        Intent intent = new Intent();
        intent.setAction(HostAppInfo.decode(LaunchConstants.INTENT_ACTION));
        // Needed because the context may be a non-Activity such as an Application, which cannot
        // start an activity without this flag; the service path below sets no flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE));
        intent.setDataAndType(Uri.parse(routerUrl), HostAppInfo.decode(LaunchConstants.INTENT_TYPE));

        PackageManager packageManager = context.getPackageManager();
        // setPackage limits matches to components of the target package, so a target that is not
        // installed yields an empty list.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (resolveInfos == null || resolveInfos.size() <= 0) {
            return false;
        }
        // Only the first resolved entry is used, in whatever order PackageManager returned the
        // list.
        ResolveInfo resolveInfo = resolveInfos.get(0);

        String packageName = resolveInfo.activityInfo.packageName;
        String className = resolveInfo.activityInfo.name;

        ComponentName componentName = new ComponentName(packageName, className);

        // The copy keeps action, flags, data, type and package, and the explicit component pins
        // delivery to the resolved class.
        Intent intent2 = new Intent(intent);
        intent2.setComponent(componentName);
        // An Activity caller receives the result in its onActivityResult under request code 1000.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent2, 1000);
        } else {
            context.startActivity(intent2);
        }

        return true;
    }

    /**
     * Starts the first service of the target app that handles the given url
     */
    public static boolean launchDirectService(Context context, String routerUrl) {
        Intent intent = new Intent();
        intent.setAction(HostAppInfo.decode(LaunchConstants.INTENT_ACTION));
        intent.setPackage(HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE));
        intent.setDataAndType(Uri.parse(routerUrl), HostAppInfo.decode(LaunchConstants.INTENT_TYPE));

        PackageManager packageManager = context.getPackageManager();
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
