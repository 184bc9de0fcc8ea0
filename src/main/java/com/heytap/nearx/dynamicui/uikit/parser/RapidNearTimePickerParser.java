package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

/**
 * NearTimePicker厂商控件
 */
public class RapidNearTimePickerParser extends ViewGroupParser {


}
