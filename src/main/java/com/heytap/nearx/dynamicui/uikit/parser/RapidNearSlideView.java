package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;

/**
 * 暂无需要设置的属性，只是一个布局
 */
public class RapidNearSlideView extends LinearLayoutParser {

}
