package com.heytap.store.db.entity.bean;

/** A product module as the SDK hands it on: filled from the protobuf details by field name. */
public class ProductDetailsBean {
    public Long id;
    public String name;
    public String url;
    public String link;

}
