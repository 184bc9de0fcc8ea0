/*
 * Global layout listener that reads the visible window frame of the login fragment's decor view
 * and keeps the frame's bottom edge in the fragment's pendingOffset.
 */
package com.platform.usercenter.account.presentation.login;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final UserLoginFragment fragment;

    LayoutChangeListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        this.fragment.decorView.getWindowVisibleDisplayFrame(r);
        //获取当前界面可视部分
        if (this.fragment.pendingOffset == r.bottom) {
            return;
        }

        this.fragment.pendingOffset = r.bottom;
        int screenHeight = this.fragment.screenHeight;

        int offset = this.fragment.pendingOffset;
    }
}
