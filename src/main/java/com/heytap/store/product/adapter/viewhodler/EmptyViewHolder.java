/*
 * Wraps the given item view in a BaseViewHolder without looking up or binding any of its child
 * views.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends BaseViewHolder {
  public EmptyViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }
}
