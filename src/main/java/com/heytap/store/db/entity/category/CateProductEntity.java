/*
 * Pairs a cached status with its list of product modules. The two-argument constructor stores both
 * by reference. The empty one leaves them null until the setters run, so readers must check for
 * null.
 */
package com.heytap.store.db.entity.category;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import java.util.List;

/** greenDAO entity of table "CATE_PRODUCT_ENTITY" (see CateProductEntityDao). */
public class CateProductEntity {
    private MetaBean meta;
    private List<ProductDetailsBean> details;

    public CateProductEntity() {
    }

    public CateProductEntity(MetaBean meta, List<ProductDetailsBean> details) {
        this.meta = meta;
        this.details = details;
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
