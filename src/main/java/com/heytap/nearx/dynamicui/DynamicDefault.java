/*
 * Shared constants: a dot separator and the common product name.
 */
package com.heytap.nearx.dynamicui;

public interface DynamicDefault {

    String SEPARATOR = ".";

    String PRODUCT_COMMON = "dynamic";
}
