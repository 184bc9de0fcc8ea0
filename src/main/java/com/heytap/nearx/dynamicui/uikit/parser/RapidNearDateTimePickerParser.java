/*
 * An empty ViewGroupParser subclass, so every attribute goes through the inherited view-group
 * parsing.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class RapidNearDateTimePickerParser extends ViewGroupParser {
}
