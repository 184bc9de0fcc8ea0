/*
 * Keeps one cached home sub-product block as a greenDAO row: a Long key, an omsId string, a
 * MetaBean and a list of ProductDetailsBean. Every value is stored as given, and the list is kept
 * by reference rather than copied.
 */
package com.heytap.store.db.entity.home;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import java.util.List;

/** greenDAO entity of table "HOME_SUB_PRODUCTS_ENTITY" (see HomeSubProductsEntityDao). */
public class HomeSubProductsEntity {
    private Long id;
    /**
     * Kept as given, with no check, and nothing in this class ties it to the key in id.
     */
    private String omsId;
    private MetaBean meta;
    private List<ProductDetailsBean> details;

    public HomeSubProductsEntity() {
    }

    /**
     * Sets all four fields at once, and a null argument leaves that field null.
     */
    public HomeSubProductsEntity(Long id, String omsId, MetaBean meta, List<ProductDetailsBean> details) {
        this.id = id;
        this.omsId = omsId;
        this.meta = meta;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOmsId() {
        return omsId;
    }

    public void setOmsId(String omsId) {
        this.omsId = omsId;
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
