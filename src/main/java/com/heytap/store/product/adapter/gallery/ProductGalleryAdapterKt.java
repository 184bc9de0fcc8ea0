/*
 * Holds only a private tag string constant and no methods.
 */
package com.heytap.store.product.adapter.gallery;

public final class ProductGalleryAdapterKt {
    private static final String galleryAdapterTag = "ProductGalleryAdapter";
}
