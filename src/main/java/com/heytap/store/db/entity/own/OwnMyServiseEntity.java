/*
 * Pairs a MetaBean with a list of IconsDetailsBean, named iconBeanList, for the service icons of
 * the user's own page. There is no key field, and the list is held by reference, so edits a caller
 * makes to it afterwards reach this entity.
 */
package com.heytap.store.db.entity.own;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import java.util.List;

/** greenDAO entity of table "OWN_MY_SERVISE_ENTITY" (see OwnMyServiseEntityDao). */
public class OwnMyServiseEntity {
    private MetaBean meta;
    private List<IconsDetailsBean> iconBeanList;

    public OwnMyServiseEntity() {
    }

    public OwnMyServiseEntity(MetaBean meta, List<IconsDetailsBean> iconBeanList) {
        this.meta = meta;
        this.iconBeanList = iconBeanList;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<IconsDetailsBean> getIconBeanList() {
        return iconBeanList;
    }

    public void setIconBeanList(List<IconsDetailsBean> iconBeanList) {
        this.iconBeanList = iconBeanList;
    }
}
