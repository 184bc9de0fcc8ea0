/*
 * Finds the LottieAnimationView with id live_card_anim inside the owning LiveCardView when invoke
 * runs; setContent shows that animation only when the room status is living.
 */
package com.heytap.store.widget;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.store.business.base.R;

import h.e0.c.a;
import h.e0.d.o;

final class LiveCardView$liveCardAnim$2 extends o<LottieAnimationView> implements a<LottieAnimationView> {
  final LiveCardView cardView;

  @Override
  public final LottieAnimationView invoke() {
    return (LottieAnimationView)this.cardView.findViewById(R.id.live_card_anim);
  }

  LiveCardView$liveCardAnim$2(LiveCardView view) {
    super(0);
    this.cardView = view;
  }
}
