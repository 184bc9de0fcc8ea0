/*
 * Receives the activity image once it is loaded and hands it to BannerImageSizer, posted to the
 * image view so sizing and display happen on the UI thread.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;

import com.platform.usercenter.support.image.BitmapLoadListener;

class CreditActivityImageCallback implements BitmapLoadListener {

    final CreditActivityVH activityVH;

    CreditActivityImageCallback(CreditActivityVH activityvh) {
        activityVH = activityvh;
    }

    @Override
    public boolean handleFailure() {
        return false;
    }

    @Override
    public boolean onBitmapReady(Bitmap bitmap) {
        // The sizing runs later from the view's queue, so true is returned before the bitmap is
        // actually shown.
        activityVH.activityImage.post(new BannerImageSizer(CreditActivityImageCallback.this, bitmap));
        return true;
    }
}
