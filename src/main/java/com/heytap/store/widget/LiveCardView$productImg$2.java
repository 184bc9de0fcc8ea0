/*
 * Finds the ImageView with id live_card_product_img in the owning LiveCardView when invoke runs;
 * setContent loads the first goods icon into it.
 */
package com.heytap.store.widget;

import android.widget.ImageView;

import com.heytap.store.business.base.R;

import h.e0.c.a;
import h.e0.d.o;

final class LiveCardView$productImg$2 extends o<ImageView> implements a<ImageView> {
  final LiveCardView cardView;

  @Override
  public final ImageView invoke() {
    return (ImageView)this.cardView.findViewById(R.id.live_card_product_img);
  }

  LiveCardView$productImg$2(LiveCardView view) {
    super(0);
    this.cardView = view;
  }
}
