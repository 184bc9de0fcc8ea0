/*
 * Extends the themed edit text and picks its setup by brand configuration. When no brand config is
 * set, an EditTextHintHelper reads the attributes and later handles stroke colour, disabled dash
 * and hint layout. Otherwise applyAttributes reads the themed edit text attributes directly and,
 * on old APIs, swaps the cursor drawable.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1EditText;
import com.brivozo.R;

import app.util.ConfigAccess;
import app.theme.widget.EditTextHintHelper;

import java.lang.reflect.Field;

public class NearEditText extends Theme1EditText {
    private EditTextHintHelper hintHelper = new EditTextHintHelper();

    public NearEditText(Context context) {
        super(context);
        // Each constructor branches the same way, so exactly one of the two setups runs per
        // instance.
        if (ConfigAccess.isBrandConfigUnset()) {
            hintHelper.initFromAttributes(this, context, null, 0);
        } else {
            applyAttributes(context, null, 0);
        }
    }

    /**
     * Has an effect only when no brand config is set, because only then was the helper initialised
     * from attributes.
     */
    public void setFocusedStrokeColor(int color) {
        if (ConfigAccess.isBrandConfigUnset()) {
            hintHelper.setStrokeColor(color);
        }
    }

    public NearEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (ConfigAccess.isBrandConfigUnset()) {
            hintHelper.initFromAttributes(this, context, attributeSet, 0);
        } else {
            applyAttributes(context, attributeSet, 0);
        }
    }

    public NearEditText(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
        if (ConfigAccess.isBrandConfigUnset()) {
            hintHelper.initFromAttributes(this, context, attributeSet, styleAttr);
        } else {
            applyAttributes(context, attributeSet, styleAttr);
        }
    }

    private void applyAttributes(Context context, AttributeSet attributeSet, int styleAttr) {
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(
                        attributeSet, R.styleable.Theme1EditText, styleAttr, 0);
        // Hint settings are read only when a hint colour attribute is present. Top-hint defaults
        // to true and colour-hint defaults to false, so both must be set explicitly to change
        // anything.
        boolean hasValue = obtainStyledAttributes.hasValue(R.styleable.Theme1EditText_hintcolor);
        if (hasValue) {
            boolean colorHintEnabled =
                    obtainStyledAttributes.getBoolean(
                            R.styleable.Theme1EditText_colorHintEnabled, false);
            boolean enableTopHint =
                    obtainStyledAttributes.getBoolean(
                            R.styleable.Theme1EditText_enableTopHint, true);
            // With the colour hint on and the floating top hint off, the visible hint moves into
            // the plain hint with the given colour, and the top hint is cleared.
            if (colorHintEnabled && !enableTopHint) {
                setHintTextColor(
                        obtainStyledAttributes.getColorStateList(
                                R.styleable.Theme1EditText_hintcolor));
                setHint(getUiAndHintUtil().getVisibleHint());
                setTopHint("");
            }
        }
        // On API 20 and below, reflection points TextView's private cursor field at a bundled
        // drawable. Any failure, such as the field not existing, is swallowed and the default
        // cursor stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
                declaredField.setAccessible(true);
                declaredField.set(this, R.drawable.cursor_default_4_4);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Unlike the other overrides, this forwards to the helper whatever the brand config.
        hintHelper.updateDisabledDash(enabled);
    }

    @Override
    public void setHintEnabled(boolean enabled) {
        super.setHintEnabled(enabled);
        // The hint layout is rebuilt only when the hint is switched on, and only in the
        // helper-driven mode.
        if (ConfigAccess.isBrandConfigUnset() && enabled) {
            hintHelper.updateHintLayout();
        }
    }
}
