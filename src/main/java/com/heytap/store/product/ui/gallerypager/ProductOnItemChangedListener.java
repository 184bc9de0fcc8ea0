/*
 * Receives the selected gallery page with its image view, and the swipe beyond the last page.
 */
package com.heytap.store.product.ui.gallerypager;

/** Told which gallery page shows, and when the user swipes past the last page to the product's details. */
public interface ProductOnItemChangedListener {
    void onItemChanged(int position, ImageDrawee drawee);

    void onScrollToProductDetail();
}
