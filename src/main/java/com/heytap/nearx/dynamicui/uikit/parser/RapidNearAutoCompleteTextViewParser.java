/*
 * Applies dynamic-layout attributes to a NearAutoCompleteTextView. The parser framework calls
 * initViewAttribute once per attribute, passing a lowercase name, the target view as currentValue
 * and the raw value. The base TextViewParser handles the attribute first, then a switch sends
 * widget-specific names to one private setter each. Most setters call public widget methods. The
 * stroke width, corner radius, rect-mode top padding and top-hint flag are instead written into
 * private widget fields by reflection, which only succeeds when the view's runtime class declares
 * those fields itself.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.uikit.widget.NearAutoCompleteTextView;

import java.lang.reflect.Field;

/**
 * Rapid compatible assembly NearAutoCompleteTextView instantiation resolver
 */

public class RapidNearAutoCompleteTextViewParser extends TextViewParser {

    /**
     * Runs for every attribute. Names not listed in the switch keep only whatever the base parser
     * did with them, so one name can be handled by both layers.
     */
    @Override
    protected void initViewAttribute(String name, RapidParserObject parserObject, Object currentValue, Var value) {
        // The base handling runs first, so where both layers act on the same name, the
        // widget-specific setter below has the last say.
        super.initViewAttribute(name, parserObject, currentValue, value);
        switch (name) {
            case "textcolorhint":
                textColorHint(parserObject, currentValue, value);
                break;
            case "hint":
                hint(parserObject, currentValue, value);
                break;
            case "nxhintenabled":
                nxHintEnabled(parserObject, currentValue, value);
                break;
            case "nxhintanimationenabled":
                nxHintAnimationEnabled(parserObject, currentValue, value);
                break;
            case "nxbackgroundmode":
                nxBackgroundMode(parserObject, currentValue, value);
                break;
            case "nxrectmodepaddingtop":
                nxRectModePaddingTop(parserObject, currentValue, value);
                break;
            case "nxcollapsedtextsize":
                nxCollapsedTextSize(parserObject, currentValue, value);
                break;
            case "nxcornerradius":
                nxCornerRadius(parserObject, currentValue, value);
                break;
            case "nxstrokewidth":
                nxStrokeWidth(parserObject, currentValue, value);
                break;
            case "nxstrokecolor":
                nxStrokeColor(parserObject, currentValue, value);
                break;
            case "nxenabletophint":
                nxEnableTopHint(parserObject, currentValue, value);
                break;
            case "nxhintcolor":
                nxHintColor(parserObject, currentValue, value);
                break;
            case "nxrequestpaddingtop":
                nxRequestPaddingTop(parserObject, currentValue, value);
                break;
        }
    }

    private void textColorHint(RapidParserObject parserObject, Object currentValue, Var value) {
        value.getBoolean();
    }

    /**
     * Accepts either a resource reference or a bare hex colour. Any value without the prefix gets
     * a "#" in front, so "FF3366" becomes "#FF3366"; a string that Color.parseColor cannot read
     * throws, because that branch has no catch.
     */
    private void nxHintColor(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        // The prefix is matched case-insensitively, so "res@accent" and "RES@accent" both reduce
        // to the resource name "accent".
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
            int colorId = ((NearAutoCompleteTextView) currentValue).getResources().getIdentifier
                    (imgName, "color", ((NearAutoCompleteTextView) currentValue).getContext().getPackageName());
            // getIdentifier returns 0 when nothing matches, so the name is tried under type
            // "color" first and then under type "colors".
            if (colorId == 0) {
                colorId = ((NearAutoCompleteTextView) currentValue).getResources().getIdentifier
                        (imgName, "colors", ((NearAutoCompleteTextView) currentValue).getContext().getPackageName());
            }
            // An id that is still 0 after both lookups leaves the hint colour unchanged.
            if (colorId != 0) {
                try {
                    // The theme-aware getColorStateList overload exists only from API 23, so only
                    // those versions resolve the colour list against the view's theme; older
                    // versions use the unthemed call.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ((NearAutoCompleteTextView) currentValue).setHintTextColor(((NearAutoCompleteTextView) currentValue).getResources().getColorStateList
                                (colorId, ((NearAutoCompleteTextView) currentValue).getContext().getTheme()));
                    } else {
                        ((NearAutoCompleteTextView) currentValue).setHintTextColor(((NearAutoCompleteTextView) currentValue).getResources().getColorStateList(colorId));
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            ((NearAutoCompleteTextView) currentValue).setHintTextColor(Color.parseColor("#" + value.getString()));
        }
    }


    /**
     * Writes the widget's private enableTopHint field directly. getDeclaredField sees only fields
     * declared on the exact runtime class, so a subclass of the widget makes the lookup throw, and
     * the failure is only logged.
     */
    private void nxEnableTopHint(RapidParserObject parserObject, Object currentValue, Var value) {
        try {
            Class cls = currentValue.getClass();
            Field enableTopHint = cls.getDeclaredField("enableTopHint");
            enableTopHint.setAccessible(true);
            enableTopHint.set(currentValue, value.getBoolean());
        } catch (Exception ex) {
            XLog.d("Crash", "crash is : ", ex);
        }
    }

    private void nxStrokeColor(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setFocusedStrokeColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Gives the normal and the focused stroke width the same integer, through two private fields.
     * Both fields are looked up before either is written, so if one is missing, neither width
     * changes.
     */
    private void nxStrokeWidth(RapidParserObject parserObject, Object currentValue, Var value) {
        try {
            Class cls = currentValue.getClass();
            Field mStrokeWidth = cls.getDeclaredField("mStrokeWidth");
            Field mStrokeWidthFocused = cls.getDeclaredField("mStrokeWidthFocused");
            mStrokeWidth.setAccessible(true);
            mStrokeWidthFocused.setAccessible(true);
            mStrokeWidth.set(currentValue, value.getInt());
            mStrokeWidthFocused.set(currentValue, value.getInt());
        } catch (Exception ex) {
            XLog.d("Crash", "crash is : ", ex);
        }
    }

    /**
     * Sets all four box corners to one float radius by reflection. Every field is looked up before
     * the first write, so a single missing field leaves all four corners untouched.
     */
    private void nxCornerRadius(RapidParserObject parserObject, Object currentValue, Var value) {
        try {
            Class cls = currentValue.getClass();
            Field mBoxCornerRadiusTopStart, mBoxCornerRadiusTopEnd, mBoxCornerRadiusBottomEnd, mBoxCornerRadiusBottomStart;
            mBoxCornerRadiusTopStart = cls.getDeclaredField("mBoxCornerRadiusTopStart");
            mBoxCornerRadiusTopEnd = cls.getDeclaredField("mBoxCornerRadiusTopEnd");
            mBoxCornerRadiusBottomEnd = cls.getDeclaredField("mBoxCornerRadiusBottomEnd");
            mBoxCornerRadiusBottomStart = cls.getDeclaredField("mBoxCornerRadiusBottomStart");
            mBoxCornerRadiusTopStart.setAccessible(true);
            mBoxCornerRadiusTopEnd.setAccessible(true);
            mBoxCornerRadiusBottomEnd.setAccessible(true);
            mBoxCornerRadiusBottomStart.setAccessible(true);
            mBoxCornerRadiusTopStart.set(currentValue, value.getFloat());
            mBoxCornerRadiusTopEnd.set(currentValue, value.getFloat());
            mBoxCornerRadiusBottomEnd.set(currentValue, value.getFloat());
            mBoxCornerRadiusBottomStart.set(currentValue, value.getFloat());
        } catch (Exception ex) {
            XLog.d("Crash", "crash is : ", ex);
        }
    }

    /**
     * Passes the integer value as the first argument and wraps the current box stroke colour into
     * a single-colour state list. That colour is read once at call time, so a stroke colour set
     * later is not picked up here.
     */
    private void nxCollapsedTextSize(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setCollapsedTextAppearance(value.getInt(), ColorStateList.valueOf(((NearAutoCompleteTextView) currentValue).getBoxStrokeColor()));
    }

    private void nxBackgroundMode(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setBoxBackgroundMode(value.getInt());
    }

    /**
     * Stores an integer top padding in a private field by reflection; a missing field is logged
     * and otherwise ignored.
     */
    private void nxRectModePaddingTop(RapidParserObject parserObject, Object currentValue, Var value) {
        try {
            Class cls = currentValue.getClass();
            Field mRectModePaddingTop = cls.getDeclaredField("mRectModePaddingTop");
            mRectModePaddingTop.setAccessible(true);
            mRectModePaddingTop.set(currentValue, value.getInt());
        } catch (Exception ex) {
            XLog.d("Crash", "crash is : ", ex);
        }
    }

    /**
     * The hint attribute is routed to setTopHint here, after the base parser has had its turn with
     * the same name.
     */
    private void hint(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setTopHint(value.getString());
    }

    private void nxHintEnabled(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setHintEnabled(value.getBoolean());
    }

    private void nxHintAnimationEnabled(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setmHintAnimationEnabled(value.getBoolean());
    }

    private void nxRequestPaddingTop(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearAutoCompleteTextView) currentValue).setRequestPaddingTop(value.getInt());
    }

}
