/*
 * A FrameLayout that draws its children inside a rounded rectangle with radius rfRadius, fitted
 * within the padding. On Android P and later it clips the canvas to the rounded path. On older
 * versions it draws the children into an offscreen layer and erases the area outside the path with
 * a DST_OUT paint. The path is rebuilt from bounds and radius on every draw, so setRadius only
 * needs to trigger a redraw.
 */
package com.heytap.nearx.theme1.com.color.support.widget.popupwindow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brivozo.R;

public class RoundFrameLayout extends FrameLayout {
    private RectF bounds;
    private Path clipPath;
    private Paint paint;
    private float radius;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        // The radius defaults to 0, which gives square corners.
        radius = a.getDimension(R.styleable.RoundFrameLayout_rfRadius, 0);
        a.recycle();
        clipPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        // DST_OUT erases the already drawn children where the inverse-filled path is painted, which
        // cuts away the corners in the offscreen layer.
        PorterDuffXfermode pdXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(pdXfermode);
    }

    private Path buildClipPath() {
        // One Path object is reset and refilled on each draw instead of being allocated again.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        return clipPath;
    }

    private void drawWithSaveLayer(Canvas canvas) {
        // The offscreen layer is required: without it DST_OUT would also erase whatever lies
        // beneath this view.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        Path path = buildClipPath();
        // An inverse fill covers everything except the rounded rectangle.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private void drawWithClip(Canvas canvas) {
        // Saving and restoring keeps the clip from affecting anything drawn after the children.
        canvas.save();
        canvas.clipPath(buildClipPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            drawWithClip(canvas);
        else
            drawWithSaveLayer(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds exclude the padding, so any child content inside the padding area is cut away as
        // well.
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // postInvalidate works from any thread, and the next draw rebuilds the path with the new
        // radius.
        postInvalidate();
    }

}
