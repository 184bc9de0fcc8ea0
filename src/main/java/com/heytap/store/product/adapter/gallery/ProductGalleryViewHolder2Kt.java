/*
 * Holds only a private tag string constant and no methods.
 */
package com.heytap.store.product.adapter.gallery;

public final class ProductGalleryViewHolder2Kt {
    private static final String viewHolder2Tag = "ProductGalleryViewHolde";
}
