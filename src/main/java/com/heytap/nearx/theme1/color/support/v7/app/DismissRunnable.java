/*
 * Dismisses the dialog owned by the given listener's controller; ItemClickListener posts it with a
 * 100 ms delay.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

class DismissRunnable implements Runnable {
    final ItemClickListener listener;

    DismissRunnable(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listener.controller.dialog.dismiss();
    }
}
