/*
 * Applies layout attributes to a NearEditText. initViewAttribute first lets TextViewParser handle
 * the key, then matches it against a fixed set of lowercase names and routes the value to one
 * private handler. Most handlers cast the view and call a single NearEditText setter. The stroke,
 * corner and rect-padding handlers instead write private fields of the view's
 * NearEditTextUIAndHintUtil through reflection and only log a failure. Colour values are hex
 * strings without the leading '#', and nxhintcolor also accepts a res@ resource name; because
 * nxlimitedwords resets the counter colour, the order in which attributes arrive matters.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.widget.EditText;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.uikit.internal.utils.edittext.NearEditTextUIAndHintUtil;
import com.heytap.nearx.uikit.widget.NearEditText;

import java.lang.reflect.Field;

public class RapidNearEditTextParser extends TextViewParser {

    /**
     * Only true has an effect: false leaves the right button as it was, so this cannot clear a
     * button set earlier.
     */
    private void nxQuickDelete(RapidParserObject o, Object view, Var var) {
        if (var.getBoolean()) {
            // 1 selects the quick delete button
            ((NearEditText) view).setRightButton(1);
        }
    }

    private void textColorHint(RapidParserObject o, Object view, Var var) {
        var.getBoolean();
    }

    private void hint(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setTopHint(var.getString());
    }

    private void nxHintEnabled(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setHintEnabled(var.getBoolean());
    }

    private void nxHintAnimationEnabled(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setmHintAnimationEnabled(var.getBoolean());
    }

    private void nxBackgroundMode(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setBoxBackgroundMode(var.getInt());
    }

    /**
     * Writes the private mRectModePaddingTop field directly by reflection; if the field is missing
     * or the value does not fit its type, the exception is logged and the padding stays unchanged.
     */
    private void nxRectModePaddingTop(RapidParserObject o, Object view, Var var) {
        try {
            NearEditTextUIAndHintUtil util = ((NearEditText) view).getUiAndHintUtil();
            Field field = util.getClass().getDeclaredField("mRectModePaddingTop");
            field.setAccessible(true);
            field.set(util, var.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The collapsed hint takes the given int as its size and reuses whatever getBoxStrokeColor
     * returns at this moment as its colour.
     */
    private void nxCollapsedTextSize(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setCollapsedTextAppearance(var.getInt(), ColorStateList.valueOf(((NearEditText) view).getBoxStrokeColor()));
    }

    /**
     * Gives all four corners the same float radius. All four field lookups run before any write,
     * so a missing field leaves every corner untouched rather than half-updated; any exception is
     * only logged.
     */
    private void nxCornerRadius(RapidParserObject o, Object view, Var var) {
        try {
            NearEditTextUIAndHintUtil util = ((NearEditText) view).getUiAndHintUtil();
            Field mBoxCornerRadiusTopStart = util.getClass().getDeclaredField("mBoxCornerRadiusTopStart");
            Field mBoxCornerRadiusTopEnd = util.getClass().getDeclaredField("mBoxCornerRadiusTopEnd");
            Field mBoxCornerRadiusBottomEnd = util.getClass().getDeclaredField("mBoxCornerRadiusBottomEnd");
            Field mBoxCornerRadiusBottomStart = util.getClass().getDeclaredField("mBoxCornerRadiusBottomStart");

            mBoxCornerRadiusTopStart.setAccessible(true);
            mBoxCornerRadiusTopEnd.setAccessible(true);
            mBoxCornerRadiusBottomEnd.setAccessible(true);
            mBoxCornerRadiusBottomStart.setAccessible(true);

            mBoxCornerRadiusTopStart.set(util, var.getFloat());
            mBoxCornerRadiusTopEnd.set(util, var.getFloat());
            mBoxCornerRadiusBottomEnd.set(util, var.getFloat());
            mBoxCornerRadiusBottomStart.set(util, var.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Sets the normal and the focused stroke width to the same int; as with the corners, both
     * fields are looked up before either is written, and failures are only logged.
     */
    private void nxStrokeWidth(RapidParserObject o, Object view, Var var) {
        try {
            NearEditTextUIAndHintUtil util = ((NearEditText) view).getUiAndHintUtil();
            Field mStrokeWidth = util.getClass().getDeclaredField("mStrokeWidth");
            Field mStrokeWidthFocused = util.getClass().getDeclaredField("mStrokeWidthFocused");

            mStrokeWidth.setAccessible(true);
            mStrokeWidthFocused.setAccessible(true);

            mStrokeWidth.set(util, var.getInt());
            mStrokeWidthFocused.set(util, var.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is hex without '#', e.g. "FF0000" becomes "#FF0000"; Color.parseColor throws
     * IllegalArgumentException on a malformed string and nothing here catches it.
     */
    private void nxStrokeColor(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setFocusedStrokeColor(Color.parseColor("#" + var.getString()));
    }

    /**
     * Same true-only rule as nxQuickDelete, but passes 2 to setRightButton instead of 1.
     */
    private void nxOperateButton(RapidParserObject o, Object view, Var var) {
        if (var.getBoolean()) {
            // 2 selects the operate button
            ((NearEditText) view).setRightButton(2);
        }
    }

    private void nxOperateButtonText(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setOperateButtonText(var.getString());
    }

    /**
     * Like the stroke colour, expects hex without '#'; the same applies to the background handler
     * below.
     */
    private void nxOperateButtonTextColor(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setOperateButtonTextColor(Color.parseColor("#" + var.getString()));
    }

    private void nxOperateButtonTextSize(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setOperateButtonTextSize(var.getInt());
    }

    private void nxOperateButtonBackground(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setOperateButtonBackgroundColor(Color.parseColor("#" + var.getString()));
    }

    /**
     * Sets the word limit and always pairs it with a fixed counter colour, so an
     * nxlimitedwordstextcolor applied earlier is overwritten; the text colour has to arrive after
     * the limit to stick.
     */
    private void nxLimitedWords(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setLimitWords(var.getInt(), Color.parseColor("#4b000000"));
    }

    /**
     * Keeps the current limit from getMaxWords and changes only the counter colour.
     */
    private void nxLimitedWordsTextColor(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).setLimitWords(((NearEditText) view).getMaxWords(), Color.parseColor("#" + var.getString()));
    }

    private void nxEnableTopHint(RapidParserObject o, Object view, Var var) {
        boolean sign = var.getBoolean();
        ((NearEditText) view).getUiAndHintUtil().setEnableTopHint(sign);
    }

    /**
     * A value starting with res@ in any letter case names a colour resource, e.g. "res@hint_gray"
     * looks up "hint_gray"; any other value is parsed as hex without '#'.
     */
    private void nxHintColor(RapidParserObject o, Object view, Var var) {
        String hintColorValue = var.getString();
        if (hintColorValue.length() >= 4 && hintColorValue.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            hintColorValue = hintColorValue.substring(4, hintColorValue.length());
            EditText nxEditText = (NearEditText) view;
            int iconId = nxEditText.getResources().getIdentifier(hintColorValue, "color", nxEditText.getContext().getPackageName());
            // getIdentifier returns 0 when nothing matches, so the "colors" type is tried as a
            // second lookup.
            if (iconId == 0) {
                iconId = nxEditText.getResources().getIdentifier(hintColorValue, "colors", nxEditText.getContext().getPackageName());
            }
            // If neither lookup finds the name, the hint colour is left unchanged.
            if (iconId != 0) {
                try {
                    // From API 23 the theme-aware getColorStateList is used so theme attributes in
                    // the list resolve; any exception while loading is swallowed and the colour
                    // stays as it was.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((NearEditText) view).setHintTextColor(((NearEditText) view).getResources().getColorStateList(iconId, ((NearEditText) view).getContext().getTheme()));
                    } else {
                        ((NearEditText) view).setHintTextColor(((NearEditText) view).getResources().getColorStateList(iconId));
                    }
                } catch (Exception s) {
                }
            }
        } else {
            ((NearEditText) view).setHintTextColor(Color.parseColor("#" + var.getString()));
        }
    }

    private void nxRequestPaddingTop(RapidParserObject o, Object view, Var var) {
        ((NearEditText) view).getUiAndHintUtil().setRequestPaddingTop(var.getInt());
    }

    @Override
    protected void initViewAttribute(String propertyKey, RapidParserObject propertyValue, Object viewTemp, Var dynamicData) {
        // The superclass sees every key first and the switch below still runs afterwards, so a key
        // handled by both ends with this class's result.
        super.initViewAttribute(propertyKey, propertyValue, viewTemp, dynamicData);
        // Keys are matched exactly, so only these lowercase spellings reach a handler; any other
        // key falls to default and is ignored here.
        switch (propertyKey) {
            case "nxquickdelete":
                nxQuickDelete(propertyValue, viewTemp, dynamicData);
                break;
            case "textcolorhint":
                textColorHint(propertyValue, viewTemp, dynamicData);
                break;
            case "hint":
                hint(propertyValue, viewTemp, dynamicData);
                break;
            case "nxhintenabled":
                nxHintEnabled(propertyValue, viewTemp, dynamicData);
                break;
            case "nxhintanimationenabled":
                nxHintAnimationEnabled(propertyValue, viewTemp, dynamicData);
                break;
            case "nxbackgroundmode":
                nxBackgroundMode(propertyValue, viewTemp, dynamicData);
                break;
            case "nxrectmodepaddingtop":
                nxRectModePaddingTop(propertyValue, viewTemp, dynamicData);
                break;
            case "nxcollapsedtextsize":
                nxCollapsedTextSize(propertyValue, viewTemp, dynamicData);
                break;
            case "nxcornerradius":
                nxCornerRadius(propertyValue, viewTemp, dynamicData);
                break;
            case "nxstrokewidth":
                nxStrokeWidth(propertyValue, viewTemp, dynamicData);
                break;
            case "nxstrokecolor":
                nxStrokeColor(propertyValue, viewTemp, dynamicData);
                break;
            case "nxoperatebutton":
                nxOperateButton(propertyValue, viewTemp, dynamicData);
                break;
            case "nxoperatebuttontext":
                nxOperateButtonText(propertyValue, viewTemp, dynamicData);
                break;
            case "nxoperatebuttontextcolor":
                nxOperateButtonTextColor(propertyValue, viewTemp, dynamicData);
                break;
            case "nxoperatebuttontextsize":
                nxOperateButtonTextSize(propertyValue, viewTemp, dynamicData);
                break;
            case "nxoperatebuttonbackground":
                nxOperateButtonBackground(propertyValue, viewTemp, dynamicData);
                break;
            case "nxlimitedwords":
                nxLimitedWords(propertyValue, viewTemp, dynamicData);
                break;
            case "nxlimitedwordstextcolor":
                nxLimitedWordsTextColor(propertyValue, viewTemp, dynamicData);
                break;
            case "nxenabletophint":
                nxEnableTopHint(propertyValue, viewTemp, dynamicData);
                break;
            case "nxhintcolor":
                nxHintColor(propertyValue, viewTemp, dynamicData);
                break;
            case "nxrequestpaddingtop":
                nxRequestPaddingTop(propertyValue, viewTemp, dynamicData);
                break;
            default:
                break;
        }

    }
}
