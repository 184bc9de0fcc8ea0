/*
 * Base for theme-specific layout of a preference category row held in a PreferenceViewHolder.
 * Subclasses supply padding, title colour and top-padding behaviour through the abstract methods.
 * The final helpers, shared by every subclass, set the row's top padding, show or hide the top
 * divider, and set start and end margins on the divider and title views. They look views up by id
 * on each call and skip any that are absent.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearPreferenceCategoryDelegate {
    public abstract void handlePadding(PreferenceViewHolder view, int paddingStart, int paddingTop,
            int paddingEnd, int paddingBottom);

    public abstract void handleTextColor(PreferenceViewHolder view, ColorStateList colorStateList);

    public abstract void isNeedPadding(boolean b);

    public abstract int getPaddingTop();

    /**
     * When enabled, sets the top padding and zeroes start, end and bottom, replacing whatever the
     * layout gave them; when disabled, the padding is left as it is.
     */
    public final void handleDefaultPadding(PreferenceViewHolder view, int paddingTop,
            boolean enable) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (enable) {
            View itemView = view.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "view.itemView");
            itemView.setPaddingRelative(0, paddingTop, 0, 0);
        }
    }

    /**
     * Only the divider's visibility changes; GONE also frees its space in the layout, and a row
     * without that id is left untouched.
     */
    public final void handleFirstCategory(PreferenceViewHolder view, boolean hideTopDivider,
            int paddingTop) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View topDivider = view.findViewById(R.id.theme1_category_top_divider);
        if (topDivider != null) {
            byte visibility;
            if (hideTopDivider) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            topDivider.setVisibility(visibility);
        }
    }

    /**
     * Margins are written only when a view's params are LinearLayout.LayoutParams; views with
     * other params keep their margins. Start and end follow layout direction, so they swap sides
     * in right-to-left layouts.
     */
    public final void handleMargin(PreferenceViewHolder view, int topDividerMarginStart,
            int topDividerMarginEnd, int titleContentMarginStart, int titleContentMarginEnd) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View topDividerView = view.findViewById(R.id.theme1_category_top_divider_view);
        View titleView = view.findViewById(android.R.id.title);
        if (topDividerView != null) {
            ViewGroup.LayoutParams dividerParams = topDividerView.getLayoutParams();
            if (dividerParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) dividerParams).setMarginStart(topDividerMarginStart);
                ((LinearLayout.LayoutParams) dividerParams).setMarginEnd(topDividerMarginEnd);
            }
        }

        if (titleView != null) {
            ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
            if (titleParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) titleParams).setMarginStart(titleContentMarginStart);
                ((LinearLayout.LayoutParams) titleParams).setMarginEnd(titleContentMarginEnd);
            }
        }

    }
}
