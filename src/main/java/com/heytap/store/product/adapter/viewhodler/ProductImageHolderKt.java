/*
 * Declares only one private string constant naming the image holder.
 */
package com.heytap.store.product.adapter.viewhodler;

public final class ProductImageHolderKt {
  private static final String IMAGE_HOLDER_TAG = "ProductImageHolder";
}
