/*
 * Adds no attributes of its own; all parsing comes from ViewGroupParser.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class RapidNearLunarDatePickerParser extends ViewGroupParser {
}
