package com.heytap.store.entity;

/** A store bean that is handed to pages and statistics as a whole. */
public interface IBean {
}
