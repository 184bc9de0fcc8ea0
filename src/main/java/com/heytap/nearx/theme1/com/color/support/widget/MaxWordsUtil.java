/*
 * Built around an edit text, it installs a length filter and a text watcher that redraws the field
 * after each change, so the counter follows the text. drawHint draws nothing on its own; it must
 * be called with the field's canvas while the field draws.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A word limit for an edit text: input beyond the limit is cut off and a "count/limit" counter is
 * drawn at the end of the field.
 */
class MaxWordsUtil {
    private final EditText editText;
    private final int maxWords;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MaxWordsUtil(EditText editText, AttributeSet attrs, int maxWords, int textColor) {
        this.editText = editText;
        this.maxWords = maxWords;
        paint.setColor(textColor);
        // The counter is drawn at 80% of the field's text size and right-aligned, so its x is
        // where the counter ends.
        paint.setTextSize(editText.getTextSize() * 0.8f);
        paint.setTextAlign(Paint.Align.RIGHT);
        // The filter caps the text at maxWords characters; longer typed or pasted input is cut to
        // fit. Calling setFilters elsewhere would replace this array and drop the cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWords)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this redraw the counter would keep showing the old count until something
                // else invalidated the field.
                MaxWordsUtil.this.editText.invalidate();
            }
        });
    }

    int getMaxWords() {
        return maxWords;
    }

    void drawHint(Canvas canvas) {
        // For example 12 characters with a limit of 50 give "12/50".
        String counter = editText.length() + "/" + maxWords;
        // Adding scrollX cancels the canvas's horizontal scroll offset, so the counter stays at
        // the visible right edge inside the padding even when long text is scrolled.
        float x = editText.getWidth() - editText.getPaddingRight() + editText.getScrollX();
        // The baseline sits on the top edge of the bottom padding.
        float y = editText.getHeight() - editText.getPaddingBottom();
        canvas.drawText(counter, x, y, paint);
    }
}
