/*
 * Handles a tap on the delete entry of a message's long-press popup by asking the adapter to
 * delete the row at the holder's current position, then closing the popup if it is still open.
 */
package com.platform.usercenter.msgcenter.adapter;

import android.view.View;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.color.widget.ColorPopupWindow;

class DeleteClickListener implements View.OnClickListener {
    final ItemLongClickListener longClickListener;
    final ColorPopupWindow popupWindow;

    DeleteClickListener(ItemLongClickListener longClickListener, ColorPopupWindow popupWindow) {
        this.longClickListener = longClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        UCLogUtil.d("delete single message");
        // The position is read at tap time, not when the popup opened. A holder that is no longer
        // laid out gives -1, which deleteMessage ignores.
        longClickListener.adapter.deleteMessage(longClickListener.viewHolder.getLayoutPosition());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
