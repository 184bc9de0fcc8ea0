/*
 * Cleans up when the watched view group leaves its window. It removes itself from the group,
 * unregisters the controller's configuration callbacks if any are set, and unregisters the
 * controller's navigation-bar content observer. Attaching to a window does nothing.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.view.View;
import android.view.ViewGroup;

class AttachStateListener implements View.OnAttachStateChangeListener {
    final AlertController controller;
    final ViewGroup group;

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    AttachStateListener(AlertController alertController, ViewGroup viewGroup) {
        this.controller = alertController;
        this.group = viewGroup;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        this.group.removeOnAttachStateChangeListener(this);
        if (this.controller.configCallbacks != null) {
            AlertController alertController = this.controller;
            alertController.context.unregisterComponentCallbacks(alertController.configCallbacks);
            // Nulling the field makes a later detach skip the callbacks step; the content observer
            // is unregistered on every detach.
            this.controller.configCallbacks = null;
        }
        this.controller.context.getContentResolver().unregisterContentObserver(this.controller.navObserver);
    }
}
