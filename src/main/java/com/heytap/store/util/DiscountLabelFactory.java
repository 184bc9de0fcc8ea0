/*
 * Builds small centred TextView tags for product promotion labels, each styled by a background
 * drawable and text colour pair. The static methods forward to a single shared Companion instance,
 * whose public methods all go through one private builder that applies the common size, padding
 * and gravity. Price-cut, giveaway and credit labels use the same red stroke pair, so they look
 * identical. Callers get an empty label and must set its text and add it to a parent themselves.
 */
package com.heytap.store.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.heytap.store.business.base.R;

public final class DiscountLabelFactory {

    /**
     * Single shared instance that every static factory method forwards to, so both call styles
     * return identically styled labels.
     */
    public static final Companion Companion = new Companion();

    public static TextView createPriceCutLabel(Context context) {
        return Companion.createPriceCutLabel(context);
    }

    public static TextView createGiveawayLabel(Context context) {
        return Companion.createGiveawayLabel(context);
    }

    public static TextView createCouponLabel(Context context) {
        return Companion.createCouponLabel(context);
    }

    public static TextView createCreditLabel(Context context) {
        return Companion.createCreditLabel(context);
    }

    public static TextView createInterestFreeLabel(Context context) {
        return Companion.createInterestFreeLabel(context);
    }

    public static TextView createInventoryLabel(Context context) {
        return Companion.createInventoryLabel(context);
    }

    public static TextView createLiveSellPointLabel(Context context) {
        return Companion.createLiveSellPointLabel(context);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds a label with the shared styling; only the background drawable and the text colour
         * resource differ between label kinds.
         */
        private TextView createLabelImpl(Context context, @DrawableRes int bgResId, @ColorRes int textColorId) {
            TextView tvDiscountInfo = new TextView(context);
            // Width wraps the text while height matches the parent, so the tag takes the height of
            // the row it is placed in.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT);
            tvDiscountInfo.setLayoutParams(params);
            // Only horizontal padding of 3dp is set, converted to pixels for this context's
            // density; top and bottom stay 0 so the text fits the parent's height.
            tvDiscountInfo.setPadding(DisplayUtil.dip2px(context, 3), 0, DisplayUtil.dip2px(context, 3), 0);

            tvDiscountInfo.setGravity(Gravity.CENTER);
            tvDiscountInfo.setBackgroundResource(bgResId);
            // Text size is given in dip rather than sp, so the 8-unit label does not grow with the
            // user's font scale.
            tvDiscountInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
            tvDiscountInfo.setTextColor(ContextCompat.getColor(context, textColorId));
            return tvDiscountInfo;
        }

        public TextView createCouponLabel(Context context) {
            return createLabelImpl(context, R.drawable.base_juan, R.color.base_color_red_stroke);
        }

        public TextView createCreditLabel(Context context) {
            // Same background and colour as the giveaway and price-cut labels.
            return createLabelImpl(context, R.drawable.base_red_stroke_fillet_bg, R.color.base_color_red_stroke);
        }

        public TextView createGiveawayLabel(Context context) {
            return createLabelImpl(context, R.drawable.base_red_stroke_fillet_bg, R.color.base_color_red_stroke);
        }

        public TextView createInterestFreeLabel(Context context) {
            return createLabelImpl(context, R.drawable.base_blue_stroke_fillet_bg, R.color.base_color_blue_stroke);
        }

        public TextView createInventoryLabel(Context context) {
            // The inventory and live selling-point labels use white text, so each relies on its
            // own background drawable for contrast.
            return createLabelImpl(context, R.drawable.inventory_label_bg, R.color.base_text_color_withe);
        }

        public TextView createLiveSellPointLabel(Context context) {
            return createLabelImpl(context, R.drawable.live_sell_point_label_bg, R.color.base_text_color_withe);
        }

        public TextView createPriceCutLabel(Context context) {
            return createLabelImpl(context, R.drawable.base_red_stroke_fillet_bg, R.color.base_color_red_stroke);
        }
    }
}
