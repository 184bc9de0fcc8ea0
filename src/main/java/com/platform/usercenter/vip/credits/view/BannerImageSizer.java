/*
 * Resizes the activity image view to the loaded bitmap's proportions and then shows the bitmap. It
 * runs as a task posted to the view, so it reads the width and changes the view on the UI thread.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

class BannerImageSizer implements Runnable {

    final CreditActivityImageCallback callback;
    final Bitmap bitmap;

    BannerImageSizer(CreditActivityImageCallback creditactivityimagecallback, Bitmap bitmap1) {
        callback = creditactivityimagecallback;
        bitmap = bitmap1;
    }

    @Override
    public void run() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int viewWidth = callback.activityVH.activityImage.getWidth();
        // keep the bitmap's aspect ratio at the view's current width
        ViewGroup.LayoutParams layoutparams = callback.activityVH.activityImage.getLayoutParams();
        // Example: a 600x300 bitmap in a view 1080 px wide gives 1080 * 300 / 600 = 540.
        // Multiplying before dividing keeps the integer ratio from truncating to 0 or 1.
        layoutparams.height = (viewWidth * height) / width;
        callback.activityVH.activityImage.setLayoutParams(layoutparams);
        callback.activityVH.activityImage.setImageBitmap(bitmap);
    }
}
