/*
 * Global layout listener that ShareInviteFragment registers while resumed. Whenever the bottom of
 * the visible frame moves, it recomputes the scroll view's bottom margin. For example, a
 * screenHeight of 2000 and a frame bottom of 1200 give a softHeight of 800 and a margin of 1850;
 * when the frame returns to 2000, the margin drops to 1050.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ShareInviteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final ShareInviteFragment fragment;

        ShareInviteLayoutListener(ShareInviteFragment this$0) {
            fragment = this$0;
        }

        @Override
        public void onGlobalLayout() {
            // When the visible frame's bottom changes, push the scroll view's bottom margin by the covered height
            Rect r = new Rect();
            fragment.decorView.getWindowVisibleDisplayFrame(r);
            // Comparing with lastBottom skips passes where the frame did not change, so the
            // requestLayout below cannot keep retriggering this listener.
            if (fragment.lastBottom != r.bottom) {
                fragment.lastBottom = r.bottom;
                int softHeight = fragment.screenHeight - fragment.lastBottom;
                // This cast requires the scroll view's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.scrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, softHeight + 1050);
                fragment.scrollView.requestLayout();
            }
        }
    }
