/*
 * Applies CardView attributes from a parsed layout to a CardView instance, after the parent
 * ViewParser has processed the same attribute name. Names are matched exactly against lowercase
 * literals, and each is dispatched to a setter that casts the target to CardView. Numeric sizes
 * pass through ViewUtils.dip2px before being set, while colors come either from a named color
 * resource or from a hex string.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.ViewUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

public final class CardViewParser extends ViewParser {
    public CardViewParser() {
    }

    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // Left at -1 for unknown names, which makes the second switch do nothing here.
        byte attrIndex = -1;
        switch (attr) {
            case "cardmaxelevation":
                attrIndex = 2;
                break;
            case "cardcornerradius":
                attrIndex = 1;
                break;
            case "contentpadding":
                attrIndex = 6;
                break;
            case "cardusecompatpadding":
                attrIndex = 4;
                break;
            case "cardpreventcorneroverlap":
                attrIndex = 5;
                break;
            case "cardbackgroundcolor":
                attrIndex = 0;
                break;
            case "cardelevation":
                attrIndex = 3;
        }

        switch (attrIndex) {
            case 0:
                this.cardBackgroundColor(rapidParserObject, object, var);
                break;
            case 1:
                this.cardCornerRadius(rapidParserObject, object, var);
                break;
            case 2:
                this.cardMaxElevation(rapidParserObject, object, var);
                break;
            case 3:
                this.cardElevation(rapidParserObject, object, var);
                break;
            case 4:
                this.cardUseCompatPadding(rapidParserObject, object, var);
                break;
            case 5:
                this.cardPreventCornerOverlap(rapidParserObject, object, var);
                break;
            case 6:
                this.contentPadding(rapidParserObject, object, var);
        }

    }

    private void cardBackgroundColor(RapidParserObject rapidParserObject, Object object, Var var) {
        // Without the res@ prefix, a value such as "ff3366" becomes "#ff3366" for
        // Color.parseColor.
        String bgColorStr = var.getString();
        // "res@name" refers to a color resource, anything else is a hex color without '#'
        if (bgColorStr.length() >= 4 && bgColorStr.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            // For example "res@card_bg" yields "card_bg", which is looked up first as a color
            // resource and, if not found, under the type name colors.
            String colorRes = bgColorStr.substring(4, bgColorStr.length());
            CardView view = (CardView) object;
            int resId = view.getResources().getIdentifier(colorRes, "color", view.getContext().getPackageName());
            if (resId == 0) {
                resId = view.getResources().getIdentifier(colorRes, "colors", view.getContext().getPackageName());
            }

            // A resId of 0 means neither lookup found the name, and the background is left
            // unchanged.
            if (resId != 0) {
                try {
                    // From API 23 the theme-aware getColorStateList overload is used so theme
                    // attributes in the resource resolve; older versions use the call without a
                    // theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((CardView) object).setCardBackgroundColor(((CardView) object).getResources().getColorStateList(resId, ((CardView) object).getContext().getTheme()));
                    } else {
                        ((CardView) object).setCardBackgroundColor(((CardView) object).getResources().getColorStateList(resId));
                    }
                } catch (Exception e) {
                    // Any failure while loading the color state list is ignored, keeping the
                    // previous background.
                    ;
                }
            }
        } else {
            ((CardView) object).setCardBackgroundColor(Color.parseColor("#" + var.getString()));
        }

    }

    private void cardCornerRadius(RapidParserObject rapidParserObject, Object object, Var var) {
        ((CardView) object).setRadius(ViewUtils.dip2px(rapidParserObject.mContext, var.getFloat()));
    }

    /**
     * Sets the CardView's maximum elevation, which is separate from the elevation applied by
     * cardElevation.
     */
    private void cardMaxElevation(RapidParserObject rapidParserObject, Object object, Var var) {
        ((CardView) object).setMaxCardElevation(ViewUtils.dip2px(rapidParserObject.mContext, var.getFloat()));
    }

    /**
     * Elevation is set only on API 21 and later; on older versions the attribute is silently
     * ignored.
     */
    private void cardElevation(RapidParserObject rapidParserObject, Object object, Var var) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((CardView) object).setElevation(ViewUtils.dip2px(rapidParserObject.mContext, var.getFloat()));
        }

    }

    private void cardUseCompatPadding(RapidParserObject rapidParserObject, Object object, Var var) {
        ((CardView) object).setUseCompatPadding(var.getBoolean());
    }

    private void cardPreventCornerOverlap(RapidParserObject rapidParserObject, Object object, Var var) {
        ((CardView) object).setPreventCornerOverlap(var.getBoolean());
    }

    /**
     * Expects at least four comma-separated numbers, used in order as left, top, right and bottom
     * padding, for example "4,8,4,8"; any further parts are ignored. Unlike the radius and
     * elevation setters, the conversion uses the view's own context rather than the parser
     * object's.
     */
    private void contentPadding(RapidParserObject rapidParserObject, Object object, Var var) {
        String[] split = var.getString().split(",");
        ((CardView) object).setContentPadding(ViewUtils.dip2px(((View) object).getContext(), Float.parseFloat(split[0])), ViewUtils.dip2px(((View) object).getContext(), Float.parseFloat(split[1])), ViewUtils.dip2px(((View) object).getContext(), Float.parseFloat(split[2])), ViewUtils.dip2px(((View) object).getContext(), Float.parseFloat(split[3])));
    }
}
