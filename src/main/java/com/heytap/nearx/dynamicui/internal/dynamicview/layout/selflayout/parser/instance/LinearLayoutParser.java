/*
 * Applies the ViewGroupParser attributes first through super, then a LinearLayout's orientation
 * and the gravity of its content. The casts sit inside the cases, so other attributes never touch
 * the view as a LinearLayout.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.widget.LinearLayout;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

public class LinearLayoutParser extends ViewGroupParser {

    @Override
    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        switch (attr) {
            case "orientation":
                ((LinearLayout) object).setOrientation("horizontal".equalsIgnoreCase(var.getString())
                        ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                break;
            case "gravity":
                ((LinearLayout) object).setGravity(ViewParser.parseGravity(var.getString()));
                break;
            default:
                break;
        }
    }
}
