/*
 * Picks the card layout of a product list; StoreAdapter's product cards always use VERTICAL.
 */
package com.heytap.store.bean;

/** How a product list lays out its cards: one per row, or two per row. */
public enum GoodListType {
    VERTICAL,
    HORIZONTAL
}
