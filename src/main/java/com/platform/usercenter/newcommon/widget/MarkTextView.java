/*
 * TextView that can draw a small reminder bitmap just right of its centred text.
 * setRemindMarkVisible redraws only when the flag changes. onDraw paints the bitmap after the
 * normal text, using a Paint created on first use and a bitmap decoded on first use or again after
 * it has been recycled.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.platform.usercenter.newcommon.R;

public class MarkTextView extends TextView {
    private Paint drawPaint;
    private boolean isRemindMarkVisiable = false;
    private Bitmap markBitmap;

    public MarkTextView(Context context) {
        super(context);
    }

    public MarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Paint getDrawPaint(){
        if (drawPaint == null){
            drawPaint = new Paint();
        }
        return drawPaint;
    }

    private Bitmap getMarkBitmap() {
        if (markBitmap == null || markBitmap.isRecycled()) {
            markBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.new_remind_point);
        }
        return markBitmap;
    }

    public boolean getRemindMarkVisiable() {
        return isRemindMarkVisiable;
    }

    /**
     * The local width holds the measured height, and height holds the measured width plus both
     * paddings and the compound padding. With measured width 200, paddings of 10 each and text 60
     * px wide, x is 220/2 + 30 + 2 = 142. With measured height 60 and text size 30, y is (60 -
     * 30)/2 - 15 = 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean drawTiltLines = false;
        int width, height;
        width = this.getMeasuredHeight();
        height = this.getMeasuredWidth() + this.getPaddingLeft() + this.getPaddingRight() + this.getCompoundDrawablePadding();
        float textSize = getTextSize();
        Paint paint = getDrawPaint();
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(getText().toString());
        if(isRemindMarkVisiable){
            drawTiltLines = true;
            // This save is paired with the restore below, and both happen only when the mark is
            // drawn.
            canvas.save();
            float leftLength = height/2 + textWidth/2;
            float startWidth = leftLength + 2;
            float stopHeight = 15;
            canvas.drawBitmap(getMarkBitmap(), startWidth, (width - textSize)/2 - stopHeight, paint);
        }
        if (drawTiltLines){
            canvas.restore();
        }
    }

    public void setRemindMarkVisible(boolean visible){
        if(isRemindMarkVisiable!=visible){
            isRemindMarkVisiable = visible;
            invalidate();
        }
    }

}
