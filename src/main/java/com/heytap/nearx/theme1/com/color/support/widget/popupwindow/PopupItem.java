/*
 * Holds one popup row's data: its title, its enabled flag and an optional icon drawable. Neither
 * constructor sets iconResId, so it stays 0, and the two-argument constructor makes an item with
 * no icon.
 */
package com.heytap.nearx.theme1.com.color.support.widget.popupwindow;

import android.graphics.drawable.Drawable;

public class PopupItem {
    private Drawable iconDrawable;

    private int iconResId;

    private String title;

    private boolean enabled;

    public PopupItem(String title, boolean enabled) {
        this(null, title, enabled);
    }

    public PopupItem(Drawable iconDrawable, String title, boolean enabled) {
        this.iconDrawable = iconDrawable;
        this.title = title;
        this.enabled = enabled;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
