/*
 * Declares only one private string constant naming the Lottie holder.
 */
package com.heytap.store.product.adapter.viewhodler;

public final class ProductLottieHolderKt {
  private static final String LOTTIE_HOLDER_TAG = "ProductLottieHolder";
}
