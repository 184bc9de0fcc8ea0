/*
 * Queries installed packages through PackageManager, both to load an app icon and to build the
 * list of packages reported as supporting login. getSupportLoginPkgs merges the app's own package,
 * the installed default packages, packages whose receivers answer three login-related actions, and
 * the current session's app package. saveCurrentUploadPackages joins that list with commas and
 * hands it to ACLogger.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.constant.ActionConstants;
import com.platform.usercenter.tools.random.RandomUtils;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.AppContext;

import java.util.ArrayList;

/**
 * 说 明：package 包名相关功能封装
 */
public class PackageUtil {
    public static final String ACTION_RECEIVE_ACCOUNT_LOGOUT = "com.usercenter.action.receive.account_logout";
    public final static String[] defaultSupportPkgs = new String[]{"com.nearme.instant.platform", RandomUtils.decode("", 8), RandomUtils.decode("", 8)};

    /**
     * 获取app图标
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 图标，包不存在时为null
     */
    public static Drawable getPkgPackageIcon(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that is caught and turned into a null result.
            packageInfo = packageManager.getPackageInfo(pkgName, 0);
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取最近一次所有支持C 包名的集合
     *
     * @param context 上下文
     * @return 包名数组
     */
    public static String[] getSupportLoginPkgs(Context context) {
        //自身包名也要上传
        ArrayList<String> packages = new ArrayList<>();
        packages.add(context.getApplicationContext().getPackageName());

        PackageManager packageManager = context.getPackageManager();
        // An entry counts as installed when getPackageInfo returns without throwing, and missing
        // packages are skipped. These entries are added without the contains check that the later
        // steps use.
        for (int i = 0; i < defaultSupportPkgs.length; i++) {
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(defaultSupportPkgs[i], 0);
                if (packageInfo != null) {
                    packages.add(defaultSupportPkgs[i]);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //获取所有手机当前安装app接收该广播的信息
        ArrayList<ResolveInfo> receiver = new ArrayList<>();
        // Receivers from all three queries are pooled, so an app registered for several actions
        // appears more than once here. It is still added only once below, because each package
        // name is checked with contains first.
        receiver.addAll(packageManager.queryBroadcastReceivers(new Intent(ActionConstants.ACTION_RECEIVE_ACCOUNT_LOGIN), 0));
        receiver.addAll(packageManager.queryBroadcastReceivers(new Intent(ACTION_RECEIVE_ACCOUNT_LOGOUT), 0));
        receiver.addAll(packageManager.queryBroadcastReceivers(new Intent("com.usercenter.action.receiver.SUPPORT_LOGIN"), 0));
        if (!CollectionUtils.isEmpty(receiver)) {
            for (int i = 0; i < receiver.size(); i++) {
                String packageName = receiver.get(i).activityInfo.packageName;
                if (!packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
        }

        // The session's app package is appended last, and only when it is set and not already
        // listed.
        AppInfo appInfo = AccountSession.getInstance().getAppInfo();
        if (appInfo != null && !TextUtils.isEmpty(appInfo.packageName)) {
            if (!packages.contains(appInfo.packageName)) {
                packages.add(appInfo.packageName);
            }
        }

        // Result order: own package first, then installed default packages, then receiver packages
        // in query order, then the session package.
        return packages.toArray(new String[packages.size()]);
    }

    /**
     * 保存所有支持C 包名的集合
     */
    public static void saveCurrentUploadPackages() {
        // getSupportLoginPkgs always includes the app's own package, so the list has at least one
        // entry. For [a, b, c] the saved string is "a,b,c", with no trailing comma.
        String[] packages = getSupportLoginPkgs(AppContext.context);
        if (packages != null && packages.length > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < packages.length; i++) {
                buffer.append(packages[i]);
                if (i != packages.length - 1) {
                    buffer.append(",");
                }
            }
            ACLogger.saveUploadPackages(AppContext.context, buffer.toString());
        }
    }
}
