/*
 * A long press on a message row highlights the row and opens a delete popup anchored to it. The
 * popup's delete button is handled by DeleteClickListener, and its dismissal goes to
 * PopupDismissListener, which clears the highlight again.
 */
package com.platform.usercenter.msgcenter.adapter;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.msgcenter.viewholder.BaseVH;
import com.platform.usercenter.msgcenter.viewholder.MessageTextOnlyViewHolder;
import com.platform.usercenter.support.color.widget.ColorPopupWindow;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseVH viewHolder;
    final MessageCenterAdapter adapter;

    ItemLongClickListener(MessageCenterAdapter adapter, BaseVH holder) {
        this.adapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        ((MessageTextOnlyViewHolder) viewHolder).setHighlighted(true);

        ColorPopupWindow popupWindow = new ColorPopupWindow(adapter.context).setContentLayout(R.layout.popup_delete_message);
        popupWindow
                .setClickListener(R.id.tv_delete, new DeleteClickListener(this, popupWindow))
                .setDismissListener(new PopupDismissListener(this))
                .show(viewHolder.itemView);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
