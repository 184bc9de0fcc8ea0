/*
 * An image view filled by Glide in two steps: loadUrl stores the address and intoTarget starts the
 * load. intoTarget therefore uses whatever url was set last, or null if none was set.
 */
package com.heytap.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** An image view that loads its picture from a URL: {@code loadUrl(url).intoTarget()}. */
public class LoadImageView extends AppCompatImageView {
    private String url;

    public LoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadImageView loadUrl(String url) {
        this.url = url;
        return this;
    }

    public void intoTarget() {
        Glide.with(this).load(url).into(this);
    }

    /** Drops the picture's load when the page that shows it goes away. */
    public void onDestroyView() {
        // Clears through the application context's request manager, which stops any load into this
        // view.
        Glide.with(getContext().getApplicationContext()).clear(this);
    }
}
