/*
 * Prepares a statement dialog's window for full-page display. The window gets full size, draws its
 * own system-bar background, has a transparent status bar, and uses layout flags that let content
 * run beneath that bar. Nothing changes when the dialog has no window or full screen is not asked
 * for, so the dialog keeps its default window.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Window setup of the full-page statement dialog: the window fills the screen and its content is
 * drawn under a clear status bar (the dialog adds a placeholder of the bar's height itself).
 */
final class DialogWindowHelper {
    private DialogWindowHelper() {
    }

    /**
     * @param fullScreen true for a window that fills the screen, drawn under the status bar, whose
     *                   icons are dark in day mode and light at night
     */
    static void apply(Context context, AppCompatDialog dialog, boolean fullScreen) {
        Window window = dialog.getWindow();
        if (window == null || !fullScreen) {
            return;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Without this flag the window does not draw the status-bar background, and
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // LAYOUT_FULLSCREEN lays content out under the visible status bar, and LAYOUT_STABLE keeps
        // the insets fixed as bars show and hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!night) {
            // The light-status-bar flag gives dark icons over the day background; at night it is
            // left off, so the icons stay light.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
