/*
 * Maps four round-image attributes from a dynamic layout onto NearRoundImageView setters. The base
 * ImageViewParser handles each attribute first. Each handler casts the view and passes the Var's
 * int or boolean conversion directly to one public setter, with no reflection and no exception
 * handling, so a view of another type throws ClassCastException.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ImageViewParser;
import com.heytap.nearx.uikit.widget.NearRoundImageView;

public class RapidNearRoundImageViewParser extends ImageViewParser {

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject parserObject, Object view, Var value) {
        // Base image-view attributes such as the source are applied for every name before the
        // switch, so an unmatched name still reaches ImageViewParser.
        super.initViewAttribute(attrName, parserObject, view, value);
        switch (attrName) {
            case "nxborderradiussize":
                this.nxBorderRadiusSize(parserObject, view, value);
                break;
            case "nxbordermode":
                this.nxBorderMode(parserObject, view, value);
                break;
            case "nxhasborder":
                this.nxHasBorder(parserObject, view, value);
                break;
            case "nxhasdefaultpicture":
                this.nxHasDefaultPicture(parserObject, view, value);
                break;
            default:
                break;
        }

    }

    /**
     * The radius is passed as a raw int, with no dp-to-pixel conversion in this parser.
     */
    private void nxBorderRadiusSize(RapidParserObject parserObject, Object view, Var value) {
        ((NearRoundImageView)view).setBorderRectRadius(value.getInt());
    }

    /**
     * The mode number is handed to setType unchanged; which shape each number selects is up to the
     * widget.
     */
    private void nxBorderMode(RapidParserObject parserObject, Object view, Var value) {
        ((NearRoundImageView)view).setType(value.getInt());
    }

    private void nxHasBorder(RapidParserObject parserObject, Object view, Var value) {
        ((NearRoundImageView)view).setHasBorder(value.getBoolean());
    }

    private void nxHasDefaultPicture(RapidParserObject parserObject, Object view, Var value) {
        ((NearRoundImageView)view).setHasDefaultPic(value.getBoolean());
    }
}
