package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

/**
 * supportMenu不做处理
 */
public class RapidNearSupportMenuViewParser extends ViewParser {

}
