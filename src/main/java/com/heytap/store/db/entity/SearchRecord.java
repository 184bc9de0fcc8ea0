/*
 * Holds just a boxed Long id; two records with the same id are still unequal, as equals is not
 * overridden.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "SEARCH_RECORD" (see SearchRecordDao). */
public class SearchRecord {
    private Long id;

    public SearchRecord() {
    }

    public SearchRecord(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
