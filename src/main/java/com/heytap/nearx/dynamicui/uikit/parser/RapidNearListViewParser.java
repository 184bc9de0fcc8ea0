/*
 * Relies entirely on ViewGroupParser for attributes and adds none of its own.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class RapidNearListViewParser extends ViewGroupParser {
    public RapidNearListViewParser() {
        super();
    }

}
