/*
 * Holds the footer row that tells the user a list has no more items, and recolors its tip text
 * when the theme's text color changes. The tip view is looked up once in the constructor and
 * reused by every later color change.
 */
package com.heytap.store.common.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.R;
import com.heytap.store.listener.OnThemeChangedListener;
import com.heytap.store.util.ThemeUtil;

public final class NoMoreViewHolder extends RecyclerView.ViewHolder implements OnThemeChangedListener {

    private final TextView tipsView;

    public NoMoreViewHolder(final View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_no_more_tips);
        this.tipsView = (TextView) findViewById;
    }

    /**
     * get view
     */
    public final TextView getTipsView() {
        return tipsView;
    }

    @Override
    public String getDefaultTextColor() {
        return OnThemeChangedListener.DefaultImpls.getDefaultTextColor(this);
    }

    @Override
    public void onIconStyleChanged(String style) {
        OnThemeChangedListener.DefaultImpls.onIconStyleChanged(this, style);
    }

    @Override
    public void onTextColorChanged(String color) {
        // An empty or null color falls back to the footer color resource, not to the interface's
        // default color string.
        if (TextUtils.isEmpty(color)) {
            tipsView.setTextColor(ContextCompat.getColor(tipsView.getContext(), R.color.home_adapter_footer_text_color));
        } else {
            // A non-empty theme color string is turned into a color int by ThemeUtil before it is
            // applied.
            int parseColorSafely = ThemeUtil.INSTANCE.parseColorSafely(color);
            tipsView.setTextColor(parseColorSafely);
        }
    }
}
