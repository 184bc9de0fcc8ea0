/*
 * Keeps a view at a fixed width-to-height ratio by rewriting one measure spec from the other. The
 * caller fills a Spec with the incoming specs, passes it to updateMeasureSpec, and reads both
 * values back. A non-positive ratio or missing layout params leaves the Spec untouched.
 */
package com.heytap.store.widget.multimediareservation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioMeasure {
    public static final AspectRatioMeasure INSTANCE = new AspectRatioMeasure();

    private AspectRatioMeasure() {
    }

    // Derives the wrap-content/zero dimension from the other one; the result is an EXACTLY spec.
    public final void updateMeasureSpec(Spec spec, float aspectRatio, ViewGroup.LayoutParams layoutParams, int horizontalPadding, int verticalPadding) {
        Intrinsics.checkParameterIsNotNull(spec, "spec");
        if (aspectRatio <= 0 || layoutParams == null) {
            return;
        }
        if (shouldAdjust(layoutParams.height)) {
            // Example: width size 1000, horizontal padding 40, ratio 16:9 (1.7777778), vertical
            // padding 20 gives 960 / 1.7777778 + 20 = 560, which resolveSize then limits by the
            // incoming height spec.
            spec.setHeight(View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) (((((float) View.MeasureSpec.getSize(spec.getWidth())) - ((float) horizontalPadding)) / aspectRatio) + ((float) verticalPadding)), spec.getHeight()), View.MeasureSpec.EXACTLY));
        } else if (shouldAdjust(layoutParams.width)) {
            spec.setWidth(View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) (((((float) View.MeasureSpec.getSize(spec.getHeight())) - ((float) verticalPadding)) * aspectRatio) + ((float) horizontalPadding)), spec.getWidth()), View.MeasureSpec.EXACTLY));
        }
    }

    private final boolean shouldAdjust(int size) {
        // 0 and -2 (WRAP_CONTENT) mark a free dimension; height is tested first, so when both are
        // free only height is derived.
        return size == 0 || size == -2;
    }
}
