/*
 * Builds the end-of-gallery tile: a panel as tall as the screen is wide and three tenths as wide,
 * with its text indented and its colours chosen by the lite flag and night mode.
 */
package com.heytap.store.product.adapter.gallery;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.util.DisplayUtil;

public final class ProductGalleryLastViewHolder extends RecyclerView.ViewHolder {
    public ProductGalleryLastViewHolder(ViewGroup parent, boolean isLite) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_gallery_last_item_view_holder, parent, false));
        TextView textView = (TextView) this.itemView.findViewById(R.id.last_text);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // From Android Q, automatic force-dark is turned off for the tile and its text, so the
        // colours set below are shown as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View rootView = this.itemView;
            rootView.setForceDarkAllowed(false);
            textView.setForceDarkAllowed(false);
        }
        View heightView = this.itemView;
        heightView.getLayoutParams().height = DisplayUtil.getScreenWidth(ContextGetter.getContext());
        // One tenth of the screen width; for example 1080 gives 108, so the tile is 324 wide and
        // 1080 tall.
        int screenWidth = DisplayUtil.getScreenWidth(ContextGetter.getContext()) / 10;
        View widthView = this.itemView;
        widthView.getLayoutParams().width = screenWidth * 3;
        if (isLite) {
            View backgroundView = this.itemView;
            Context context = ContextGetter.getContext();
            backgroundView.setBackgroundColor(context.getResources().getColor(R.color.product_lite_gallery_last_item_bg_color));
        } else {
            View backgroundView = this.itemView;
            Context context = ContextGetter.getContext();
            backgroundView.setBackgroundColor(context.getResources().getColor(R.color.product_gallery_last_item_bg));
        }
        // Places the text centre one tenth of the screen in, using the text width as it stands at
        // construction, before any layout pass.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).setMarginStart(screenWidth - (textView.getWidth() / 2));
        }
        Context context = ContextGetter.getContext();
        // Runs after the colour resource is applied, so in night mode a non-lite tile overrides it
        // with white text on a dark background; lite tiles keep the resource colour.
        if (NearDarkModeUtil.isNightMode(context) && !isLite) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            this.itemView.setBackgroundColor(Color.parseColor("#1a1A1A"));
        }
    }
}
