/*
 * Re-lays the dialog window after each configuration change. The real display size decides between
 * a bottom-anchored window in portrait and a centered, fixed-height window in landscape. It writes
 * into the shared window LayoutParams, applies them, asks the controller to refresh the shadow and
 * bottom space, and resizes the list for dialog type 5.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;

import com.brivozo.R;

class ConfigurationChangeListener implements ComponentCallbacks {
    final AlertController controller;
    final WindowManager.LayoutParams params;
    final int width;

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
    }

    ConfigurationChangeListener(AlertController alertController, WindowManager.LayoutParams layoutParams, int i) {
        this.controller = alertController;
        this.params = layoutParams;
        this.width = i;
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        this.controller.context.getResources().getDisplayMetrics();
        Point realDisplaySize = this.controller.getRealDisplaySize();
        // Portrait means width strictly less than height, so a square display takes the landscape
        // branch.
        boolean isPortrait = realDisplaySize.x < realDisplaySize.y;
        if (isPortrait) {
            // The layout flags added in landscape are cleared again here.
            this.controller.window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            this.controller.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The width is the value captured at construction and is the same in both branches.
            this.params.width = this.width;
            this.params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            this.controller.window.setGravity(Gravity.CENTER);
            this.controller.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.params.width = this.width;
            this.params.height = this.controller.context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_central_max_height);
            WindowManager.LayoutParams layoutParams = this.params;
            // This is added to the shared params on every landscape change and is not undone in
            // portrait, so two landscape changes leave y 20 above where it started.
            layoutParams.y += 10;
        }
        this.controller.window.setAttributes(this.params);
        this.controller.updateWindowShadow();
        AlertController alertController = this.controller;
        alertController.updateBottomSpace(alertController.getDialogType());
        if (this.controller.getDialogType() == 5) {
            AlertController alertController2 = this.controller;
            // The portrait flag here comes from configuration.orientation, not from the
            // display-size test above.
            AlertController.resizeListView(alertController2, alertController2.listView, this.controller.listAdapter, configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
    }
}
