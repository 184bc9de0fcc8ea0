/*
 * An entity holding only a Long id, which stays null when built with the no-arg constructor until
 * setId runs.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "DISCOVERY_ITEM" (see DiscoveryItemDao). */
public class DiscoveryItem {
    private Long id;

    public DiscoveryItem() {
    }

    public DiscoveryItem(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
