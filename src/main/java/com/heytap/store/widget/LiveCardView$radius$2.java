/*
 * Reads the dimension live_card_round_corner from the owning LiveCardView's resources as whole
 * pixels when invoke runs; getRadius hands it to the rounded outlines of both card images.
 */
package com.heytap.store.widget;

import android.content.Context;

import com.heytap.store.business.base.R;

import h.e0.c.a;
import h.e0.d.n;
import h.e0.d.o;

final class LiveCardView$radius$2 extends o implements a<Integer> {
  final LiveCardView cardView;

  @Override
  public final Integer invoke() {
    Context context = this.cardView.getContext();
    n.c(context, "context");
    return context.getResources().getDimensionPixelSize(R.dimen.live_card_round_corner);
  }

  LiveCardView$radius$2(LiveCardView view) {
    super(0);
    this.cardView = view;
  }
}
