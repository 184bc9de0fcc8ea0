/*
 * Applies four "nxrefresh" attributes to a NearTipView. initViewAttribute first hands every key to
 * LinearLayoutParser, then routes matching keys to private handlers that cast the view and call
 * the corresponding NearTipView setter, while other keys are left to the base class.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.uikit.widget.NearTipView;

public class RapidNearTipViewParser extends LinearLayoutParser {


    /**
     * Resolves an icon by resource name, and the "res@" prefix is optional and stripped
     * case-insensitively. So "res@ic_refresh" and "ic_refresh" both look up "ic_refresh", first as
     * mipmap and then as drawable. If neither is found the method returns and the icon is left
     * unchanged.
     */
    private void nxRefreshIcon(RapidParserObject object, Object view, Var value) {
        String color = value.getString();
        //去掉"res@"前缀
        if (color.length() >= 4 && color.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            color = color.substring(4, color.length());
        }
        int colorId = ((NearTipView) view).getResources()
            .getIdentifier(color, "mipmap", ((NearTipView) view).getContext().getPackageName());
        if (colorId == 0) {
            colorId = ((NearTipView) view).getResources()
                .getIdentifier(color, "drawable", ((NearTipView) view).getContext().getPackageName());
        }
        if (colorId == 0) {
            return;
        }

        ((NearTipView) view).setRefreshIcon(colorId);

    }

    private void nxRefreshText(RapidParserObject object, Object view, Var value) {

        ((NearTipView) view).setRefreshText(value.getString());

    }

    /**
     * Expects hex digits without '#', e.g. "FFFFFF" becomes "#FFFFFF".
     */
    private void nxRefreshTextColor(RapidParserObject object, Object view, Var value) {

        ((NearTipView) view).setRefreshTextColor(Color.parseColor("#" + value.getString()));

    }

    private void nxRefreshTextSize(RapidParserObject object, Object view, Var value) {

        ((NearTipView) view).setRefreshTextSize(value.getFloat());

    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject tree, Object view, Var value) {
        // The base parser sees every key first, and only the four lowercase keys below get extra
        // handling.
        super.initViewAttribute(key, tree, view, value);
        switch (key) {

            case "nxrefreshicon":
                nxRefreshIcon(tree, view, value);
                break;

            case "nxrefreshtext":
                nxRefreshText(tree, view, value);
                break;

            case "nxrefreshtextcolor":
                nxRefreshTextColor(tree, view, value);
                break;

            case "nxrefreshtextsize":
                nxRefreshTextSize(tree, view, value);
                break;

            default:
                break;

        }
    }
}
