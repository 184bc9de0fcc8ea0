package com.platform.usercenter.vip.net.entity.home;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * One marketing message for a dynamic-UI pop-up: its id, the dynamic view style that shows it and its
 * content (handed to the view as JSON).
 */
@Keep
public class DynamicUIBusinessResult {
    private String messageId;
    private String styleId;
    private Object messageContent;

    public String getMessageId() {
        return messageId;
    }

    public String getStyleId() {
        return styleId;
    }

    public Object getMessageContent() {
        return messageContent;
    }
}
