package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;

/**
 * Rapid compatible assembly NearCheckedLinearLayout instantiation resolver
 */

public class RapidNearCheckedLinearLayoutParser extends LinearLayoutParser {

}
