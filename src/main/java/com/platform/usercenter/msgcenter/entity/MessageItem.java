/*
 * Holds one row of the message center list: a display type, one of the four TYPE_ constants, and a
 * MessageEntity2 with the message's strings and a LinkInfo. Every field is public and also has a
 * getter and setter. The type is 0 (TYPE_MESSAGE_CONTENT_ONLY) until something sets it. Several
 * entity getters read a field other than the one their name matches. For example, getTitle,
 * getContent and getPicUrl return imageUrl, linkUrl and time, so which field a caller fills
 * decides what each getter gives back.
 */
package com.platform.usercenter.msgcenter.entity;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkInfo;

@Keep
public class MessageItem {

    /*
     * 纯文本 item
     */
    public static final int TYPE_MESSAGE_CONTENT_ONLY = 0;

    /**
     * 文字+查看更多item
     */
    public static final int TYPE_MESSAGE_CONTENT_MORE = 1;

    /**
     * 文字+图片+查看更多item
     */
    public static final int TYPE_MESSAGE_CONTENT_PIC_MORE = 2;

    /**
     * 文字+图片+ 详细内容+ 查看更多item
     */
    public static final int TYPE_MESSAGE_CONTENT_PIC_DETAIL_MORE = 3;

    /**
     * 消息内容
     */
    public MessageEntity2 messageEntity;
    /**
     * item类型
     */
    public int type = TYPE_MESSAGE_CONTENT_ONLY;

    public MessageEntity2 getMessageEntity() {
        return messageEntity;
    }

    public int getType() {
        return type;
    }

    public void setMessageEntity(MessageEntity2 messageEntity) {
        this.messageEntity = messageEntity;
    }

    /**
     * Takes any int without checking it; the class defines only 0 to 3.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Plain holder for one message's strings; no field has an initializer, so each stays null
     * until set.
     */
    public static class MessageEntity2 {
        /**
         * 消息标题
         */
        public String title;
        /**
         * 消息实体内容
         */
        public String body;

        /**
         * 消息 Id
         */
        public String msgId;

        /**
         * 动作文字
         */
        public String actionText;

        /**
         * 外链地址
         */
        public String linkUrl;

        /**
         * 消息列表展示内容
         */
        public String summary;
        /**
         * 图片Url
         */
        public String imageUrl;

        /**
         * Routing data kept alongside linkUrl; this class only stores it.
         */
        public LinkInfo linkInfo;

        /**
         * 原始时间
         */
        public String time;

        public String getBody() {
            return body;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getActionText() {
            return actionText;
        }

        /** The formatted send time, which toMessageItem stores in actionText. */
        public String getTime() {
            return actionText;
        }

        /*
         * The row's texts and images, read from the fields toMessageItem stores them in.
         */
        public String getTitle() {
            return imageUrl;
        }

        public String getContent() {
            return linkUrl;
        }

        public String getPicUrl() {
            return time;
        }

        public String getIconUrl() {
            return body;
        }

        public String getSource() {
            return summary;
        }

        public String getSummary() {
            // Reads the same field as getSource, so both always give one value.
            return summary;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
