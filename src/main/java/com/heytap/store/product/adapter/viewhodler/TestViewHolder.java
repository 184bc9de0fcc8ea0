/*
 * Looks up the test_tv text view once, at construction, and exposes it through getTextView, so
 * whoever binds the row sets its text directly. Construction throws if the layout lacks that view.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

import kotlin.jvm.internal.Intrinsics;

public final class TestViewHolder extends RecyclerView.ViewHolder {
  private final TextView textView;

  public TestViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    View view = itemView.findViewById(R.id.test_tv);
    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.test_tv)");
    this.textView = (TextView)view;
  }

  public final TextView getTextView() {
    return this.textView;
  }
}
