package com.platform.usercenter.messagebox;

import android.view.View;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Click handler for a message row's ignore button. It reports a statistics event, removes the
 * message through the adapter, and stores the current time in app preferences as the last ignore
 * time.
 */
class IgnoreClickListener implements View.OnClickListener {

    final MessageBoxActivity.MessageAdapter adapter;
    final MessageEntity entity;

    IgnoreClickListener(MessageBoxActivity.MessageAdapter adapter,MessageEntity entity){
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {

        // Uses the same category and event ids as OpenMessageListener; only the action value,
        // "ignore" here and "detail" there, tells the two clicks apart.
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("103");
        builder.setEventId("103001");
        builder.putInfo(StatisticsHelper.KEY_COMMON, StatisticsHelper.getCommonValue());
        builder.putInfo(StatisticsHelper.KEY_TAG, entity.tag);
        builder.putInfo(StatisticsHelper.KEY_ACTION, "ignore");
        builder.send();
        UCLogUtil.d("statistics 103001");


        // deleteEntity only queues a MarkReadTask on the work handler, so the row disappears after
        // the background reload, not at the moment of the click.
        adapter.deleteEntity(entity);
        AppPreferences.setMessageIgnoreTime(adapter.activity.mContext,System.currentTimeMillis());
    }
}
