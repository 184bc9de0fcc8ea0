/*
 * Declares nothing, so parsing is wholly inherited from ViewGroupParser.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class RapidNearExpandableListViewParser extends ViewGroupParser {
}
