/*
 * Reuses the parameter-row holder and keeps its own display mode field, which starts at 4. The
 * field is read and written only through the overridden getDisplayMode and setDisplayMode.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsViewHolder extends ProductParamViewHolder {
  private int displayType;

  public ProductDetailsViewHolder(final Context context, final View itemView) {
    super(context, itemView);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    this.displayType = 4;
  }

  @Override
  public int getDisplayMode() {
    return this.displayType;
  }

  @Override
  public void setDisplayMode(final int displayType) {
    this.displayType = displayType;
  }
}
