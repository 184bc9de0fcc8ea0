/*
 * Holds a list of IconDetails and a list of BannerDetails; the constructor and setters store the
 * given references as passed, and the getters hand back those same references.
 */
package com.heytap.store.db.entity.service;

import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.protobuf.IconDetails;

import java.util.List;

public class CustomerServiceEntity {

    private List<IconDetails> icons;
    private List<BannerDetails> banners;

    public CustomerServiceEntity(List<IconDetails> icons, List<BannerDetails> banners) {
        this.icons = icons;
        this.banners = banners;
    }

    /**
     * Leaves both lists null until a setter runs, so a getter called first returns null.
     */
    public CustomerServiceEntity() {
    }

    public List<BannerDetails> getBanners() {
        return banners;
    }

    public List<IconDetails> getIcons() {
        return icons;
    }

    public void setBanners(List<BannerDetails> banners) {
        this.banners = banners;
    }

    public void setIcons(List<IconDetails> icons) {
        this.icons = icons;
    }

}
