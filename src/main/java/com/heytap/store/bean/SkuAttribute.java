/*
 * A plain key/value pair of Strings, both null until set, naming one attribute of a sku.
 */
package com.heytap.store.bean;

/** One attribute of a sku: the config's name (colour, configuration ...) and this sku's value for it. */
public class SkuAttribute {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
