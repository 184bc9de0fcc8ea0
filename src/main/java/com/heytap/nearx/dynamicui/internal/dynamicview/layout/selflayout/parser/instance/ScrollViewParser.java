/*
 * Applies the view-group attributes and then fillviewport. The cast to ScrollView happens only for
 * that one attribute.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.widget.ScrollView;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

/**
 * Parser of a scrollview element: the view-group attributes plus fillviewport.
 */
public class ScrollViewParser extends ViewGroupParser {

    @Override
    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // Attribute names already arrive in lower case from RapidLoader, so an exact match is
        // enough.
        if ("fillviewport".equals(attr)) {
            ((ScrollView) object).setFillViewport(var.getBoolean());
        }
    }
}
