package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;

/**
 * The dynamic parser for NearDraggableVerticalLinearLayout.
 */
public class RapidNearDraggableVerticalLinearLayoutParser extends LinearLayoutParser {
}
