/*
 * Posted by GiftImageCallback onto the gift ImageView, so it runs on the UI thread and reads that
 * view's current width; the width is kept and only the height is derived.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * Scales the gift image height to the bitmap's aspect ratio and shows the bitmap.
 */
class ImageSizeRunnable implements Runnable {
    final Bitmap bitmap;
    final GiftImageCallback holder;

    ImageSizeRunnable(GiftImageCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int imageWidth = holder.owner.giftImage.getWidth();
        // Integer math that truncates: a 600x400 bitmap in a 900-pixel-wide view gives 900*400/600
        // = 600; an unmeasured view of width 0 yields height 0.
        int imageHeight = imageWidth * bitmapHeight / bitmapWidth;
        ViewGroup.LayoutParams layoutParams = holder.owner.giftImage.getLayoutParams();
        layoutParams.height = imageHeight;
        // The layout params are set again so the new height causes a relayout before the bitmap is
        // shown.
        holder.owner.giftImage.setLayoutParams(layoutParams);
        holder.owner.giftImage.setImageBitmap(bitmap);
    }
}
