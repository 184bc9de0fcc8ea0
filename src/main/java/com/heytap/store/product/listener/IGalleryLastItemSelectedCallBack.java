/*
 * Two callbacks: one receives a position plus the clicked view, the other receives only a
 * position.
 */
package com.heytap.store.product.listener;

import android.view.View;

public abstract interface IGalleryLastItemSelectedCallBack {
  public abstract void onItemViewOnClickListener(int position, View view);

  public abstract void onSelected(int position);
}
