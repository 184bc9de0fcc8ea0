/*
 * Pairs a MetaBean with a list of BannerDetailsBean for the cached ad block of the user's own
 * page. There is no key field, and the list is kept by reference and never copied.
 */
package com.heytap.store.db.entity.own;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import java.util.List;

/** greenDAO entity of table "OWN_MY_AD_ENTITY" (see OwnMyAdEntityDao). */
public class OwnMyAdEntity {
    private MetaBean meta;
    private List<BannerDetailsBean> details;

    public OwnMyAdEntity() {
    }

    /**
     * Sets both fields at once, and null is accepted for either.
     */
    public OwnMyAdEntity(MetaBean meta, List<BannerDetailsBean> details) {
        this.meta = meta;
        this.details = details;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<BannerDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<BannerDetailsBean> details) {
        this.details = details;
    }
}
