/*
 * Shows a nested list inside one row of an outer RecyclerView. The constructor finds the inner
 * RecyclerView in the row's layout and gives it a LinearLayoutManager and a ProductAdAdapter that
 * this holder owns. setData later swaps that adapter's contents for the given ProductDetails list.
 * A recycled holder keeps its adapter, so rebinding replaces the items and does not create a new
 * adapter.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.heytap.store.product.adapter.ProductAdAdapter;
import com.heytap.store.protobuf.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductAdViewHolder extends RecyclerView.ViewHolder {
  private final ProductAdAdapter adapter;

  private final RecyclerView recyclerView;

  public ProductAdViewHolder(Context context, View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    this.recyclerView = (RecyclerView)itemView.findViewById(R.id.recycler_view_wrap);
    this.adapter = new ProductAdAdapter();
    RecyclerView recyclerView = this.recyclerView;
    // If the layout has no recycler_view_wrap view, construction fails with a NullPointerException
    // rather than returning a holder without a list.
    if (recyclerView != null) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(this.adapter);
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  /**
   * Replaces the adapter's whole data set with this list, so the inner list shows only these
   * items.
   */
  public final void setData(List<ProductDetails> list) {
    this.adapter.setNewData(list);
  }
}
