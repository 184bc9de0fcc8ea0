/*
 * Holds only a private static string constant, TAG.
 */
package com.heytap.store.product.mvp.model;

public final class ProductModelKt {
    private static final java.lang.String TAG = "ProductModel";
}
