/*
 * Scroll listener for the sign screen. Its overrides only pass each state change and scroll offset
 * to the RecyclerView.OnScrollListener defaults, so attaching it changes no scroll behavior.
 */
package com.platform.usercenter.vip.credits.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class SignScrollListener extends RecyclerView.OnScrollListener {
    final SignActivity activity;

    SignScrollListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
