/*
 * Adds image attributes on top of the common view ones. "src" is handed to RapidManager's image
 * loader, and "scaletype" maps a few lower-case names to an ImageView scale type.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.widget.ImageView;

import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

public class ImageViewParser extends ViewParser {

    @Override
    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // The cast runs for every attribute, not only the image ones, so this parser must only be
        // given ImageView instances.
        ImageView view = (ImageView) object;
        switch (attr) {
            case "src":
                RapidManager.getInstance().getImageLoader().loadImage(view, var.getString());
                break;
            case "scaletype":
                String type = var.getString().toLowerCase();
                // Only centercrop, center and fitxy are recognised; any other value gives
                // FIT_CENTER.
                view.setScaleType("centercrop".equals(type) ? ImageView.ScaleType.CENTER_CROP
                        : "center".equals(type) ? ImageView.ScaleType.CENTER
                        : "fitxy".equals(type) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
                break;
            default:
                break;
        }
    }
}
