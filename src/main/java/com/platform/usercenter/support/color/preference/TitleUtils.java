/*
 * Shortens an activity's title to the part after its last slash.
 */
package com.platform.usercenter.support.color.preference;

import android.app.Activity;

public class TitleUtils {

    public static void trimTitlePath(Activity activity) {
        String title = activity.getTitle().toString();
        // For example, "Settings/Account/Profile" becomes "Profile", and a title without a slash
        // stays unchanged.
        title = title.split("\\/")[title.split("\\/").length - 1];
        activity.setTitle(title);
    }
}
