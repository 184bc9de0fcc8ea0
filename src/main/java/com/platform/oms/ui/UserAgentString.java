/*
 * Builds the suffix that identifies this app in a web page's user agent: the app version, a
 * day/night flag and, while the activity is not finishing and the device supports theme colours,
 * two theme colours as CSS rgba() strings.
 */
package com.platform.oms.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.heytap.nearx.uikit.utils.NearThemeUtil;
import com.platform.oms.oauth.R;
import com.platform.oms.utils.UiUtils;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.util.DeviceUtils3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class UserAgentString {

    private UserAgentString() {
        // Throwing here stops instances being made at all, including through reflection.
        throw new InstantiationError();
    }

    private static String getDeepColor(Context context) {
        int color = NearThemeUtil.getAttrColor(context, R.attr.NXcolorPrimaryColor);
        return valueOf(color);
    }

    private static String getLightColor(Context context) {
        int color = NearThemeUtil.getAttrColor(context, R.attr.nxTintControlNormal);
        return valueOf(color);
    }

    public static String getUserAgentString(Activity context) {
        StringBuilder sb = new StringBuilder();
        sb.append(" usercenter/");
        sb.append(PackageUtils.getVersionName(context, context.getPackageName()));
        sb.append(" DayNight/");
        // The day/night flag is "0" when UiUtils.getDarkLightStatus returns true, otherwise "1".
        sb.append(UiUtils.getDarkLightStatus(context) ? "0" : "1");

        if (!context.isFinishing()) {
            if (DeviceUtils3.supportsThemeColor()) {
                sb.append(" deepThemeColor/");
                sb.append(getDeepColor(context));
                sb.append(" themeColor/");
                sb.append(getLightColor(context));
            }
        }
        return sb.toString();
    }

    private static String valueOf(@ColorInt int color) {
        // Example: alpha 128 gives 128/255 ≈ 0.502 and is written as "0.50". Locale.US keeps the
        // decimal point a dot whatever the device language.
        float a = Color.alpha(color) / 255f;
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return "rgba(" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) + "," + df.format(a) + ")";
    }
}
