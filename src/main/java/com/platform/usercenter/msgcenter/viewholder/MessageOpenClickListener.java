/*
 * Click handler for a message's "more" control. It opens the message's link info, if any, using
 * the holder's context. It then commits a statistics event with a fixed log tag and event id,
 * carrying the IMEI, the current time, the message id and the ssoid.
 */
package com.platform.usercenter.msgcenter.viewholder;

import android.view.View;

import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceContext;

class MessageOpenClickListener implements View.OnClickListener {

    final MessageTextOnlyViewHolder holder;
    final MessageItem item;

    MessageOpenClickListener(MessageTextOnlyViewHolder holder, MessageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A message without link info is still reported; only the open step is skipped.
        if (null != item.getMessageEntity().linkInfo) {
            item.getMessageEntity().linkInfo.open(holder.context);
        }
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setLogTag("105");
        builder.setEventId("105102");
        builder.putExtra(StatisticsHelper.imeiKey, DeviceContext.getInstance(holder.context).getImei1());
        builder.putExtra(StatisticsHelper.timestampKey, String.valueOf(System.currentTimeMillis()));
        builder.putExtra("messageId", item.messageEntity.msgId);
        // With no stored account the ssoid extra is still put, blank, so the event is committed on
        // both branches.
        if (NewDBHandlerHelper.checkHasAccount()) {
            DBAccountEntity acc = NewDBHandlerHelper.getDefaultAccount();
            builder.putExtra(StatisticsHelper.ssoidKey, acc.ssoid);
            builder.commit();
        } else {
            builder.putExtra(StatisticsHelper.ssoidKey, "");
            builder.commit();
        }
    }
}
