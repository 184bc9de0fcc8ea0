/*
 * Clears the row highlight set by the long press whenever the delete popup closes, whether through
 * the delete button or any other dismissal. The holder is reached through the long-click listener
 * that created this listener.
 */
package com.platform.usercenter.msgcenter.adapter;

import android.widget.PopupWindow;
import com.platform.usercenter.msgcenter.viewholder.MessageTextOnlyViewHolder;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ItemLongClickListener longClickListener;

    PopupDismissListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onDismiss() {
        ((MessageTextOnlyViewHolder) longClickListener.viewHolder).setHighlighted(false);
    }
}
