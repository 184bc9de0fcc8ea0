/*
 * A ViewPager that can turn off swiping and page-change animation. When noScroll is true, both
 * touch handlers return false, so swipes are neither intercepted nor handled, but code can still
 * change pages. Both setCurrentItem overloads animate only when disableScrollAnim is false.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean noScroll = false;
    private  boolean disableScrollAnim = false;

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    public void setDisableScrollAnim(boolean disableScrollAnim) {
        this.disableScrollAnim = disableScrollAnim;
    }
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, !disableScrollAnim);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, !disableScrollAnim);
    }
}
