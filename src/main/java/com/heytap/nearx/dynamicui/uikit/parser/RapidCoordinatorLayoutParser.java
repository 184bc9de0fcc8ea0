/*
 * Adds nothing to ViewGroupParser; CoordinatorLayout views use its generic attribute handling.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class RapidCoordinatorLayoutParser extends ViewGroupParser {
}
