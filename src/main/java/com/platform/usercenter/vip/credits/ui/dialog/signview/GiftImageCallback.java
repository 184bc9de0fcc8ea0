/*
 * Receives the loaded gift bitmap for a SignGiftView and posts an ImageSizeRunnable to the gift
 * ImageView, so the resizing runs on that view's UI thread queue.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.graphics.Bitmap;

import com.platform.usercenter.support.image.BitmapLoadListener;

class GiftImageCallback implements BitmapLoadListener {
    final SignGiftView owner;

    GiftImageCallback(SignGiftView signGiftView) {
        owner = signGiftView;
    }

    @Override
    public boolean onBitmapLoaded(Bitmap bitmap) {
        owner.giftImage.post(new ImageSizeRunnable(this, bitmap));
        return true;
    }

    @Override
    public boolean isCancelled() {
        // Never reports cancellation, so each load delivers its bitmap to the owner.
        return false;
    }

}
