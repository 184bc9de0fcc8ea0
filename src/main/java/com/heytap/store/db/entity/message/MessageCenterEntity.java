/*
 * Pairs a list of MessageBean with its MetaBean for the message center cache. It carries no key
 * field of its own, and the list is stored by reference, so changes a caller makes to it later
 * show up here.
 */
package com.heytap.store.db.entity.message;

import com.heytap.store.db.entity.bean.MessageBean;
import com.heytap.store.db.entity.bean.MetaBean;
import java.util.List;

/** greenDAO entity of table "MESSAGE_CENTER_ENTITY" (see MessageCenterEntityDao). */
public class MessageCenterEntity {
    private MetaBean meta;
    private List<MessageBean> messageBeanList;

    public MessageCenterEntity() {
    }

    /**
     * Takes both values as given, and either may be null.
     */
    public MessageCenterEntity(MetaBean meta, List<MessageBean> messageBeanList) {
        this.meta = meta;
        this.messageBeanList = messageBeanList;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }

    public void setMessageBeanList(List<MessageBean> messageBeanList) {
        this.messageBeanList = messageBeanList;
    }
}
