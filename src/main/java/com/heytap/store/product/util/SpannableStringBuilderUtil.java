/*
 * Appends tappable text to a SpannableStringBuilder, routing taps back to a caller's listener with
 * the link's url.
 */
package com.heytap.store.product.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

/** Texts with tappable links for the product page. */
public final class SpannableStringBuilderUtil {
    private SpannableStringBuilderUtil() {
    }

    /** Told which link of a text was tapped. */
    public interface onClick {
        void onUrlClick(View widget, String url);
    }

    /** Appends the text as a link that hands its url to the listener when tapped. */
    public static SpannableStringBuilder appendLink(SpannableStringBuilder builder, CharSequence text, final String url, final onClick listener) {
        // Recorded before appending so the span covers only the new text: on See (4 chars),
        // appending terms spans 4 to 9.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onUrlClick(widget, url);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
