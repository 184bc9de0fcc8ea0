/*
 * Maps number-picker attribute keys from a dynamic layout onto a NearNumberPicker.
 * initViewAttribute lets the superclass see each key first, then dispatches the keys listed in its
 * switch. Keys with a public widget method, such as minimum size, row count, alignment, colours
 * and padding, go through that method. The rest write named private fields by reflection. A failed
 * reflective write is caught and logged, so that attribute is quietly skipped. Colours are given
 * as hex digits without the leading "#".
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.uikit.widget.picker.NearNumberPicker;

import java.lang.reflect.Field;

public class RapidNearNumberPickerParser extends LinearLayoutParser {

    /**
     * Prefixes "#" so a value such as "FF3366" becomes "#FF3366" for Color.parseColor. A malformed
     * value throws inside the try and is only logged.
     */
    private void nxSolidColor(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mSolidColor");
            field.setAccessible(true);
            field.setInt(object, Color.parseColor("#" + fValue.getString()));
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The minimum height uses the public View setter, while the maximum height below can only be
     * reached through the mMaxHeight field.
     */
    private void nxMinHeight(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setMinimumHeight(fValue.getInt());
    }

    /**
     * getDeclaredField looks only at the exact runtime class, so on a subclass this lookup throws
     * and the limit is left unchanged. The same applies to every reflective setter in this class.
     */
    private void nxMaxHeight(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxMinWidth(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setMinimumWidth(fValue.getInt());
    }

    private void nxMaxWidth(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mMaxWidth");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Field.setInt also accepts a long, float or double field by widening, so this write works
     * whichever of those types mTextSize is declared with; the same goes for the other size
     * fields.
     */
    private void nxTextSize(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mTextSize");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is stored in the mTextEnd field, reached by reflection like the other sizes.
     */
    private void nxEndTextSize(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mTextEnd");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is stored in the mTextStart field, reached by reflection like the other sizes.
     */
    private void nxStartTextSize(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mTextStart");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxFocusTextSize(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mFocusTextSize");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The row count is passed through unchanged; no check for zero or negative values is done
     * here.
     */
    private void nxPickerRowNumber(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setPickerRowNumber(fValue.getInt());
    }

    /**
     * The value lands in mVisualWidth, which has no public setter used here.
     */
    private void nxPickerVisualWidth(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mVisualWidth");
            field.setAccessible(true);
            field.setInt(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxPickerAlignPosition(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setAlignPosition(fValue.getInt());
    }

    /**
     * Unlike nxSolidColor there is no try here, so a value Color.parseColor rejects makes it throw
     * IllegalArgumentException out of initViewAttribute. The same applies to nxFocusTextColor.
     */
    private void nxNormalTextColor(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setPickerNormalColor(Color.parseColor("#"+fValue.getString()));
    }

    private void nxFocusTextColor(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setPickerFocusColor(Color.parseColor("#"+fValue.getString()));
    }

    /**
     * The left and right paddings are separate keys, each passed to its own picker setter rather
     * than View padding.
     */
    private void nxPickerPaddingLeft(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setNumberPickerPaddingLeft(fValue.getInt());
    }

    private void nxPickerPaddingRight(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearNumberPicker) object).setNumberPickerPaddingRight(fValue.getInt());
    }

    /**
     * The value is written with setBoolean, so the mIsDrawBackground field must be declared
     * boolean for the write to succeed.
     */
    private void nxIsDrawBackground(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("mIsDrawBackground");
            field.setAccessible(true);
            field.setBoolean(object, fValue.getBoolean());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject parserObject, Object object, Var fValue) {
        super.initViewAttribute(key, parserObject, object, fValue);
        // Every key reaches the superclass first and then this switch; unlisted keys end at
        // default with nothing more done here.
        switch (key) {
            case "nxsolidcolor":
                nxSolidColor(parserObject, object, fValue);
                break;
            case "nxminheight":
                nxMinHeight(parserObject, object, fValue);
                break;
            case "nxmaxheight":
                nxMaxHeight(parserObject, object, fValue);
                break;
            case "nxminwidth":
                nxMinWidth(parserObject, object, fValue);
                break;
            case "nxmaxwidth":
                nxMaxWidth(parserObject, object, fValue);
                break;
            case "nxtextsize":
                nxTextSize(parserObject, object, fValue);
                break;
            case "nxendtextsize":
                nxEndTextSize(parserObject, object, fValue);
                break;
            case "nxstarttextsize":
                nxStartTextSize(parserObject, object, fValue);
                break;
            case "nxfocustextsize":
                nxFocusTextSize(parserObject, object, fValue);
                break;
            case "nxpickerrownumber":
                nxPickerRowNumber(parserObject, object, fValue);
                break;
            case "nxpickervisualwidth":
                nxPickerVisualWidth(parserObject, object, fValue);
                break;
            case "nxpickeralignposition":
                nxPickerAlignPosition(parserObject, object, fValue);
                break;
            case "nxnormaltextcolor":
                nxNormalTextColor(parserObject, object, fValue);
                break;
            case "nxfocustextcolor":
                nxFocusTextColor(parserObject, object, fValue);
                break;
            case "nxpickerpaddingleft":
                nxPickerPaddingLeft(parserObject, object, fValue);
                break;
            case "nxpickerpaddingright":
                nxPickerPaddingRight(parserObject, object, fValue);
                break;
            case "nxisdrawbackground":
                nxIsDrawBackground(parserObject, object, fValue);
                break;
            default:
                break;
        }
    }
}
