package com.platform.usercenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LineBreakTextView extends AppCompatTextView {
    public LineBreakTextView(Context context) {
        super(context);
    }

    private String[] splitTextByWidth(String str, Paint paint, float f) {
        int length = str.length();
        float fMeasureText = paint.measureText(str);
        if (fMeasureText <= f) {
            return new String[]{str};
        }
        // Initial line-count estimate from the total width, e.g. 250 px of text in 100 px gives 3
        // slots. Each line takes its overflowing character, so fewer lines may be filled and the
        // last slots stay null.
        String[] strArr = new String[(int) Math.ceil(fMeasureText / f)];
        int i = 0;
        int i2 = 0;
        int i3 = 1;
        while (i2 < length) {
            // Once the substring i2..i3 exceeds the width, it is cut including the overflowing
            // character, so a line may be slightly wider than f.
            if (paint.measureText(str, i2, i3) > f) {
                strArr[i] = (String) str.subSequence(i2, i3);
                i2 = i3;
                i++;
            }
            if (i3 == length) {
                strArr[i] = (String) str.subSequence(i2, i3);
                break;
            }
            i3++;
        }
        return strArr;
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f = fontMetrics.descent - fontMetrics.ascent;
        float y = f;
        // Draws each chunk on its own baseline, stepping by line height plus leading, and reserves
        // 10 px of width. The text is always left-aligned at x = 0.
        for (String str : splitTextByWidth(getText().toString(), paint, getWidth() - 10)) {
            if (str == null) {
                continue;
            }
            canvas.drawText(str, 0.0f, y, paint);
            y += fontMetrics.leading + f;
        }
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
