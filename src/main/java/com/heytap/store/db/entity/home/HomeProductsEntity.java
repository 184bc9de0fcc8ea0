/*
 * Keeps one cached home product block as a greenDAO row: a Long key, a MetaBean and a list of
 * ProductDetailsBean. The setters and constructor store the references they are given without
 * copying, so a caller that later changes the list also changes this entity.
 */
package com.heytap.store.db.entity.home;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import java.util.List;

/** greenDAO entity of table "HOME_PRODUCTS_ENTITY" (see HomeProductsEntityDao). */
public class HomeProductsEntity {
    private Long id;
    private MetaBean meta;
    private List<ProductDetailsBean> details;

    public HomeProductsEntity() {
    }

    /**
     * Sets all three fields at once with no checks, so any of them may be null.
     */
    public HomeProductsEntity(Long id, MetaBean meta, List<ProductDetailsBean> details) {
        this.id = id;
        this.meta = meta;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<ProductDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<ProductDetailsBean> details) {
        this.details = details;
    }
}
