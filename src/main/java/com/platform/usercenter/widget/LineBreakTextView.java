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

    private String[] splitTextByWidth(String fullText, Paint paint, float maxWidth) {
        int length = fullText.length();
        float fMeasureText = paint.measureText(fullText);
        if (fMeasureText <= maxWidth) {
            return new String[]{fullText};
        }
        // Initial line-count estimate from the total width, e.g. 250 px of text in 100 px gives 3
        // slots. Each line takes its overflowing character, so fewer lines may be filled and the
        // last slots stay null.
        String[] lines = new String[(int) Math.ceil(fMeasureText / maxWidth)];
        int lineIndex = 0;
        int lineStart = 0;
        int lineEnd = 1;
        while (lineStart < length) {
            // Once lineStart..lineEnd exceeds the width, it is cut including the overflowing
            // character, so a line may be slightly wider than maxWidth.
            if (paint.measureText(fullText, lineStart, lineEnd) > maxWidth) {
                lines[lineIndex] = (String) fullText.subSequence(lineStart, lineEnd);
                lineStart = lineEnd;
                lineIndex++;
            }
            if (lineEnd == length) {
                lines[lineIndex] = (String) fullText.subSequence(lineStart, lineEnd);
                break;
            }
            lineEnd++;
        }
        return lines;
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        float y = lineHeight;
        // Draws each chunk on its own baseline, stepping by line height plus leading, and reserves
        // 10 px of width. The text is always left-aligned at x = 0.
        for (String line : splitTextByWidth(getText().toString(), paint, getWidth() - 10)) {
            if (line == null) {
                continue;
            }
            canvas.drawText(line, 0.0f, y, paint);
            y += fontMetrics.leading + lineHeight;
        }
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
