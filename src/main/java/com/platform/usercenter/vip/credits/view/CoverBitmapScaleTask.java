/*
 * Shows a loaded bitmap in the holder's activity image and sets the view's height so the image
 * keeps the bitmap's aspect ratio at the view's current width.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

class CoverBitmapScaleTask implements Runnable {
    final SignGiftBitmapCallback owner;
    final Bitmap bitmap;

    CoverBitmapScaleTask(SignGiftBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        int targetWidth = owner.itemHolder.activityImage.getWidth();
        ViewGroup.LayoutParams layoutParams = owner.itemHolder.activityImage.getLayoutParams();
        // The height uses integer math. For example, a 750×300 bitmap in a 360 px wide view gives
        // 360*300/750 = 144 px. A view that is not laid out yet reports width 0 and gets height 0.
        layoutParams.height = targetWidth * originHeight / originWidth;
        owner.itemHolder.activityImage.setLayoutParams(layoutParams);
        owner.itemHolder.activityImage.setImageBitmap(bitmap);
    }
}
