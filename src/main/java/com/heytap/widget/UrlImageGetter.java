/*
 * Returns a drawable for an image URL at once and fills it asynchronously through Glide, sizing
 * the loaded image to the TextView's text size.
 */
package com.heytap.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class UrlImageGetter {
    private final TextView textView;

    public UrlImageGetter(TextView textView) {
        this.textView = textView;
    }

    public static final TextView getTextView(UrlImageGetter getter) {
        return getter.textView;
    }

    public final Drawable loadDrawable(String url) {
        final UrlDrawableWrapper urlDrawable = new UrlDrawableWrapper();
        // The wrapper is returned before loading finishes and draws nothing until onResourceReady
        // sets its content.
        Glide.with(this.textView.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                urlDrawable.setDrawableScaled(resource, UrlImageGetter.getTextView(UrlImageGetter.this).getTextSize());
                // The wrapper's bounds have just changed, so the TextView lays out again to make
                // room for the image.
                UrlImageGetter.getTextView(UrlImageGetter.this).requestLayout();
            }
        });
        return urlDrawable;
    }
}
