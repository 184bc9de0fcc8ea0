/*
 * Holds a product detail list together with a position, in data-class form with component
 * accessors, copy, a bit-mask copy variant and value-based equals, hashCode and toString.
 * ActionProductListPresenter delivers it to the list fragment, which builds its tabs from the
 * details.
 */
package com.heytap.store.action.model.bean;

import com.heytap.store.db.entity.bean.ProductDetailsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductData {
    /**
     * Stored without copying. getDetails and component2 return this same reference with an
     * unchecked cast, so callers see changes to the shared list, and changes they make are seen
     * here.
     */
    private List<? extends ProductDetailsBean> details;
    private int position;

    public ProductData(int position, List<? extends ProductDetailsBean> details) {
        Intrinsics.checkParameterIsNotNull(details, "details");
        this.position = position;
        this.details = details;
    }

    // Bit 0 of mask selects the default position (0).
    public ProductData(int position, List list, int mask, DefaultConstructorMarker marker) {
        // Mask bit 0 set replaces the passed position with 0. The list is passed through, and the
        // delegated constructor rejects null.
        this((mask & 1) != 0 ? 0 : position, list);
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ProductData copy$default(ProductData productData, int position, List list, int mask, Object obj) {
        // Example: mask 1 keeps the current position but uses the passed list, which copy then
        // null-checks.
        if ((mask & 1) != 0) {
            position = productData.position;
        }
        if ((mask & 2) != 0) {
            list = productData.details;
        }
        return productData.copy(position, list);
    }

    public final int component1() {
        return this.position;
    }

    public final List<ProductDetailsBean> component2() {
        return (List<ProductDetailsBean>) this.details;
    }

    public final ProductData copy(int position, List<? extends ProductDetailsBean> details) {
        Intrinsics.checkParameterIsNotNull(details, "details");
        return new ProductData(position, details);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductData)) {
                return false;
            }
            ProductData productData = (ProductData) obj;
            // Position compares by value and details by null-safe list equality, so two instances
            // whose lists have equal contents are equal.
            if (!(this.position == productData.position) || !Intrinsics.areEqual(this.details, productData.details)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final List<ProductDetailsBean> getDetails() {
        return (List<ProductDetailsBean>) this.details;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // Position times 31 plus the list hash, or 0 for null; e.g. position 2 and list hash 10
        // give 72.
        int result = this.position * 31;
        List<? extends ProductDetailsBean> list = this.details;
        return result + (list != null ? list.hashCode() : 0);
    }

    public final void setDetails(List<? extends ProductDetailsBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.details = list;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ProductData(position=" + this.position + ", details=" + this.details + ")";
    }
}
