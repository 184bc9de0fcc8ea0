/*
 * Carries the five lists the recommend section shows: banners, icons, service icons, products and
 * super banners. The constructors fill four or all five lists, and the setters replace one list at
 * a time. isNoNullData tells whether there is anything to show.
 */
package com.heytap.store.home.model;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.entity.IBean;

import java.util.List;

public class StoreRecommendEntity implements IBean {
    private List<BannerDetailsBean> banners;
    private List<IconsDetailsBean> icons;
    private List<IconsDetailsBean> serviceIcons;
    private List<ProductDetailsBean> products;
    /**
     * Only the five-argument constructor and setSuperBanners fill this; the four-argument and
     * no-argument constructors leave it null.
     */
    private List<BannerDetailsBean> superBanners;

    public List<BannerDetailsBean> getBanners() {
        return banners;
    }

    public List<IconsDetailsBean> getIcons() {
        return icons;
    }

    public List<ProductDetailsBean> getProducts() {
        return products;
    }

    public List<IconsDetailsBean> getServiceIcons() {
        return serviceIcons;
    }

    public List<BannerDetailsBean> getSuperBanners() {
        return superBanners;
    }

    /**
     * Returns true if at least one of the five lists is non-null and non-empty. Example: banners
     * null, icons empty and products holding 3 items gives true; all five null or empty gives
     * false.
     */
    public boolean isNoNullData(){
        boolean top = (banners != null && banners.size() != 0);
        boolean icon = (icons != null && icons.size() != 0);
        boolean product =(products != null && products.size() != 0);
        boolean serviceIcon = (serviceIcons != null && serviceIcons.size() != 0);
        boolean superIcon = (superBanners != null && superBanners.size() != 0);
        return top||icon||product||serviceIcon||superIcon;
    }

    public void setBanners(List<BannerDetailsBean> banners) {
        this.banners = banners;
    }

    public void setIcons(List<IconsDetailsBean> icons) {
        this.icons = icons;
    }

    public void setProducts(List<ProductDetailsBean> products) {
        this.products = products;
    }

    public void setServiceIcons(List<IconsDetailsBean> serviceIcons) {
        this.serviceIcons = serviceIcons;
    }

    public void setSuperBanners(List<BannerDetailsBean> superBanners) {
        this.superBanners = superBanners;
    }

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show
     * through the getters.
     */
    public StoreRecommendEntity(List<BannerDetailsBean> banners, List<IconsDetailsBean> icons, List<IconsDetailsBean> serviceIcons, List<ProductDetailsBean> products) {
        this.banners = banners;
        this.icons = icons;
        this.serviceIcons = serviceIcons;
        this.products = products;
    }

    public StoreRecommendEntity(List<BannerDetailsBean> banners, List<IconsDetailsBean> icons, List<IconsDetailsBean> serviceIcons, List<ProductDetailsBean> products, List<BannerDetailsBean> superBanners){
        this.banners = banners;
        this.icons = icons;
        this.serviceIcons = serviceIcons;
        this.products = products;
        this.superBanners = superBanners;
    }

    public StoreRecommendEntity() {
    }
}
