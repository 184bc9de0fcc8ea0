/*
 * Wraps a single-row removal notice in a Runnable. The position is fixed when the object is built,
 * not read when it runs.
 */
package com.platform.usercenter.msgcenter.adapter;

class NotifyItemRemovedRunnable implements Runnable {
    final MessageCenterAdapter adapter;
    final int position;

    NotifyItemRemovedRunnable(MessageCenterAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void run() {
        adapter.notifyItemRemoved(position);
    }
}
