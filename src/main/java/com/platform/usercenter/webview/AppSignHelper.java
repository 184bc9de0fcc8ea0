/*
 * Builds the signature label for the app that opened the page: the caller's application label
 * formatted into app_sign, this app's own-name string when the caller is this app, or only the
 * text after the placeholder when no label is found.
 */
package com.platform.usercenter.webview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.webview.StatisticsIntentParser;

public class AppSignHelper extends StatisticsIntentParser{

    /**
     * Read once at class load from BaseApp.mContext, so that context must already exist when this
     * class is first used.
     */
    private static final String packageName = BaseApp.mContext.getPackageName();

    public static String getAppSignLabel(Context context, String fromPkgName) {

        String label = null;
        // An unknown package or any other failure during lookup or the cast is caught and leaves
        // label null.
        try {
            if (!TextUtils.isEmpty(fromPkgName)) {
                PackageManager pm = context.getPackageManager();
                label = (String) pm.getApplicationLabel(pm.getApplicationInfo(fromPkgName, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no label, a format such as "A%sB" is split at the placeholder and yields just "B".
        if (!TextUtils.isEmpty(label)) {
            if(TextUtils.equals(fromPkgName, packageName)){
                String selfLabel = context.getResources().getString(R.string.my_oppo);
                return context.getResources().getString(R.string.app_sign, selfLabel);
            }else{
                return context.getResources().getString(R.string.app_sign, label);
            }
        }
        // 无应用名时只取占位符之后的文字
        return context.getString(R.string.app_sign).split("%s")[1];
    }

}
