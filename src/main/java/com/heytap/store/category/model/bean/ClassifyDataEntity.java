/*
 * Carries one category payload: nav entries, icons and, per icon, a list of product details, all
 * of them nullable. hasData decides whether there is anything to show.
 */
package com.heytap.store.category.model.bean;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;

import java.util.List;

public class ClassifyDataEntity {
    private List<CategoryNavBean> navList ;

    /**
     * Element i holds the products of icons element i.
     */
    private List<List<ProductDetailsBean>> products;
    private List<IconsDetailsBean> icons;

    public ClassifyDataEntity() {

    }
    public List<CategoryNavBean> getNavList() {
        return navList;
    }

    public List<List<ProductDetailsBean>> getProducts() {
        return products;
    }

    public List<IconsDetailsBean> getIcons() {
        return icons;
    }

    /**
     * True when icons or navList is non-null and non-empty; products are not checked, so an entity
     * holding only products counts as empty.
     */
    public boolean hasData(){
        boolean hasIcons = false;
        boolean hasNavList = false;
        if (null == icons || icons.size() == 0){
            hasIcons = false;
        } else {
            hasIcons = true;
        }

        if (null == navList || navList.size() == 0){
            hasNavList = false;
        } else {
            hasNavList = true;
        }
        return hasIcons || hasNavList;
    }


    /**
     * navList stays null with this constructor, so hasData depends on iconsDetails alone.
     */
    public ClassifyDataEntity(List<IconsDetailsBean> iconsDetails, List<List<ProductDetailsBean>> iconsProduct) {
        this.icons = iconsDetails;
        this.products = iconsProduct;
    }

    public void setNavList(List<CategoryNavBean> list) {
        navList = list;
    }

    public void setProducts(List<List<ProductDetailsBean>> list) {
        products = list;
    }

    public void setIcons(List<IconsDetailsBean> list) {
        icons = list;
    }
}
