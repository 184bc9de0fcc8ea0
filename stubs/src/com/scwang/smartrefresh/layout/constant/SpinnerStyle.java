// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while pulled: with the content (Translate) or staying behind it. */
public enum SpinnerStyle {
    /**
     * The library also has Scale, FixedFront and MatchLayout.
     */
    Translate,
    FixedBehind
}
