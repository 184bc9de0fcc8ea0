/*
 * Each run adds one new GameItemDecoration to the holder's games view, passing itself to the
 * decoration.
 */
package com.platform.usercenter.vip.credits.view;

class InstantGameDecorationTask implements Runnable {
    final InstantGameVH holder;

    InstantGameDecorationTask(InstantGameVH holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.gamesView.addItemDecoration(new GameItemDecoration(this));
    }
}
