/*
 * Draws a fixed-size indeterminate spinner: a background circle plus a 60-degree round-capped arc
 * drawn from startAngle. The constructor reads the size, colours and loading type, which chooses
 * the stroke width and the start and end fractions, then sets up accessibility and the two paints.
 * onSizeChanged computes the centre, radius and arc rectangle that onDraw uses. A 960 ms repeating
 * linear animator drives the updates; it is created and started on attach or when the view becomes
 * visible, cancelled when hidden, and released on detach. Two flags keep it from being created or
 * started twice.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.com.color.support.internal.widget.NearViewExplorerByTouchHelper;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

@Deprecated
public class Theme1LoadingView extends View {
    // 视图宽度
    int measuredWidth = 0;
    // 视图高度
    int measuredHeight = 0;

    // 加载视图类型
    private int loadingType = 1;

    // 类型为细圈
    private int thinStrokeWidth;
    // 中号圈
    private int mediumStrokeWidth;
    // 大号圈
    private int largeStrokeWidth;

    private int strokeWidth = 0;
    private int halfStrokeWidth = 0;

    /**
     * drawArc uses twice this value, so the arc always sweeps 60 degrees.
     */
    private float defaultSweep = 30;

    // 线条宽度的一半
    private int inset;
    // 半径
    private float radius;
    // 中心点Y坐标
    private int centerY;
    // 中心点X坐标
    private int centerX;
    // 绘制弧线矩形
    private RectF arcRect;

    private float halfWidth,halfHeight;
    private Paint bgCirclePaint;
    private Paint arcPaint;
    private ValueAnimator animator;
    private Context context;
    float startAngle;
    // 弧线颜色
    private int arcColor;
    // 背景圆颜色
    private int bgCircleColor;
    // 点坐标
    private float[] pointBuffer = new float[6*2];

    /**
     * The constructor overwrites these fractions according to the loading type.
     */
    String accessibilityText = null;
    private float startFraction = 0.1f;
    private float endFraction = 0.4f;

    /**
     * These flags stop attach and visibility callbacks from creating or starting the animator
     * twice. Detach resets both flags; hiding the view resets only the started flag.
     */
    private boolean animatorCreated = false;
    private boolean animatorStarted = false;
    private NearViewExplorerByTouchHelper accessibilityHelper;
    /**
     * This field is initialised before the constructor body runs, so initAccessibility can
     * register the callback.
     */
    private NearViewExplorerByTouchHelper.ExplorerCallback explorerCallback = new LoadingViewExplorer(this);

    public Theme1LoadingView(Context context) {
        this(context,null);
    }

    public Theme1LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,R.attr.colorLoadingViewStyle);
    }

    public Theme1LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not passed on; the fixed loading-view style attribute is
        // always used.
        this(context, attrs,R.attr.colorLoadingViewStyle,0);
    }

    public Theme1LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.configure(this, false);
        this.context = context;

        // The defStyleAttr passed in is used here, but defStyleRes is not; 0 is passed instead.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.colorLoadingView, defStyleAttr, 0);
        int defaultLength = getResources().getDimensionPixelSize(R.dimen.color_loading_view_default_length);
        measuredWidth = typedArray.getDimensionPixelSize(R.styleable.colorLoadingView_colorLoadingViewWidth,defaultLength);
        measuredHeight = typedArray.getDimensionPixelSize(R.styleable.colorLoadingView_colorLoadingViewHeight,defaultLength);

        loadingType = typedArray.getInteger(R.styleable.colorLoadingView_colorLoadingViewType, 1);

        int defaultColor = context.getResources().getColor(R.color.color_loading_view_default_color);
        int defaultBgColor = context.getResources().getColor(R.color.color_loading_view_backgroud_circle__default_color);
        arcColor = typedArray.getColor(R.styleable.colorLoadingView_colorLoadingViewColor,defaultColor);
        bgCircleColor = typedArray.getColor(R.styleable.colorLoadingView_colorLoadingViewBgCircleColor,defaultBgColor);

        typedArray.recycle();

        thinStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth);
        mediumStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_medium_strokewidth);
        largeStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_large_strokewidth);
        strokeWidth = thinStrokeWidth;
        // Type 1 uses the medium stroke with fractions 0.1 and 0.4, and type 2 uses the large
        // stroke with 0.215 and 1.0. Any other value keeps the thin stroke and the field defaults
        // of 0.1 and 0.4.
        if (1 == loadingType) {
            strokeWidth = mediumStrokeWidth;
            startFraction = 0.1f;
            endFraction = 0.4f;
        } else if (2 == loadingType) {
            strokeWidth = largeStrokeWidth;
            startFraction = 0.215f;
            endFraction = 1.0f;
        }
        // The shifts halve with integer truncation; for example, a width of 75 gives 37.
        halfStrokeWidth = strokeWidth >> 1;
        halfWidth = measuredWidth>>1;
        halfHeight = measuredHeight>>1;
        // The paints are built after strokeWidth is final, because both copy it.
        initAccessibility();
        initArcPaint();
        initBgPaint();
    }

    private void initAccessibility(){
        accessibilityHelper = new NearViewExplorerByTouchHelper(this);
        accessibilityHelper.setExplorerCallback(explorerCallback);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        accessibilityText = context.getString(R.string.color_loading_view_access_string);
    }

    private void initBgPaint(){
        bgCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgCirclePaint.setColor(bgCircleColor);
        bgCirclePaint.setStyle(Paint.Style.STROKE);
        bgCirclePaint.setStrokeWidth(strokeWidth);
    }

    private void initArcPaint(){
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching creates the animator only if detach released it or it was never built.
        if (!animatorCreated) {
            createAnimator();
            animatorCreated = true;
        }
        if (!animatorStarted){
            startAnimation();
            animatorStarted = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both flags are reset so that the next attach builds a new animator.
        releaseAnimator();
        animatorCreated = false;
        animatorStarted = false;
    }

    private void createAnimator(){
        // The value runs from 0 to 1 every 960 ms and restarts without end; the update listener
        // receives this view.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(960L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimatorUpdateListener(this));

        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    private void startAnimation(){
        if (animator != null){
            // Cancelling a running animator before start makes every start begin again from 0.
            if (animator.isRunning()){
                animator.cancel();
            }
            animator.start();
        }
    }

    private void stopAnimation(){
        if (animator != null){
            animator.cancel();
        }
    }

    private void releaseAnimator(){
        if (animator != null){
            animator.cancel();
            // Removing the listeners drops the update listener's reference to this view before the
            // animator itself is dropped.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBgCircle(canvas);
        canvas.save();
        // Rotating by -90 degrees moves angle 0 from the 3 o'clock position to 12 o'clock. onDraw
        // only reads startAngle and never changes it.
        canvas.rotate(-90f, centerX, centerY);
        canvas.drawArc(arcRect, startAngle, defaultSweep*2,false, arcPaint);
        canvas.restore();
    }

    private void drawBgCircle(Canvas canvas){
        canvas.drawCircle(centerX, centerY, radius, bgCirclePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always takes the size read from its attributes.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a width of 72 and a stroke of 6 give inset 3, centerX 36 and radius 33, so
        // arcRect spans 3 to 69 and the stroke stays inside the view. The radius depends only on
        // the width.
        inset = strokeWidth/2;
        centerX = getWidth()/2;
        centerY = getHeight()/2;
        radius = centerX - inset;
        arcRect = new RectF(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only when the view whose visibility changed is a loading view; visibility changes
        // of ancestor layouts return here.
        if (!(changedView instanceof Theme1LoadingView)){
            return;
        }
        if (visibility == VISIBLE){
            if (!animatorCreated) {
                createAnimator();
                animatorCreated = true;
            }
            if (!animatorStarted){
                startAnimation();
                animatorStarted = true;
            }
        }else {
            // Both INVISIBLE and GONE stop the animator but keep it, so becoming visible again
            // restarts the same instance.
            stopAnimation();
            animatorStarted = false;
        }
    }

}
