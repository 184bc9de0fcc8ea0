/*
 * Makes a WebView act as a nested scrolling child, so a vertical drag scrolls an enclosing parent
 * as well as the page. Each move is offered to the parent before the page scrolls, and any part
 * the page cannot take is offered again afterwards, all through a NestedScrollingChildHelper.
 * nestedYOffset adds up how far the view itself has moved in the window during one gesture, so
 * later touch coordinates stay consistent. While the parent scrolls, the web view's own gesture is
 * cancelled, and a synthetic down event restarts it when the parent stops.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Every nested-scrolling method dereferences this helper, so each constructor calls
     * initNestedHelper to create it.
     */
    private NestedScrollingChildHelper childHelper;
    /**
     * True while the parent is scrolling in the page's place: set when the cancel event is sent,
     * cleared when a fresh down event restarts the page's gesture.
     */
    private boolean isNestedDragging;
    /**
     * The previous move's Y in view coordinates, corrected for shifts of the view in the window so
     * that no finger travel is counted twice.
     */
    private int lastTouchY;
    /**
     * Records the page's scroll position at the start of each move. Nothing in this class reads
     * it.
     */
    public float lastScrollY;
    /**
     * Reused output arrays for the helper calls, so moves allocate nothing. Index 1 holds the Y
     * value.
     */
    private final int[] scrollOffset;
    private final int[] scrollConsumed;
    /**
     * Reset on each down, then grown by every window shift the parent reports during the gesture.
     */
    private int nestedYOffset;

    public NestedWebView(Context context) {
        super(context);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.lastScrollY = 0;
        this.initNestedHelper();
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.lastScrollY = 0;
        this.initNestedHelper();
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.lastScrollY = 0;
        this.initNestedHelper();
    }

    private void initNestedHelper() {
        this.childHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The copy keeps the unshifted coordinates. Move handling offsets and forwards it, while
        // the shift at the next step only affects the original event.
        MotionEvent ev = MotionEvent.obtain(event);
        int action = MotionEventCompat.getActionMasked(event);
        boolean returnVal = false;
        if (action == 0) {
            this.nestedYOffset = 0;
        }

        // Read before the offset below is applied, so the deltas come from raw coordinates.
        int eventY = (int) event.getY();
        event.offsetLocation(0.0F, (float) this.nestedYOffset);
        int deltaY;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchY = eventY;
                this.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                returnVal = super.onTouchEvent(event);
                this.isNestedDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                lastScrollY = getScrollY();
                // A positive delta means the finger moved up and content should scroll down. For
                // example, a last Y of 500 and a current Y of 470 give 30.
                deltaY = this.lastTouchY - eventY;
                // The parent may take part of the delta first. If it consumes 10 of 30, only 20 is
                // left for the page.
                if (this.dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    ev.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                int oldY = this.getScrollY();
                this.lastTouchY = eventY - this.scrollOffset[1];
                // The page cannot scroll above 0. For example, with oldY 5 and deltaY -20,
                // newScrollY is 0 and dyUnconsumed is -20 - (-5) = -15, which is passed on to the
                // parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyUnconsumed = deltaY - (newScrollY - oldY);
                if (this.dispatchNestedScroll(0, newScrollY - dyUnconsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastTouchY -= this.scrollOffset[1];
                    ev.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                // Either the parent consumed scroll or the view moved in the window, so the parent
                // owns this drag. The page receives only a single cancel.
                if (this.scrollConsumed[1] != 0 || this.scrollOffset[1] != 0) {
                    if (!this.isNestedDragging) {
                        this.isNestedDragging = true;
                        // cancel the web view's own gesture while the parent scrolls
                        super.onTouchEvent(MotionEvent.obtain(0L, 0L, 3, 0.0F, 0.0F, 0));
                    }
                } else {
                    // The parent has stopped taking scroll. The copy is replayed as a down event
                    // so the page starts a new gesture from the current point.
                    if (this.isNestedDragging) {
                        this.isNestedDragging = false;
                        ev.setAction(0);
                        super.onTouchEvent(ev);
                    } else {
                        returnVal = super.onTouchEvent(ev);
                    }

                    ev.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A second pointer also ends the nested scroll and goes straight to the web view.
            case MotionEvent.ACTION_POINTER_DOWN:
                this.stopNestedScroll();
                returnVal = super.onTouchEvent(event);
                break;
            default:
                break;
        }

        return returnVal;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }
}
