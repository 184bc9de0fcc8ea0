/*
 * A list view that zooms a header view when the list is pulled past its top and moves the header
 * up as the list scrolls. A negative over-scroll enlarges the header from its first measured size,
 * up to maxZoomRatio times its height. Regular scrolling sets the header's top margin to minus the
 * scroll offset while the offset is within the header's height. setZoomView must be called first;
 * it also registers this view as its own scroll listener. The header's layout params must be
 * MarginLayoutParams.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.heytap.nearx.theme1.com.color.support.widget.NearListView;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

public class HeadZoomListView extends NearListView implements AbsListView.OnScrollListener {
    private float zoomFactor = 0.0f;
    /**
     * Captured from the header's measured size while either value is still 0, then kept, so
     * zooming always scales from the unzoomed size.
     */
    private int originalWidth = 0;
    private int originalHeight = 0;
    private boolean scrolling = false;
    private View zoomView;
    /**
     * The last top margin set by onScroll; an over-scroll with a non-negative t offsets from this
     * value.
     */
    private int zoomViewTopMargin;
    private float maxZoomRatio = 2.0f;

    public HeadZoomListView(Context context){
        this(context, null);
    }

    public HeadZoomListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Doubles the pull distance y and scales both sides by (h + 2y) / h. For example, h 200 and a
     * 30px pull give height 260, so a 300px-wide header becomes 390 wide. With maxZoomRatio 2.0,
     * any pull over 50px is ignored and the last size stays.
     */
    private void setZoom(float y) {
        if (originalHeight <= 0) {
            return;
        }
        y *= 2;
        if ((double) ((((float) originalHeight) + y) / ((float) originalHeight)) > maxZoomRatio) {
            return;
        }
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.width = (int) (((float) originalWidth) * ((((float) originalHeight) + y) / ((float) originalHeight)));
        params.height = (int) (((float) originalHeight) + y);
        // Equal negative side margins of half the extra width keep the header centred; 390 - 300 =
        // 90 gives -45 on each side. This call also sets the top and bottom margins to 0.
        int paramLeftMargin = -(params.width - originalWidth) / 2;
        ((ViewGroup.MarginLayoutParams) params).setMargins(paramLeftMargin, 0, paramLeftMargin, 0);
        zoomView.setLayoutParams(params);
    }

    @Override
    protected void onOverScrolled(int l, int t, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(l, t, clampedX, clampedY);
        UCLogUtil.d("onOverScrolled t = " + t);
        if (zoomView == null) {
            return;
        }
        // A negative t means the list is being pulled down past its top, which drives the zoom.
        if (t < 0) {
            if (originalWidth <= 0 || originalHeight <= 0) {
                originalWidth = zoomView.getMeasuredWidth();
                originalHeight = zoomView.getMeasuredHeight();
            }
            setZoom((float) (-t));
            return;
        }
        ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // A non-negative t shifts the header up from the margin onScroll last set. For example, a
        // margin of -40 and t 10 give -50.
        marginLayoutParams.topMargin = zoomViewTopMargin - t;
        UCLogUtil.d("marginLayoutParams.topMargin t = " + marginLayoutParams.topMargin);
        zoomView.setLayoutParams(layoutParams);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (zoomView == null) {
            return;
        }
        if (originalWidth <= 0 || originalHeight <= 0) {
            originalWidth = zoomView.getMeasuredWidth();
            originalHeight = zoomView.getMeasuredHeight();
        }
        int t = computeVerticalScrollOffset();
        // The margin is updated only while the offset is within the header's height. For example,
        // with a 200px header and an offset of 150, the margin is -150; beyond 200 it stays at its
        // last value.
        if (t <= originalHeight) {
            ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
            zoomViewTopMargin = -t;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = -t;
            UCLogUtil.d("computeVerticalScrollOffset t = " + computeVerticalScrollOffset());
            zoomView.setLayoutParams(lp);
        }
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        // AbsListView holds a single scroll listener, so this replaces any listener set earlier.
        setOnScrollListener(this);
    }
}
