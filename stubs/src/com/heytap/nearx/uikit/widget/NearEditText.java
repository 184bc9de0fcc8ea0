/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearEditText (a maker UI library that
 * no registry serves): an edit text whose "top hint" is shown as its hint.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NearEditText extends AppCompatEditText {
    public NearEditText(Context context) {
        super(context);
    }

    public NearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopHint(CharSequence hint) {
        setHint(hint);
    }

    /** The kit shows a clear button in a field with text; this field has none. */
    public void setDeleteDrawableVisible(boolean visible) {
    }

    /** The kit moves its floating label when the text changes; the hint here needs no update. */
    public void updateLabelState(boolean animate) {
    }
}
