/*
 * Finds the LinearLayout with id live_card_status_anim in the owning LiveCardView when invoke
 * runs; setContent shows that layout only for a living status.
 */
package com.heytap.store.widget;

import android.widget.LinearLayout;

import com.heytap.store.business.base.R;

import h.e0.c.a;
import h.e0.d.o;

final class LiveCardView$liveStatusLayout$2 extends o<LinearLayout> implements a<LinearLayout> {
  final LiveCardView cardView;

  @Override
  public final LinearLayout invoke() {
    return (LinearLayout)this.cardView.findViewById(R.id.live_card_status_anim);
  }

  LiveCardView$liveStatusLayout$2(LiveCardView view) {
    super(0);
    this.cardView = view;
  }
}
