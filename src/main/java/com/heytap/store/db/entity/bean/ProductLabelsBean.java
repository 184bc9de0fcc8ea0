/*
 * Pairs a label's text with a nullable Integer colour. Nothing checks the colour, and unboxing it
 * while it is null throws.
 */
package com.heytap.store.db.entity.bean;

/** A product label: its text and colour. */
public class ProductLabelsBean {
    private String name;
    private Integer color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }
}
