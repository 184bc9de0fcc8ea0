/*
 * Wraps one IconsLabelsBean under a Long key as a greenDAO row. The accessors are named after the
 * field as it stands, so getMIconsLabelsBeans returns a single bean and not a list.
 */
package com.heytap.store.db.entity.main;

import com.heytap.store.db.entity.bean.IconsLabelsBean;

/** greenDAO entity of table "ICONS_LABELS_ENTITY" (see IconsLabelsEntityDao). */
public class IconsLabelsEntity {
    private Long id;
    private IconsLabelsBean mIconsLabelsBeans;

    public IconsLabelsEntity() {
    }

    /**
     * Stores both values as given, and either may be null.
     */
    public IconsLabelsEntity(Long id, IconsLabelsBean mIconsLabelsBeans) {
        this.id = id;
        this.mIconsLabelsBeans = mIconsLabelsBeans;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public IconsLabelsBean getMIconsLabelsBeans() {
        return mIconsLabelsBeans;
    }

    public void setMIconsLabelsBeans(IconsLabelsBean mIconsLabelsBeans) {
        this.mIconsLabelsBeans = mIconsLabelsBeans;
    }
}
