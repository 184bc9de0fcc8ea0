/*
 * Adds a rounded, clickable tag to a Theme1EditText as its end compound drawable. The text and
 * colour setters change one private TagDrawable and then reinstall it through updateDrawables, but
 * only while the helper is enabled. handleTouchEvent turns an ACTION_DOWN into the tag's own
 * coordinates and calls the click listener on a hit; any other event goes to the edit text's
 * superOnTouchEvent. The constructor adds 6dp of bottom padding and sets the text size before any
 * tag is shown.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class Theme1EditTextHelper {

    /**
     * Host view. Its resources drive every dp and sp conversion, and its superOnTouchEvent handles
     * any touch the tag does not take.
     */
    private Theme1EditText editText;

    /**
     * One instance is reused: setters change it, and the same object is installed again.
     */
    private TagDrawable tagDrawable;

    /**
     * Gets the edit text itself when the tag is hit. While this is null, tag hits are never
     * detected.
     */
    private View.OnClickListener clickListener;
    /**
     * Controls updateDrawables and touch handling. Changing it alone neither installs nor removes
     * a tag that is already shown.
     */
    private boolean enabled;

    public Theme1EditTextHelper(Theme1EditText editText, AttributeSet attrs,
        boolean defaultEnabled) {
        this.editText = editText;
        this.enabled = defaultEnabled;

        tagDrawable = new TagDrawable();

        /* 增加padding-bottom，给文字留空间，防止重叠*/
        int padding_bottom = (int) (editText.getPaddingBottom() + TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F,
                editText.getResources()
                    .getDisplayMetrics()));
        // The extra padding is truncated to int. For example, 6dp at density 3.0 gives 18px on top
        // of the existing bottom padding.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(),
            editText.getPaddingRight(), padding_bottom);
        if (attrs != null) {
            TypedArray a = editText.getContext()
                .obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.textSize
                });
            // This is the fallback when android:textSize is absent. For example, 16sp at scaled
            // density 3.0 gives 48px.
            int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F,
                editText.getResources().getDisplayMetrics());
            int size = a.getDimensionPixelSize(0, def);
            // Setting the size in pixels keeps the resolved value from being scaled a second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            // Recycling returns the array to the system, so it must not be read after this point.
            a.recycle();
        } else {
            // With no attributes, TextView.setTextSize(float) treats 16 as sp, which matches the
            // fallback above.
            editText.setTextSize(16);
        }
    }

    public void setTextColor(int color) {
        // The colour only reaches the screen through updateDrawables, and only while enabled.
        tagDrawable.setTextColor(color);
        updateDrawables();
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        // TagDrawable may shorten the text with an ellipsis so it fits within its maximum width.
        tagDrawable.setText(text);
        updateDrawables();
    }

    public void setBackgroundColor(int color) {
        tagDrawable.setBackgroundColor(color);
        updateDrawables();
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (enabled && event.getAction() == MotionEvent.ACTION_DOWN && clickListener != null) {
            int layoutDirection = editText.getLayoutDirection();
            // 1 is View.LAYOUT_DIRECTION_RTL. In RTL the end drawable sits on the left, after the
            // end padding.
            if (layoutDirection == 1) {
                //是RTL
                //rtl布局
                float lf = editText.getPaddingEnd();
                // This centres the tag vertically. For example, a 150px view and a 72px tag give
                // an offset of 39, so a touch at y 50 maps to 11, which is inside the tag.
                float tf = (editText.getHeight() - tagDrawable.getTagHeight()) / 2;
                // updateDrawables sets the bounds at 0,0, so subtracting the offsets gives
                // tag-local coordinates. While the bounds are still empty, nothing is hit.
                if (tagDrawable.getBounds().contains((int) (event.getX() - lf),
                    (int) (event.getY() - tf))) {
                    //表示命中这个范围
                    clickListener.onClick(editText);
                    return true;
                }
            } else {
                //从左向右布局
                float lf = editText.getWidth() - editText.getPaddingEnd() - tagDrawable
                    .getTagWidth();
                float tf = (editText.getHeight() - tagDrawable.getTagHeight()) / 2;
                if (tagDrawable.getBounds().contains((int) (event.getX() - lf),
                    (int) (event.getY() - tf))) {
                    //表示命中这个范围
                    clickListener.onClick(editText);
                    return true;
                }
            }
        }
        // Move and up events after a tag hit also come here, because only ACTION_DOWN is
        // intercepted.
        return editText.superOnTouchEvent(event);
    }

    private void updateDrawables() {
        if (enabled) {
            // The bounds are reset on every update because the tag's width follows its current
            // text.
            tagDrawable.setBounds(0, 0,
                (int) tagDrawable.getTagWidth(), (int) tagDrawable.getTagHeight());

            // Keeps the other compound drawables and replaces only the end slot. Index 2 is
            // dropped from getCompoundDrawablesRelative().
            Drawable[] drawables = editText.getCompoundDrawablesRelative();
            editText
                .setCompoundDrawablesRelative(drawables[0], drawables[1], tagDrawable, drawables[3]);
            // This adds 4sp of spacing only when none is set, so an explicit padding is kept.
            if (editText.getCompoundDrawablePadding() == 0) {
                editText.setCompoundDrawablePadding((int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_SP, 4F,
                        editText.getResources()
                            .getDisplayMetrics()));
            }
        }
    }

    /**
     * A filled rounded label whose width is the measured text plus 14dp and whose height is fixed
     * at 24dp.
     */
    private class TagDrawable extends Drawable {

        /**
         * 110dp cap on the full tag width, padding included.
         */
        private float maxWidth;

        private Paint textPaint;

        private Paint backgroundPaint;

        private String text = "";

        private int textColor = 0xFFFFFFFF;

        private int backgroundColor = 0xFF00FF00;

        public TagDrawable() {
            this.maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110F,
                editText.getResources()
                    .getDisplayMetrics());
            this.textPaint = new Paint();
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F,
                editText.getResources().getDisplayMetrics()));
            this.backgroundPaint = new Paint();
        }

        /**
         * For example, with a 330px cap and 42px padding, text measuring 400px is cut one
         * character at a time until it fits, then loses one more character for the ellipsis. If
         * the text is down to a single character and still too wide, it becomes only the ellipsis.
         */
        public void setText(String text) {
            this.text = text;
            if (getTagWidth() > maxWidth) {
                // Trim until the tag fits, then drop one more character for the ellipsis
                while (this.text.length() > 1) {
                    this.text = this.text.substring(0, this.text.length() - 1);
                    if (!(getTagWidth() > maxWidth)) {
                        break;
                    }
                }
                this.text = this.text.substring(0, this.text.length() - 1) + "\u2026";
            }
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void draw(Canvas canvas) {
            // The paints are set up on every draw, so colour changes made through the setters show
            // on the next draw.
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);

            canvas.drawRoundRect(new RectF(0, 0, getTagWidth(),
                    getTagHeight()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.7F,
                    editText.getResources().getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.7F,
                    editText
                        .getResources().getDisplayMetrics()),
                backgroundPaint);
            // The 7dp x offset is half of the 14dp width padding, so the text sits centred
            // horizontally. Its baseline is at 17dp in the 24dp tag.
            canvas.drawText(text,
                (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7F,
                        editText.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17F,
                    editText.getResources()
                        .getDisplayMetrics()), textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Only the background takes the alpha; the text keeps its own colour's alpha.
            backgroundPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter is applied only to the background paint.
            backgroundPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * The width is measured again on each call, so the trimming loop in setText measures once
         * per removed character.
         */
        public float getTagWidth() {
            return textPaint.measureText(text) + TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, editText.getResources()
                    .getDisplayMetrics());
        }

        public float getTagHeight() {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F,
                editText.getResources()
                    .getDisplayMetrics());
        }
    }
}
