/*
 * A pull-to-refresh header view for SmartRefreshLayout. The constructor inflates a layout holding
 * a tip text and a progress image, then adds it as the only child. onStateChanged is the one
 * callback that changes the display: it sets the tip for each pull stage and starts or stops the
 * progress animation around a refresh. The isHaveShownProgressBar flag is shared between the
 * Refreshing and RefreshFinish branches. Drag, color and kernel callbacks keep nothing and change
 * nothing on screen.
 */
package com.heytap.widget.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.widget.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import kotlin.jvm.internal.Intrinsics;

public final class UiRefreshHeader extends LinearLayout implements RefreshHeader {
    private TextView textTip;
    private ImageView progressBar;
    /**
     * True while the progress image is shown and animating, so repeated Refreshing states don't
     * restart the animation and RefreshFinish hides it only once.
     */
    private boolean isHaveShownProgressBar;
    /**
     * Played on the progress image during a refresh; loaded in initView and replaceable through
     * setProgressBarAnim, which affects the next start in the Refreshing branch.
     */
    public Animation progressBarAnim;

    public UiRefreshHeader(Context context) {
        this(context, null);
    }

    public UiRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(VERTICAL);
        View view = View.inflate(context, R.layout.heytap_store_widget_ui_refresh_layout, null);
        // Kotlin runtime check that throws if inflate returned null, before the view is searched
        // or added.
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        initView(view);
        this.addView(view);
        this.setMinimumHeight(view.getMeasuredHeight());
    }

    /**
     * Must run before addView so the child fields exist; the progress image starts hidden until
     * the first Refreshing state.
     */
    private final void initView(View view) {
        progressBar = (ImageView) view.findViewById(R.id.refresh_header_progress_bar);
        textTip = (TextView) view.findViewById(R.id.refresh_header_txt);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_progress_bar_anim);
        Intrinsics.checkExpressionValueIsNotNull(anim, "AnimationUtils.loadAnima…efresh_progress_bar_anim)");
        progressBarAnim = anim;
        // Linear interpolation keeps the animation at an even speed with no ease in or out.
        progressBarAnim.setInterpolator(new LinearInterpolator());
        ImageView imageView = progressBar;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header is moved along with the content.
        SpinnerStyle style = SpinnerStyle.Translate;
        Intrinsics.checkExpressionValueIsNotNull(style, "SpinnerStyle.Translate");
        return style;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        Intrinsics.checkParameterIsNotNull(oldState, "oldState");
        Intrinsics.checkParameterIsNotNull(newState, "newState");
        // Only these four states change the display; any other state goes to default and leaves
        // the text and image as they were.
        switch (newState) {
            case PullDownToRefresh:
                if (textTip != null) {
                    textTip.setText("下拉刷新");
                }
                break;
            case ReleaseToRefresh:
                if (textTip != null) {
                    textTip.setText("松开立即刷新");
                }
                break;
            case Refreshing:
                // Example: if Refreshing arrives twice, the second call finds the flag true, skips
                // the image block and only sets the text again.
                if (!isHaveShownProgressBar) {
                    isHaveShownProgressBar = true;
                    if (null != progressBar) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (null != progressBar) {
                        progressBar.startAnimation(progressBarAnim);
                    }
                }
                if (textTip != null) {
                    textTip.setText("正在刷新");
                }
                break;
            case RefreshFinish:
                // The image is hidden and its animation cleared only if Refreshing showed it; a
                // finish with no prior Refreshing just sets the text.
                if (isHaveShownProgressBar) {
                    isHaveShownProgressBar = false;
                    if (null != progressBar) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (null != progressBar) {
                        progressBar.clearAnimation();
                    }
                }
                if (textTip != null) {
                    textTip.setText("刷新完成");
                }
                break;
            default:
        }
    }

    public final Animation getProgressBarAnim() {
        return progressBarAnim;
    }

    public final void setProgressBarAnim(Animation animation) {
        // A null animation throws here instead of being stored, so progressBarAnim stays non-null.
        Intrinsics.checkParameterIsNotNull(animation, "<set-?>");

        this.progressBarAnim = animation;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is turned off, which is why onHorizontalDrag below is empty.
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");

        // Per the RefreshHeader contract, the returned value is the delay in milliseconds that the
        // finished state stays on screen before the header closes.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel is only null-checked; neither it nor the heights are kept.
        Intrinsics.checkParameterIsNotNull(kernel, "kernel");
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colors are null-checked but ignored, so the header keeps the colors from its layout.
        Intrinsics.checkParameterIsNotNull(colors, "colors");
    }
}
