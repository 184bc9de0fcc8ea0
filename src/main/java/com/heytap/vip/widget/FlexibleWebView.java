/*
 * Gives a WebView an elastic pull at its top and bottom edges. On touch down it records the
 * finger's Y and whether the content sits at the top or bottom. On each move past such an edge it
 * shifts the whole view by a quarter of the drag using layout(). On release or cancel it snaps
 * back to the bounds captured at the first layout. Every touch event still reaches WebView's own
 * handling, and scroll changes are forwarded to an optional listener.
 */
package com.heytap.vip.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FlexibleWebView extends WebView {
    //拉动距离到正常距离的比例
    public static final float DISTANCE_SCALE = 0.25f;
    //视图控件滑动回原位执行的动画事件
    public static final long ANIM_TIME = 200;
    /**
     * Called from onScrollChanged with the new and old scroll offsets; null means no one is
     * notified.
     */
    public OnScrollListener mScrollListener;
    //是否允许拉动到顶部
    public boolean canPullDown = false;
    //是否允许拉动到底部
    public boolean canPullUp = false;
    //是否有控件发生了移动
    public boolean isMoved = false;
    //回弹的目标布局位置
    public Rect rect = new Rect();
    //手指点下时的Y坐标
    public float startY = 0;
    //保证在onLayout方法中只执行一次此方法
    public boolean isOnce = false;
    /**
     * When false, initLayout, moveLayout and resetLayout all return at once, so the view behaves
     * as a plain WebView.
     */
    public boolean mFlexible = true;

    public FlexibleWebView(Context context) {
        super(context);
    }

    public FlexibleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 记录手指点下时的Y坐标，并判断是否可以向下或向上拉动
     */
    private void initLayout(MotionEvent ev) {
        if (!mFlexible) {
            return;
        }
        startY = ev.getY();
        canPullDown = isCanPullDown();
        canPullUp = isCanPullUp();
    }

    /**
     * 是否可以拉动到顶部
     */
    private boolean isCanPullDown() {
        // Only an exact zero scroll offset counts as the top.
        return getScrollY() == 0;
    }

    /**
     * 是否可以拉动到底部
     */
    private boolean isCanPullUp() {
        // Rendered content height (content height times scale) minus the bottom edge of the
        // visible area; for example 1000 × 2.0 − (800 + 1196) = 4, which is within the 5 px
        // tolerance, so the view counts as at the bottom.
        float height = (getContentHeight() * getScale() - (getHeight() + getScrollY()));
        return height <= 5f;
    }

    /**
     * 每次移动时对布局进行调整
     */
    private void moveLayout(MotionEvent ev) {
        if (!mFlexible) {
            return;
        }
        // If neither edge was reached at touch down, each move re-checks the edges and resets
        // startY, so a pull that starts mid-gesture is measured from the point where the edge was
        // reached.
        if (!canPullUp && !canPullDown) {
            initLayout(ev);
            return;
        }

        //当前需要移动的距离滚动后的Y坐标-手指点下时的Y坐标
        int moveDistance = (int) (ev.getY() - startY);
        // When both flags hold, the content fits the view, so a pull in either direction moves it.
        if ((canPullDown && moveDistance > 0) ||
                (canPullUp && moveDistance < 0) ||
                (canPullUp && canPullDown)) {
            //乘以阻尼系数,释义:移动给定距离的百分比
            moveDistance *= DISTANCE_SCALE;
            //重新设置子控件的布局位置,layout方法后view发生整体移动,非压缩
            layout(rect.left, rect.top + moveDistance, rect.right, rect.bottom + moveDistance);
            isMoved = true;
        }
    }

    /**
     * 松开手后回弹容器
     */
    private void resetLayout() {
        if (isMoved && mFlexible) {
            // getTop() is read here, before the layout call below, while the view is still at its
            // pulled position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, getTop(), rect.top);
            translateAnimation.setDuration(ANIM_TIME);
            setAnimation(translateAnimation);
            //设置回到正常的布局位置
            layout(rect.left, rect.top, rect.right, rect.bottom);

            //将标志位设回false
            isMoved = false;
            canPullDown = false;
            canPullUp = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // rect holds the bounds from the first layout only; every later pull and reset is measured
        // against it.
        if (!isOnce) {
            rect.set(getLeft(), getTop(), getRight(), getBottom());
            isOnce = true;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initLayout(event);
                break;

            case MotionEvent.ACTION_MOVE:
                moveLayout(event);
                break;

            case MotionEvent.ACTION_UP:
                resetLayout();
                break;

            case MotionEvent.ACTION_CANCEL:
                resetLayout();
                break;
            default:
                break;
        }
        // The event is always passed on, so the WebView keeps scrolling and handling taps while
        // the view is shifted.
        return super.onTouchEvent(event);
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    public void setFlexible(boolean flexible) {
        mFlexible = flexible;
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
