/*
 * A mutable bean that pairs a sku id and a stock count with its list of key/value attributes.
 */
package com.heytap.store.bean;

import java.util.ArrayList;
import java.util.List;

/** A sku of a product: its id, the stock to choose from and its attribute values. */
public class Sku {
    private String id;
    private int stockQuantity;
    /**
     * Starts as an empty list. getAttributes hands out this same list, so a caller's changes alter
     * the sku, and setAttributes may replace it with null.
     */
    private List<SkuAttribute> attributes = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
