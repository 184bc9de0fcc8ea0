/*
 * Draws a button whose border is a stroked rounded-rectangle path, with a ripple background and a
 * text color that follows theme, night mode and pressed state. The constructor chooses the
 * background, reads nxOutlineShow and turns the inherited fill paint into a stroke. onDraw then
 * strokes the outline with that paint before the superclass draws the text. drawableStateChanged
 * recomputes the text color on every state change. The outline and the ripple shape are built from
 * the same bounds and getRadius(), so they line up.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.RoundRectUtil;
import com.heytap.nearx.uikit.internal.widget.InnerButton;
import com.heytap.nearx.uikit.internal.widget.ripple.NearRippleDrawable;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.uikit.utils.NearThemeUtil;

public class NearOutlineButton extends InnerButton {

    /**
     * Read from nxOutlineShow in the constructor, defaulting to true. When false there is no
     * stroked border, the background is transparent, and pressed feedback comes only from the text
     * color list.
     */
    private boolean isShowOutline = true;
    private final Drawable backgroundDrawable;

    /**
     * Pixels by which the outline and ripple rectangles extend past the view on every side; at 0
     * they match the view bounds.
     */
    private int maxExpandOffset;

    /**
     * 我们使用系统默认按钮的样式
     */
    public NearOutlineButton(Context context) {
        this(context, null, android.R.attr.buttonStyle);
    }

    public NearOutlineButton(Context context, @androidx.annotation.Nullable AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.buttonStyle);
    }

    public NearOutlineButton(Context context, @androidx.annotation.Nullable AttributeSet attributeSet, int styleId) {
        super(context, attributeSet, styleId);
        // The custom ripple is only built when the theme already supplied a background; otherwise
        // nx_bg_ripple is used. Every branch assigns the final backgroundDrawable exactly once.
        if (getBackground() != null) {
            Drawable drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                ShapeDrawable shapeDrawable = new ShapeDrawable(new Shape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {

                        // Rebuilt on every draw so it follows the current size; a 200x48 view with
                        // offset 0 gives Rect(0, 0, 200, 48).
                        Rect rect = new Rect(0 - maxExpandOffset, 0 - maxExpandOffset, (int) ((getWidth() + (maxExpandOffset))), (int) ((getHeight() + (maxExpandOffset))));
                        Path path = RoundRectUtil.INSTANCE.getPath(rect, getRadius());
                        if (canvas != null) {
                            canvas.drawPath(path, paint == null ? new Paint() : paint);
                        }
                    }
                });

                ColorStateList colorStateList = ColorStateList.valueOf(NearThemeUtil.getAttrColor(getContext(), R.attr.nxTintControlNormal, 0));
                // The shape goes in as the third argument, so the ripple uses the same rounded
                // path as the outline. Its color is the theme's nxTintControlNormal, with 0 as the
                // default.
                NearRippleDrawable rippleDrawable = new NearRippleDrawable(colorStateList, null, shapeDrawable);
                drawable = rippleDrawable;
                if (NearDarkModeUtil.isNightMode(getContext())) {
                    rippleDrawable.setAlpha(0.2f);
                } else {
                    rippleDrawable.setAlpha(0.15f);
                }
            } else {
                drawable = getResources().getDrawable(R.drawable.nx_bg_ripple);
            }
            if (drawable != null) {
                this.backgroundDrawable = drawable;
            } else {
                Drawable drawable2 = getResources().getDrawable(R.drawable.nx_bg_ripple);
                this.backgroundDrawable = drawable2;
            }

        } else {
            Drawable drawable3 = getResources().getDrawable(R.drawable.nx_bg_ripple);
            this.backgroundDrawable = drawable3;
        }
        // Read before setBackground below, because isShowOutline decides which background is
        // applied.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NearButton, styleId, 0);
        isShowOutline = typedArray.getBoolean(R.styleable.NearButton_nxOutlineShow, true);
        typedArray.recycle();
        // STROKE makes onDraw paint only the border, not a filled shape.
        this.getFillPaint().setStyle(Paint.Style.STROKE);

        if (NearManager.isTheme3()) {
            this.getFillPaint().setColor(context.getResources().getColor(R.color.nx_color_btn_text_color_black));
        } else {
            this.getFillPaint().setColor(context.getResources().getColor(R.color.nx_outline_button_line_color));
            Paint fillPaint = this.getFillPaint();
            Resources resources = context.getResources();
            // Unit 1 is COMPLEX_UNIT_DIP, so the stroke is 0.7dp, which is 2.1 pixels at density
            // 3.0. Theme 3 keeps the paint's existing width.
            fillPaint.setStrokeWidth(TypedValue.applyDimension(1, 0.7f, resources.getDisplayMetrics()));
        }
        if (this.isShowOutline) {
            this.setBackground(getBackgroundDrawable());
        } else {
            this.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        this.startAnimColorMode(false);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A disabled button keeps whatever text color it last had.
        if (NearManager.isTheme3() && isEnabled()) {
            setTextColor(getContext().getResources().getColor(R.color.nx_color_btn_text_color_black));
        } else if (isEnabled()) {
            if (this.isShowOutline) {
                setTextColor(NearThemeUtil.getAttrColor(getContext(), R.attr.nxTintControlNormal, 0));
            } else {
                int[][] states = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
                int normalColor = NearThemeUtil.getAttrColor(getContext(), R.attr.nxTintControlNormal, 0);
                // The pressed color keeps the normal RGB and scales alpha by 0.6, so 0xFF123456
                // becomes alpha 153, giving 0x99123456.
                int pressedColor = normalColor & 0xffffff;
                int pressedColorAlpha = (int) (Color.alpha(normalColor) * 0.6);
                pressedColor = (pressedColorAlpha << 24) + pressedColor;
                int[] colors = new int[]{normalColor, pressedColor};
                setTextColor(new ColorStateList(states, colors));
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Stroked before super.onDraw so the text is drawn over the outline.
        if (this.isShowOutline) {
            Rect rect = new Rect(0 - maxExpandOffset, 0 - maxExpandOffset, (int) ((getWidth() + (maxExpandOffset))), (int) ((getHeight() + (maxExpandOffset))));
            Path path = RoundRectUtil.INSTANCE.getPath(rect, getRadius());
            canvas.drawPath(path, getFillPaint());
        }

        super.onDraw(canvas);
    }

    /**
     * Returns the constructor's drawable even when isShowOutline is false and a transparent
     * background is the one actually set.
     */
    public final Drawable getBackgroundDrawable() {
        return this.backgroundDrawable;
    }

}
