/*
 * Shows a loaded gift bitmap in the holder's coupon image, setting the view's height so the image
 * keeps the bitmap's aspect ratio at the view's current width.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

class GiftBitmapScaleTask implements Runnable {
    final GiftBitmapCallback owner;
    final Bitmap bitmap;

    GiftBitmapScaleTask(GiftBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        int targetWidth = this.owner.holder.couponImage.getWidth();
        ViewGroup.LayoutParams layoutParams = this.owner.holder.couponImage.getLayoutParams();
        // For example, a 600×200 bitmap in a 330 px wide view gives 110 px. Width 0 before layout
        // gives height 0.
        layoutParams.height = targetWidth * originHeight / originWidth;
        this.owner.holder.couponImage.setLayoutParams(layoutParams);
        this.owner.holder.couponImage.setImageBitmap(bitmap);
    }
}
