/*
 * Pairs an int type code with an arbitrary data object and gives it value semantics: equals and
 * hashCode both use the two fields, and toString prints them. The type is fixed at construction,
 * but data can be replaced. Changing data on a bean already used as a hash key therefore changes
 * its hash.
 */
package com.heytap.store.product.mvp.model.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * product的model实体类
 */
public final class ProductGoodsBean {
    private final int type;
    private Object data;

    public ProductGoodsBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public final int getType() {
        return this.type;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    // mask 的每一位表示对应参数取当前对象的值
    public static ProductGoodsBean copy(ProductGoodsBean bean, int type, Object data, int mask, Object marker) {
        // Example: mask 2 keeps the passed type but takes data from bean, and mask 3 copies bean
        // exactly. marker is never read.
        if ((mask & 1) != 0) {
            type = bean.type;
        }

        if ((mask & 2) != 0) {
            data = bean.data;
        }

        return bean.copy(type, data);
    }

    public final ProductGoodsBean copy(int type, Object data) {
        return new ProductGoodsBean(type, data);
    }

    /**
     * component1 and component2 return type and data in that positional order.
     */
    public final int component1() {
        return this.type;
    }

    public final Object component2() {
        return this.data;
    }

    public String toString() {
        int type = this.type;
        Object data = this.data;
        return "ProductGoodsBean(type=" + type + ", data=" + data + ")";
    }

    /**
     * The hash is type times 31 plus the hash of data, with 0 used for null data. For example,
     * type 2 with null data gives 62.
     */
    public int hashCode() {
        int hash = this.type;
        Object data = this.data;
        return hash * 31 + (data != null ? data.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductGoodsBean) {
                ProductGoodsBean bean = (ProductGoodsBean) other;
                // Intrinsics.areEqual treats two null data values as equal and otherwise calls
                // equals on this object's data.
                if (this.type == bean.type && Intrinsics.areEqual(this.data, bean.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
