/*
 * Reuses ProgressBarParser as is; the seek bar gets no attributes of its own.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;

public class RapidNearAppCompatSeekBarParser extends ProgressBarParser {
}
