/*
 * Parses rotate views exactly as ImageViewParser parses image views, adding nothing.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ImageViewParser;

public class RapidNearRotateViewParser extends ImageViewParser {
}
