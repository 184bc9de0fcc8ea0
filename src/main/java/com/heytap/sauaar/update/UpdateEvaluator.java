/*
 * init must run before getResult. Each init first resets the result to 0, so one instance can be
 * reused for several rows.
 */
package com.heytap.sauaar.update;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Decides whether an update row is worth offering: 1 when it brings a newer version than the one
 * installed and is not installed yet, else 0.
 */
final class UpdateEvaluator {
    private int result;

    void init(Context context, UpdateInfo updateInfo) {
        result = 0;
        try {
            // If the package is not installed, the lookup throws and the result stays 0. Example:
            // installed 10, offered 12 and installFinished not 1 gives 1.
            int installed = context.getPackageManager().getPackageInfo(updateInfo.pkgName, 0).versionCode;
            if (updateInfo.newVersionCode > installed && updateInfo.installFinished != 1) {
                result = 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    int getResult() {
        return result;
    }
}
