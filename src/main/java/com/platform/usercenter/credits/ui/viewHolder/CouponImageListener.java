/*
 * Glide bitmap listener that passes a loaded coupon image to its row holder, which resizes the
 * image view. A failed load returns false and changes nothing.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.platform.usercenter.support.glide.GlideBitmapListener;

/** Sizes a gift row's coupon picture to the bitmap's shape once it has loaded. */
class CouponImageListener implements GlideBitmapListener {
    private final SignGiftItemVH holder;

    CouponImageListener(SignGiftItemVH holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap) {
        // The return value is whatever adjustCouponHeight reports.
        return holder.adjustCouponHeight(bitmap);
    }

    @Override
    public boolean onLoadFailed(GlideException e) {
        return false;
    }
}
