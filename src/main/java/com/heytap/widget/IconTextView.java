/*
 * Shows a text and, once Glide has loaded a picture from a URL, redraws it with the picture in
 * front, scaled to the text size. One Glide target is kept per view, and each new call clears the
 * previous load before starting another.
 */
package com.heytap.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A text with a label picture (by URL) in front of it, as product names show their label. */
public class IconTextView extends AppCompatTextView {
    /**
     * The picture load of the last call that had a URL; null until a URL has been given.
     */
    private CustomTarget<Drawable> mIconTarget;
    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text at once and puts the label picture in front of it when it has loaded; without
     * a picture URL only the text is shown.
     */
    public void setRichTextWithUrl(String iconUrl, final CharSequence text) {
        // The plain text appears at once and stays if the load never succeeds.
        setText(text);
        if (mIconTarget != null) {
            Glide.with(this).clear(mIconTarget);
        }
        if (TextUtils.isEmpty(iconUrl)) {
            return;
        }
        mIconTarget = Glide.with(this).load(iconUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Height equals the text size in pixels and width keeps the picture's ratio; a
                // 90x30 picture with 15 px text gets 45x15. A picture with no intrinsic height
                // becomes a square.
                int height = (int) getTextSize();
                int width = resource.getIntrinsicHeight() > 0
                        ? resource.getIntrinsicWidth() * height / resource.getIntrinsicHeight() : height;
                resource.setBounds(0, 0, width, height);
                // The image span covers the first of the two spaces, so the second space separates
                // the picture from the text.
                SpannableStringBuilder builder = new SpannableStringBuilder("  ");
                builder.setSpan(new ImageSpan(resource), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(text == null ? "" : text);
                setText(builder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
