/*
 * Relies entirely on TextViewParser for attributes and adds none of its own.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;

public class RapidNearLikeButtonParser extends TextViewParser {
    public RapidNearLikeButtonParser() {
        super();
    }
}
