/*
 * Pairs one product detail entry with the list layout used to show it, in the shape of a Kotlin
 * data class: component accessors, copy with a bit-mask default variant, and field-by-field
 * equals, hashCode and toString. Construction and copy reject null arguments through Intrinsics
 * checks, so both fields are non-null once built. The list fragment's pager adapter builds one per
 * tab and hands it to each page fragment.
 */
package com.heytap.store.action.model.bean;

import com.heytap.store.bean.GoodListType;
import com.heytap.store.db.entity.bean.ProductDetailsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionProductsBean {
    /**
     * Not final, because setOrientation can replace it. That changes equals and hashCode results,
     * so an instance should not sit in a hash-based collection while its orientation is changed.
     */
    private GoodListType orientation;
    private final ProductDetailsBean products;

    public ActionProductsBean(GoodListType orientation, ProductDetailsBean products) {
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        Intrinsics.checkParameterIsNotNull(products, "products");
        this.orientation = orientation;
        this.products = products;
    }

    // Bit 0 of mask selects the default orientation (VERTICAL).
    public ActionProductsBean(GoodListType goodListType, ProductDetailsBean productDetailsBean, int mask, DefaultConstructorMarker marker) {
        // The marker parameter only distinguishes this signature. With mask 1 the passed
        // orientation is ignored; with mask 0 it is used as given.
        this((mask & 1) != 0 ? GoodListType.VERTICAL : goodListType, productDetailsBean);
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ActionProductsBean copy$default(ActionProductsBean actionProductsBean, GoodListType goodListType, ProductDetailsBean productDetailsBean, int mask, Object obj) {
        // Example: mask 3 keeps both fields and returns a new instance equal to the original. Mask
        // 2 takes the passed orientation but keeps the current products.
        if ((mask & 1) != 0) {
            goodListType = actionProductsBean.orientation;
        }
        if ((mask & 2) != 0) {
            productDetailsBean = actionProductsBean.products;
        }
        return actionProductsBean.copy(goodListType, productDetailsBean);
    }

    public final GoodListType component1() {
        return this.orientation;
    }

    public final ProductDetailsBean component2() {
        return this.products;
    }

    public final ActionProductsBean copy(GoodListType orientation, ProductDetailsBean products) {
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        Intrinsics.checkParameterIsNotNull(products, "products");
        return new ActionProductsBean(orientation, products);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise both fields must match by null-safe equals.
        if (this != obj) {
            if (obj instanceof ActionProductsBean) {
                ActionProductsBean actionProductsBean = (ActionProductsBean) obj;
                if (!Intrinsics.areEqual(this.orientation, actionProductsBean.orientation) || !Intrinsics.areEqual(this.products, actionProductsBean.products)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final GoodListType getOrientation() {
        return this.orientation;
    }

    public final ProductDetailsBean getProducts() {
        return this.products;
    }

    @Override
    public int hashCode() {
        GoodListType goodListType = this.orientation;
        int productsHash = 0;
        // Orientation hash times 31 plus products hash, with 0 for null; e.g. hashes 5 and 7 give
        // 5*31+7 = 162.
        int hashCode = (goodListType != null ? goodListType.hashCode() : 0) * 31;
        ProductDetailsBean productDetailsBean = this.products;
        if (productDetailsBean != null) {
            productsHash = productDetailsBean.hashCode();
        }
        return hashCode + productsHash;
    }

    public final void setOrientation(GoodListType goodListType) {
        Intrinsics.checkParameterIsNotNull(goodListType, "<set-?>");
        this.orientation = goodListType;
    }

    @Override
    public String toString() {
        return "ActionProductsBean(orientation=" + this.orientation + ", products=" + this.products + ")";
    }
}
