/*
 * Keeps the search page's tab icons as a greenDAO row: a Long key and a list of IconsDetailsBean.
 * The list is stored by reference without copying.
 */
package com.heytap.store.db.entity.search;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import java.util.List;

/** greenDAO entity of table "SEARCH_TAB_ENTITY" (see SearchTabEntityDao). */
public class SearchTabEntity {
    private Long id;
    private List<IconsDetailsBean> details;

    public SearchTabEntity() {
    }

    /**
     * Sets both fields at once, and null is accepted for either.
     */
    public SearchTabEntity(Long id, List<IconsDetailsBean> details) {
        this.id = id;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<IconsDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<IconsDetailsBean> details) {
        this.details = details;
    }
}
