package com.platform.usercenter.msgcenter.adapter;

import com.heytap.nearx.theme1.color.support.v7.widget.BasePopupWindow;
import com.platform.usercenter.msgcenter.viewholder.MessageTextOnlyViewHolder;

/**
 * Clears the row highlight when the delete popup closes, however it closes.
 */
class PopupDismissListener implements BasePopupWindow.a_2 {
    final ItemLongClickListener longClickListener;

    PopupDismissListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onDismiss() {
        ((MessageTextOnlyViewHolder) longClickListener.viewHolder).setHighlighted(false);
    }
}
