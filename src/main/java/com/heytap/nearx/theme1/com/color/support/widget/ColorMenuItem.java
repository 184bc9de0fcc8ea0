/*
 * Holds one menu entry's icon, title text and click callback as plain mutable fields with getters
 * and setters. The constructor is protected, so instances come from subclasses or this package.
 * The nested listener is told the clicked position rather than the item itself.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.graphics.drawable.Drawable;

/**
 * @hide
 */
public class ColorMenuItem {


    /**
     * 图标
     */
    private Drawable icon;

    /**
     * 文案
     */
    private String title;

    /**
     * 点击事件回调
     */
    private OnItemClickListener itemClickListener;

    protected ColorMenuItem() {
    }

    public Drawable getIcon() {
        return icon;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Callback for an item click; the int is a position index, not a reference to this item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
