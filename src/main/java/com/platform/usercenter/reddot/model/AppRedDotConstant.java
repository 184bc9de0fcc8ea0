/*
 * Holds the codes used by red-dot badges: the launcher node id, four display styles and four
 * transmit types that pair local display with whether the backend is notified.
 */
package com.platform.usercenter.reddot.model;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AppRedDotConstant {
    @Keep
    public interface AppRedDotNodeId {
        String ROOT_NODE_LAUNCHER = "Launcher";
    }

    // 展示样式 style 类型
    @Keep
    public interface RedDotStyle {
        /**
         * Values 1 to 4 are the cases RedDotView switches on; any other displayStyle only logs a
         * warning there.
         */
        int STYLE_RED_DOT_DEFAULT = 1;

        int STYLE_RED_DOT_TXT = 2;

        int STYLE_RED_DOT_NUM = 3;

        int STYLE_RED_DOT_IMG = 4;
    }

    // 传递类型
    @Keep
    public interface TransmitType {
        // 本地展示且上报后台
        int TYPE_TRANSMIT_SHOW_AND_SEND_UP = 1;

        // 本地不展示但上报后台
        int TYPE_TRANSMIT_UNSHOW_AND_SEND_UP = 2;

        // 本地展示但不上报后台
        int TYPE_TRANSMIT_SHOW_AND_NO_SEND_UP = 3;

        // 本地不展示且不上报后台
        int TYPE_TRANSMIT_UNSHOW_AND_NO_SEND_UP = 4;
    }
}
