/*
 * Declares only one private string constant naming the parameter holder.
 */
package com.heytap.store.product.adapter.viewhodler;

public final class ProductParamViewHolderKt {
  private static final String PARAM_HOLDER_TAG = "ProductParamViewHolder";
}
