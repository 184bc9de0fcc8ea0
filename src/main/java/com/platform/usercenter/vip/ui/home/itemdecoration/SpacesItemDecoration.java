/*
 * Gives every item in a RecyclerView the same four offsets, copied from the Rect passed in; the
 * Rect is kept by reference, so later changes to it apply on the next layout.
 */
package com.platform.usercenter.vip.ui.home.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private Rect insets;

    public SpacesItemDecoration(Rect insets) {
        this.insets = insets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = insets.bottom;
        outRect.left = insets.left;
        outRect.right = insets.right;
        outRect.top = insets.top;
    }


}
