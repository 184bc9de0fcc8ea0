/*
 * Keeps one searched or viewed sku id under a Long key as a greenDAO row.
 */
package com.heytap.store.db.entity.search;

/** greenDAO entity of table "SEARCH_SKU_IDENTITY" (see SearchSkuIDEntityDao). */
public class SearchSkuIDEntity {
    private Long id;
    /**
     * A String here, while SearchResultBean.InfosBean holds skuId as a Long, so moving a value
     * between them needs a conversion.
     */
    private String skuId;

    public SearchSkuIDEntity() {
    }

    public SearchSkuIDEntity(Long id, String skuId) {
        this.id = id;
        this.skuId = skuId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
