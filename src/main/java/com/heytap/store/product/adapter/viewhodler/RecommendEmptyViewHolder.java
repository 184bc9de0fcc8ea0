/*
 * Provides a holder for the product_empty_bottom_recommend layout, which it inflates and wraps
 * without binding any data. Companion.create inflates the layout against the parent so the
 * parent's layout params apply. It passes attachToRoot false, so the RecyclerView attaches the
 * view itself. The constructor only checks that the view is non-null.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendEmptyViewHolder extends RecyclerView.ViewHolder {
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);

  public RecommendEmptyViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }

  public static final class Companion {
    private Companion() {
    }

    public final RecommendEmptyViewHolder create(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // The layout is fixed, so every holder built here shows the same view.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_empty_bottom_recommend, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflate");
      return new RecommendEmptyViewHolder(view);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
