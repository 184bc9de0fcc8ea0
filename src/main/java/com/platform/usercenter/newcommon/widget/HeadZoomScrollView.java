/*
 * ScrollView that stretches a registered header view when pulled past its top, and slides it
 * upward with normal scrolling. Each scroll change goes first to the optional OnScrollListener. It
 * then goes either to setZoom for a negative top, or to a top-margin offset otherwise. The
 * header's base width and height are captured once, from its measured size on the first
 * overscroll, and stay fixed afterwards. The header's layout params must be MarginLayoutParams, as
 * both branches cast to them.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class HeadZoomScrollView extends ScrollView {
    private float zoomScale = 0f;
    private int zoomWidth = 0;
    private int zoomHeight = 0;
    private boolean zoomEnabled = false;
    /**最大放大率*/
    private float maxZoomRatio = 2;
    /**增加控件*/
    private View zoomView;
    private OnScrollListener onScrollListener;

    public HeadZoomScrollView(Context context) {
        this(context, null);
    }

    public HeadZoomScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the header height to zoomHeight + 2f and scales its width by the same ratio, with equal
     * negative left and right margins so it grows around its centre. For example, zoomHeight 100,
     * zoomWidth 300 and f 25 give 150 by 450 with margins -75. Ratios above maxZoomRatio return
     * early and leave the last size in place.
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
        ((MarginLayoutParams)zoomParams).setMargins(margin, 0, margin, 0);
        zoomView.setLayoutParams(zoomParams);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener!=null) {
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
            // Outside the overscroll, the header moves up with the content: top 20 gives topMargin
            // -20.
            ViewGroup.LayoutParams zoomParams = zoomView.getLayoutParams();
            ((MarginLayoutParams)zoomParams).topMargin = -top;
            zoomView.setLayoutParams(zoomParams);
        }
    }

    /**
     * Receives the raw scroll values before any header change; HeadZoomRecyclerView reuses this
     * type as well.
     */
    public interface OnScrollListener{
        void onScrollChanged2(int left, int top, int oldLeft, int oldTop);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setZoomView(View view) {
        this.zoomView = view;
    }
}
