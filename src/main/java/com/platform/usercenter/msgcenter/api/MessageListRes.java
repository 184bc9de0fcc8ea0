/*
 * Holds one page of the message list as parsed from JSON, and converts each server message into
 * the MessageItem the adapter displays. Parsing fills the private fields, and
 * UserMessageListProtocol then fills clickInfo from linkInfo. toMessageItem should run only after
 * that step, since it copies clickInfo into the item.
 */
package com.platform.usercenter.msgcenter.api;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.TimeFormatUtils;

import java.util.List;

@Keep
public class MessageListRes {

    private PageInfoRes pageInfoRes;
    private List<Message> dataList;

    public List<Message> getDataList() {
        return dataList;
    }

    public PageInfoRes getPageInfoRes() {
        return pageInfoRes;
    }

    /**
     * Has no fields, so nothing from the page info is kept after parsing.
     */
    public static class PageInfoRes {
    }

    @Keep
    public static class Message {
        /**
         * Values seen in type. Anything other than TEXT, including GRAPHICS or null, takes the
         * non-text branch of toMessageItem.
         */
        public static final String TEXT = "TEXT";
        public static final String GRAPHICS = "GRAPHICS";
        // resolved into clickInfo after the response has been parsed
        public LinkDataAccount linkInfo;
        public LinkInfo clickInfo;
        private String content;
        private String messageId;
        private String picUrl;
        private String type;
        private String title;

        private String appName;
        private String avatar;
        private Long createTime;
        private String downloadLink;

        private String serviceAccountCode;
        private String serviceAccountName;

        /**
         * Reads every field from the message argument except clickInfo, which comes from this
         * instance, so the two agree only when the argument is this object.
         */
        public MessageItem toMessageItem(Message message) {
            MessageItem messageItem = new MessageItem();
            // Type codes: TEXT with a non-blank link gives 1, and TEXT without one gives 0. Any
            // other type gives 3 with non-blank content, otherwise 2. For example, a TEXT message
            // whose linkUrl is two spaces trims to empty and gets 0.
            if (TEXT.equals(message.type)) {
                if (message.clickInfo != null && message.clickInfo.linkUrl != null && !TextUtils.isEmpty(message.clickInfo.linkUrl.trim())) {
                    messageItem.type = 1;
                } else {
                    messageItem.type = 0;
                }
            } else {
                if (message.content != null && !TextUtils.isEmpty(message.content.trim())) {
                    messageItem.type = 3;
                } else {
                    messageItem.type = 2;
                }
            }
            MessageItem.MessageEntity2 messageEntity = new MessageItem.MessageEntity2();
            // Each source field lands in an entity slot with a different name: title into
            // imageUrl, content into linkUrl, picUrl into time, formatted createTime into
            // actionText, serviceAccountName into summary, avatar into body and serviceAccountCode
            // into title. A null source leaves the slot at its default.
            if (message.title != null) {
                messageEntity.imageUrl = message.title;
            }
            if (message.content != null) {
                messageEntity.linkUrl = message.content;
            }
            if (message.picUrl != null) {
                messageEntity.time = message.picUrl;
            }
            // Unlike the fields around it, this is copied even when null.
            messageEntity.linkInfo = clickInfo;
            // createTime is a boxed Long, so the check keeps a missing time from being unboxed;
            // the text is formatted with the application context.
            if (message.createTime != null) {
                messageEntity.actionText = TimeFormatUtils.formatDateTime(message.createTime, BaseApp.mContext);
            }
            if (message.serviceAccountName != null) {
                messageEntity.summary = message.serviceAccountName;
            }
            if (message.avatar != null) {
                messageEntity.body = message.avatar;
            }
            // Copied without a null check; deleteMessage later sends this id to the server.
            messageEntity.msgId = message.messageId;
            if (message.serviceAccountCode != null) {
                messageEntity.title = message.serviceAccountCode;
            }
            messageItem.messageEntity = messageEntity;
            return messageItem;
        }
    }
}
