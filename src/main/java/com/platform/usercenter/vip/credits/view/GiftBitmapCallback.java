/*
 * Receives a loaded gift image and posts a GiftBitmapScaleTask to the coupon image view, so
 * resizing and display run from that view's queue.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;

import com.platform.usercenter.support.image.BitmapLoadListener;

class GiftBitmapCallback implements BitmapLoadListener {
    final SignGiftItemVH holder;

    GiftBitmapCallback(SignGiftItemVH holder) {
        this.holder = holder;
    }

    @Override
    public boolean onBitmapLoaded(Bitmap bitmap) {
        this.holder.couponImage.post(new GiftBitmapScaleTask(this, bitmap));
        return true;
    }

    @Override
    public boolean onLoadFailed() {
        return false;
    }
}
