/*
 * RecyclerView whose registered header view stretches when the list is pulled past its top, and
 * slides upward with ordinary scrolling. onScrollChanged first passes every scroll change to the
 * optional listener. It then either sizes the header through setZoom when top is negative, or
 * offsets its top margin otherwise. The header's base width and height are read once, from its
 * measured size on the first overscroll, and kept in zoomWidth and zoomHeight. The view given to
 * setZoomView must have MarginLayoutParams, since both branches cast to them.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;

public class HeadZoomRecyclerView extends NearRecyclerView {

    private float zoomScale = 0f;
    private int zoomWidth = 0;
    private int zoomHeight = 0;
    private boolean zoomEnabled = false;
    /**最大放大率*/
    private float maxZoomRatio = 2;
    /**增加控件*/
    private View zoomView;
    private HeadZoomScrollView.OnScrollListener onScrollListener;

    public HeadZoomRecyclerView(Context context) {
        this(context, null);
    }

    public HeadZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Grows the header to height zoomHeight + 2f and scales its width by the same ratio, with
     * equal negative side margins so it widens around its centre. For example, zoomHeight 200,
     * zoomWidth 400 and f 50 give ratio 1.5, height 300, width 600 and margins -100. A ratio above
     * maxZoomRatio returns early, so the last accepted size stays.
     */
    private void setZoom(float f) {
        if (zoomHeight <= 0)
            return;
        //判断放大比例
        if ((float) ((zoomHeight + 2 * f) / (1.0 * zoomHeight)) > maxZoomRatio)
            return;
        ViewGroup.LayoutParams zoomParams = zoomView.getLayoutParams();
        //按比例更改宽高
        zoomParams.width = (int) (zoomWidth * ((zoomHeight + 2 * f) / zoomHeight));
        zoomParams.height = (int) (zoomHeight + 2 * f);
        //设置居中缩放
        int margin = -(zoomParams.width - zoomWidth) / 2;
        ((ViewGroup.MarginLayoutParams)zoomParams).setMargins(margin, 0, margin, 0);
        zoomView.setLayoutParams(zoomParams);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener!= null) {
            onScrollListener.onScrollChanged2(left,top,oldLeft,oldTop);
        }
        if (zoomView == null) {
            return;
        }
        if (top < 0) {
            if (zoomWidth <= 0 || zoomHeight <= 0) {
                zoomWidth = zoomView.getMeasuredWidth();
                zoomHeight = zoomView.getMeasuredHeight();
            }
            setZoom(-top);
        } else {
            // A zero or positive top shifts the header up by exactly the scroll distance, e.g. top
            // 20 gives topMargin -20.
            ViewGroup.LayoutParams zoomParams = zoomView.getLayoutParams();
            ((ViewGroup.MarginLayoutParams)zoomParams).topMargin = -top;
            zoomView.setLayoutParams(zoomParams);
        }
    }

    public void setOnScrollListener(HeadZoomScrollView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setZoomView(View view) {
        this.zoomView = view;
    }
}
