/*
 * Finds the TextView with id live_card_des inside the owning LiveCardView when invoke runs;
 * LiveCardView wraps it in its desTv delegate.
 */
package com.heytap.store.widget;

import android.widget.TextView;

import com.heytap.store.business.base.R;

import h.e0.c.a;
import h.e0.d.o;

final class LiveCardView$desTv$2 extends o<TextView> implements a<TextView> {
  final LiveCardView cardView;

  @Override
  public final TextView invoke() {
    return (TextView)this.cardView.findViewById(R.id.live_card_des);
  }

  LiveCardView$desTv$2(LiveCardView view) {
    super(0);
    this.cardView = view;
  }
}
