/*
 * A plain AppCompatImageView subclass that can be created only in code, since it has just the
 * Context constructor.
 */
package com.heytap.store.product.ui.gallerypager;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture page of the full-screen gallery. */
public class ImageDrawee extends AppCompatImageView {
    public ImageDrawee(Context context) {
        super(context);
    }
}
