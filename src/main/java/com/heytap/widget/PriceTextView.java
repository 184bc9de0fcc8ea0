/*
 * Renders a price as one styled text from a Config: symbol, prefix, price and suffix, then
 * optionally the original price in gray. update rebuilds the whole text on each call, so nothing
 * from an earlier price stays.
 */
package com.heytap.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A product price: currency symbol, prefix, price and suffix, then the original price struck through. */
public class PriceTextView extends AppCompatTextView {

    /** What a price shows. */
    public static class Config {
        final String prefix;
        final String price;
        /**
         * When true, only the price part shrinks to 80 percent of the text size.
         */
        final boolean priceSmall;
        final String suffix;
        final String originalPrice;
        /**
         * Applies only when the original price is shown at all.
         */
        final boolean strikeOriginal;
        final String symbol;

        public Config(String prefix, String price, boolean priceSmall, String suffix, String originalPrice,
                      boolean strikeOriginal, String symbol) {
            this.prefix = prefix;
            this.price = price;
            this.priceSmall = priceSmall;
            this.suffix = suffix;
            this.originalPrice = originalPrice;
            this.strikeOriginal = strikeOriginal;
            this.symbol = symbol;
        }
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(Config config) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Null parts are read as empty strings, so any Config field may be null; the Config itself
        // must not be.
        text.append(nonNull(config.symbol)).append(nonNull(config.prefix));
        int priceStart = text.length();
        text.append(nonNull(config.price));
        if (config.priceSmall) {
            text.setSpan(new RelativeSizeSpan(0.8f), priceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(nonNull(config.suffix));
        // The original price is left out when it is empty or textually equal to the price. With
        // symbol "$" and empty prefix and suffix, price "99" and original "129" give "$99 $129",
        // but "99" against "99" gives just "$99".
        if (!TextUtils.isEmpty(config.originalPrice) && !config.originalPrice.equals(config.price)) {
            text.append(' ');
            int originalStart = text.length();
            // The symbol is repeated so the original price reads as a full amount. The gray and
            // strike spans cover exactly this part, not the space before it.
            text.append(nonNull(config.symbol)).append(config.originalPrice);
            text.setSpan(new ForegroundColorSpan(Color.GRAY), originalStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (config.strikeOriginal) {
                text.setSpan(new StrikethroughSpan(), originalStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
