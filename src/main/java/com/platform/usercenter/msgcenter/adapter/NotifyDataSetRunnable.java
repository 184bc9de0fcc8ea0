/*
 * Wraps adapter.notifyDataSetChanged in a Runnable, so a full refresh can be handed to anything
 * that runs Runnables.
 */
package com.platform.usercenter.msgcenter.adapter;

class NotifyDataSetRunnable implements Runnable {
    final MessageCenterAdapter adapter;

    NotifyDataSetRunnable(MessageCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
