/*
 * Keeps one cached home service block as a greenDAO row: a Long key, a MetaBean and a list of
 * IconsDetailsBean. The list is held by reference, so changes made to it after setDetails or
 * construction show up in this entity.
 */
package com.heytap.store.db.entity.home;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import java.util.List;

/** greenDAO entity of table "HOME_SERVICE_ENTITY" (see HomeServiceEntityDao). */
public class HomeServiceEntity {
    private Long id;
    private MetaBean meta;
    private List<IconsDetailsBean> details;

    public HomeServiceEntity() {
    }

    /**
     * Sets all three fields at once with no checks, so null is accepted for each.
     */
    public HomeServiceEntity(Long id, MetaBean meta, List<IconsDetailsBean> details) {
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

    public List<IconsDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<IconsDetailsBean> details) {
        this.details = details;
    }
}
