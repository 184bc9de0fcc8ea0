/*
 * Applies dynamic-layout attributes to a NearButton. The base TextViewParser handles each
 * attribute first, then five widget-specific names map to single setter calls, and the default
 * drawable colour is resolved from either an app colour resource or a hex string.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.uikit.widget.NearButton;

public class RapidNearButtonParser extends TextViewParser {
    /**
     * Attribute names arrive lowercase, and any name not listed keeps only the base parser's
     * handling.
     */
    @Override
    protected void initViewAttribute(String name, RapidParserObject parserObject, Object currentValue, Var value) {
        super.initViewAttribute(name,parserObject, currentValue, value);
        switch (name){
            case "nxanimationenable":
                nxAnimationEnable(parserObject,currentValue,value);
                break;
            case "nxbrightness":
                nxBrightness(parserObject,currentValue,value);
                break;
            case "nxdrawabledefaultcolor":
                nxDrawableDefaultColor(parserObject,currentValue,value);
                break;
            case "nxdrawableradius":
                nxDrawableRadius(parserObject,currentValue,value);
                break;
            case "nxexpandoffset":
                nxExpandOffset(parserObject,currentValue,value);
                break;
        }
    }

    private void nxAnimationEnable(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearButton)currentValue).setAnimationEnable(value.getBoolean());
    }

    private void nxBrightness(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearButton)currentValue).setBrightness(value.getFloat());
    }

    /**
     * For "res@name" the id is looked up under type "color", then "colors", and an id of 0 leaves
     * the colour unchanged. Unlike the colour-list setters elsewhere, the colour here resolves to
     * a single int through getColor. Any other value is parsed as "#" plus the value, so "33AAFF"
     * becomes "#33AAFF", and a value parseColor cannot read throws.
     */
    private void nxDrawableDefaultColor(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
            int colorId = ((NearButton) currentValue).getResources().getIdentifier
                    (imgName, "color", ((NearButton) currentValue).getContext().getPackageName());
            if (colorId == 0) {
                colorId = ((NearButton) currentValue).getResources().getIdentifier
                        (imgName, "colors", ((NearButton) currentValue).getContext().getPackageName());
            }
            if (colorId != 0) {
                try {
                    // getColor(int, Theme) exists only from API 23, so older versions use the
                    // unthemed overload.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ((NearButton) currentValue).setDrawableColor(((NearButton) currentValue).getResources().getColor
                                (colorId, ((NearButton) currentValue).getContext().getTheme()));
                    } else {
                        ((NearButton) currentValue).setDrawableColor(((NearButton) currentValue).getResources().getColor(colorId));
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            ((NearButton) currentValue).setDrawableColor((Color.parseColor("#" + value.getString())));
        }
    }

    private void nxDrawableRadius(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearButton)currentValue).setDrawableRadius(value.getFloat());
    }

    /**
     * The offset is passed to the widget as a float, with no range check here.
     */
    private void nxExpandOffset(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearButton)currentValue).setExpandOffset(value.getFloat());
    }
}
