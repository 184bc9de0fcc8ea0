/*
 * A plain data holder for one red dot: every new node starts UNSHOW and has no look until
 * redDotInfo is set, and CheckManager changes its state in place.
 */
package com.platform.usercenter.reddot.model;

import com.platform.usercenter.basic.annotation.Keep;

/** One red dot of the page tree: its node id, its state and how it looks. */
@Keep
public class RedDotNode {
    public String nodeId;
    public RedDotState redDotState = RedDotState.UNSHOW;
    public RedDotInfo redDotInfo;

    /** How the dot looks; displayStyle is one of {@link AppRedDotConstant.RedDotStyle}. */
    @Keep
    public static class RedDotInfo {
        public int displayStyle;
        public String content;
        public int count;
        public String fontSize;
        public String color;
        public String backgroudColor;
    }
}
