package com.heytap.store.db.entity.bean;

/** A message-center entry, as the message table keeps it. */
public class MessageBean {
}
