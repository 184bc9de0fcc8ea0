/*
 * Applies dynamic-layout attributes to a NearCheckBox. The base TextViewParser acts first, then a
 * check-state integer and a custom check drawable are handled here.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.uikit.widget.NearCheckBox;

/**
 * Rapid compatible assembly NearCheckBox instantiation resolver
 */

public class RapidNearCheckBoxParser extends TextViewParser {

    @Override
    protected void initViewAttribute(String name, RapidParserObject parserObject, Object currentValue, Var value) {
        super.initViewAttribute(name,parserObject, currentValue, value);
        switch (name){
            case "nxcheckstate":
                nxCheckState(parserObject,currentValue,value);
                break;
            case "nxbackground":
                nxBackground(parserObject,currentValue,value);
                break;
        }
    }

    /**
     * Sets the check-box button drawable, not the view background. The name, with the optional
     * "res@" prefix removed, is tried first as a mipmap and then as a drawable in the app package.
     * If both lookups give 0, the same name is passed to RapidAssetsLoader, and a null result
     * leaves the current button drawable in place.
     */
    private void nxBackground(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
        }
        int drawableId = ((NearCheckBox)currentValue).getResources().getIdentifier(imgName, "mipmap",
                ((NearCheckBox)currentValue).getContext().getPackageName());
        if (drawableId == 0) {
            drawableId = ((NearCheckBox)currentValue).getResources().getIdentifier(imgName, "drawable",
                    ((NearCheckBox)currentValue).getContext().getPackageName());
        }
        if (drawableId != 0) {
            ((NearCheckBox)currentValue).setButtonDrawable(drawableId);
        } else {
            Drawable drawable = RapidAssetsLoader.getInstance().getDrawable(((NearCheckBox)currentValue).getContext(), imgName);
            if (drawable != null) {
                ((NearCheckBox)currentValue).setButtonDrawable(drawable);
            }
        }
    }

    /**
     * The integer is handed straight to setState, with no range check here.
     */
    private void nxCheckState(RapidParserObject parserObject, Object currentValue, Var value) {
        ((NearCheckBox)currentValue).setState(value.getInt());
    }
}
