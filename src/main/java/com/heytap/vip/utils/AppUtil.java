/*
 * Two static helpers: one reads a string from the host app's manifest meta-data, the other builds
 * a random string of digits and letters.
 */
package com.heytap.vip.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.Random;

@Keep
public class AppUtil {

    /**
     * Returns null when the package lookup fails (the stack trace is printed), when the app has no
     * meta-data bundle, or when the key is absent.
     */
    public static String getMetaDataInfo(Context context, String metaName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        String metaValue = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                metaValue = (String) metaData.getCharSequence(metaName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaValue;
    }

    public static String getNumLargeSmallLetter(int n) {
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < n; i++) {
            // nextInt(2) is already 0 or 1, so the modulo changes nothing. Each character is a
            // digit with chance 1/2, an uppercase letter with 1/4 and a lowercase letter with 1/4;
            // for example n = 4 may give "7bQ2". An n of zero or less returns an empty string.
            int choice = random.nextInt(2) % 2;
            if (choice == 0) {
                choice = random.nextInt(2) % 2;
                if (choice == 0) {
                    int x = random.nextInt(26);
                    buffer.append((char) ('A' + x));
                } else {
                    int x = random.nextInt(26);
                    buffer.append((char) ('a' + x));
                }
            } else {
                int num = random.nextInt(10);
                buffer.append(num);
            }
        }
        return buffer.toString();
    }
}
