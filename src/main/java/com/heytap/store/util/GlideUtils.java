/*
 * Loads an image from a URL as a bitmap and shows it in an ImageView as one of several equal-width
 * cells in a row, with rounded corners. When the bitmap arrives, the cell width is derived from
 * the total width, the cell count and the gaps. The bitmap is then scaled to that width with its
 * aspect ratio kept, and the view's layout width and height are set to match. The count must be
 * positive, since it is used as a divisor.
 */
package com.heytap.store.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.store.config.ContextGetter;

public class GlideUtils {
    public static void loadImageBySize(ImageView img, String imageUrl, final int allWidth, final int count, final int parSpacing, final int corner, int defaultResID) {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultResID);
        // The bitmap is requested at its original size, because the scaling to cell size is done
        // by hand when it arrives.
        options.override(Target.SIZE_ORIGINAL);
        Glide.with(ContextGetter.getContext()).asBitmap().load(imageUrl).apply(options).into(new BitmapImageViewTarget(img) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                displayRoundedBitmap(resource, transition);
            }

            private void displayRoundedBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Removes the count - 1 gaps from the total, e.g. allWidth 1000, count 3,
                // parSpacing 20 gives 960 and a cell width of 320 (integer division).
                int alloutWidth = allWidth - parSpacing * (count - 1);
                int width = alloutWidth / count;
                // Keeps the aspect ratio: a 640x480 bitmap in a 320-wide cell gets height 240, so
                // both scale factors come out as 0.5.
                int height = width * resource.getHeight() / resource.getWidth();
                float scaleWidth = (float) width * 1F / resource.getWidth();
                float scaleHeight = (float) height * 1F / resource.getHeight();
                Matrix matrix = new Matrix();
                matrix.setScale(scaleWidth, scaleHeight);
                // Creates the scaled copy with filtering enabled, so downscaling is smoothed.
                Bitmap inputbmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(ContextGetter.getContext().getResources(), inputbmp);
                // The corner radius is applied in pixels, as passed in.
                roundedBitmapDrawable.setCornerRadius(corner);
                // Resizes the view to the computed cell through its existing layout params, which
                // must already be set, before showing the drawable.
                img.getLayoutParams().width = width;
                img.getLayoutParams().height = height;
                img.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }
}
