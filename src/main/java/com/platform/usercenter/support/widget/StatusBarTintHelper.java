/*
 * Decides, once per activity, whether the window has a translucent status bar and, if so, adds a
 * hidden semi-transparent black view of status-bar height at the top of the decor view. The check
 * runs only when Version.hasL_MR1() holds: it reads the theme's windowTranslucentStatus attribute
 * and also treats a set window flag as translucent. The status bar height comes from the platform
 * dimen resource through the nested config class.
 */
package com.platform.usercenter.support.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.platform.usercenter.common.lib.utils.Version;

public class StatusBarTintHelper {

    /**
     * Read once when the class loads; false skips all translucency checks and leaves
     * translucentStatus false.
     */
    private static boolean supportsTranslucentStatus = Version.hasL_MR1();

    private final StatusBarConfig statusBarConfig;

    private boolean translucentStatus;

    private View statusBarView;

    public StatusBarTintHelper(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // check theme attrs
        if (supportsTranslucentStatus) {
            int[] attr = new int[] { android.R.attr.windowTranslucentStatus };
            TypedArray a = activity.obtainStyledAttributes(attr);
            try {
                translucentStatus = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
            WindowManager.LayoutParams winParams = window.getAttributes();
            // From Version.hasM() on, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS counts as translucent;
            // before it, FLAG_TRANSLUCENT_STATUS does.
            int TRANSLUCENT_FLAG = Version.hasM() ? WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    : WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Either the theme attribute or the flag is enough; the flag can only turn
            // translucency on, never off.
            if ((winParams.flags & TRANSLUCENT_FLAG) != 0) {
                translucentStatus = true;
            }
        }

        statusBarConfig = new StatusBarConfig(activity);
        if (translucentStatus) {
            addStatusBarView(activity, decorView);
        }
    }

    private void addStatusBarView(Context context, ViewGroup decorView) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarConfig.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);
        // Added as GONE, so it takes no space until made visible.
        statusBarView.setVisibility(View.GONE);
        decorView.addView(statusBarView);
    }

    /** 状态栏配置信息 */
    private static class StatusBarConfig {

        private final int statusBarHeight;

        private int readDimen(Resources res, String resName) {
            int result = 0;
            int resourceId = res.getIdentifier(resName, "dimen", "android");
            // getIdentifier returns 0 when the resource is missing, so the height then stays 0.
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        private StatusBarConfig(Activity activity) {
            Resources resources = activity.getResources();
            statusBarHeight = readDimen(resources, "status_bar_height");
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
