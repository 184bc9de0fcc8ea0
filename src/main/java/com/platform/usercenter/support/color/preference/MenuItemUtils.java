/*
 * Looks into menu items that have no title. fillEmptyTitle returns at once when a title is
 * present; otherwise it calls resourceIdToName, which builds a "[package:type/entry]" string from
 * the item's resource id.
 */
package com.platform.usercenter.support.color.preference;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MenuItem;

public class MenuItemUtils {

    public static void fillEmptyTitle(Context context, MenuItem item) {
        String title = (String) item.getTitle();
        // A null title counts as empty, just like "".
        if (!TextUtils.isEmpty(title)) {
            return;
        }
        resourceIdToName(context, item);
    }

    /**
     * For example, an id 0x7f0a0012 has top byte 0x7f, so the package is "app", and the type and
     * entry come from Resources. An id of 0, an id with a zero top byte, or a lookup that fails
     * returns "".
     */
    private static String resourceIdToName(Context context, MenuItem item) {
        StringBuilder sbNames = new StringBuilder();
        int resId = item.getItemId();
        if (resId != 0) {
            Resources r = context.getResources();
            // The break at the end means this loop runs at most once, so it works as a guarded if.
            while (isResourceId(resId) && (r != null)) {
                // The top byte of a resource id is its package: 0x01 is the framework and 0x7f is
                // the app. Other values are looked up by name.
                int packageId = resId & 0xff000000;
                try {
                    String packageName;
                    switch (packageId) {
                        case 0x01000000:
                            packageName = "android";
                            break;
                        case 0x7f000000:
                            packageName = "app";
                            break;
                        default:
                            packageName = r.getResourcePackageName(resId);
                            break;
                    }
                    String typeName = r.getResourceTypeName(resId);
                    String entryName = r.getResourceEntryName(resId);
                    sbNames.append("[")
                            .append(packageName)
                            .append(":")
                            .append(typeName)
                            .append("/")
                            .append(entryName)
                            .append("]");
                } catch (Resources.NotFoundException e) {
                    // A missing resource leaves the builder empty, and the method then returns "".
                    e.printStackTrace();
                }
                break; // Break the loop once we resolved.
            }
        }
        return sbNames.toString();
    }

    public static boolean isResourceId(int id) {
        // An unsigned shift keeps ids with the high bit set positive. For example, 0x01020002
        // passes and 0x00ff0000 does not.
        return (id >>> 24) != 0;
    }
}
