/*
 * Applies floating-button attributes to a NearFloatingButton. initViewAttribute lets
 * LinearLayoutParser handle each key first, then sends three extra keys to private handlers that
 * cast the view and call its setters. The icon handler turns a resource name into an id by looking
 * in mipmap and then in drawable.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.uikit.widget.floatingbutton.NearFloatingButton;

public class RapidNearFloatingButtonParser extends LinearLayoutParser {

    private void nxFabExpandAnimationEnable(RapidParserObject o, Object view, Var var) {
        ((NearFloatingButton) view).setNearFloatingButtonExpandEnable(var.getBoolean());
    }

    /**
     * Expects hex without '#', e.g. "FF0000" is parsed as "#FF0000"; a malformed value makes
     * Color.parseColor throw, uncaught here.
     */
    private void nxMainFloatingButtonBackgroundColor(RapidParserObject o, Object view, Var var) {
        ((NearFloatingButton) view).setMainNearFloatingButtonBackgroundColor(Color
                .parseColor("#" + var.getString()));
    }

    /**
     * The res@ prefix is optional and stripped when present, so "res@ic_add" and "ic_add" both
     * look up "ic_add".
     */
    private void nxMainFloatingButtonSrc(RapidParserObject o, Object view, Var var) {
        String iconValue = var.getString();
        if (iconValue.length() >= 4 && iconValue
                .substring(0, 4)
                .compareToIgnoreCase("res@") == 0) {
            iconValue = iconValue.substring(4, iconValue.length());
        }
        NearFloatingButton nxFloatingButton = (NearFloatingButton) view;
        int iconId = nxFloatingButton.getResources()
                .getIdentifier(iconValue, "mipmap",
                        nxFloatingButton.getContext().getPackageName());
        // A zero id means no mipmap of that name exists, so drawable is tried next.
        if (iconId == 0) {
            iconId = nxFloatingButton.getResources()
                    .getIdentifier(iconValue, "drawable",
                            nxFloatingButton.getContext().getPackageName());
        }
        // When both lookups return 0 the current icon is left unchanged.
        if (iconId != 0) {
            nxFloatingButton.setMainFabDrawable(nxFloatingButton.getResources().getDrawable(iconId));
        }
    }

    @Override
    protected void initViewAttribute(String propertyKey, RapidParserObject propertyValue,
        Object viewTemp, Var dynamicData) {
        // Base layout attributes are applied first; the switch only adds the three button-specific
        // keys and ignores every other key.
        super.initViewAttribute(propertyKey, propertyValue, viewTemp, dynamicData);
        switch (propertyKey) {
            case "nxfabexpandanimationenable":
                nxFabExpandAnimationEnable(propertyValue, viewTemp, dynamicData);
                break;
            case "nxmainfloatingbuttonbackgroundcolor":
                nxMainFloatingButtonBackgroundColor(propertyValue, viewTemp, dynamicData);
                break;
            case "nxmainfloatingbuttonsrc":
                nxMainFloatingButtonSrc(propertyValue, viewTemp, dynamicData);
                break;
            default:
                break;
        }
    }
}
