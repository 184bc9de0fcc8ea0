package com.heytap.store.product.adapter.viewhodler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

import h.e0.d.g_2;
import h.e0.d.n;

public final class RecommendEmptyViewHolder extends RecyclerView.ViewHolder {
  public static final Companion companion = new Companion((g_2)null);

  public RecommendEmptyViewHolder(View itemView) {
    super(itemView);
    n.g(itemView, "itemView");
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The view is inflated without attaching it to the parent, as RecyclerView requires.
     */
    public final RecommendEmptyViewHolder create(ViewGroup parent) {
      n.g(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_empty_bottom_recommend, parent, false);
      n.c(view, "inflate");
      return new RecommendEmptyViewHolder(view);
    }

    public Companion(g_2 marker) {
      this();
    }
  }
}
