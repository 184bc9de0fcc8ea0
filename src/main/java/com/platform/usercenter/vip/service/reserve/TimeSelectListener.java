package com.platform.usercenter.vip.service.reserve;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveFormProtocol;

/**
 * Handles time slot selection from the widget:
 * packages the selected recommend time as JSON, sets result and finishes activity.
 */
class TimeSelectListener implements WidgetDateWeekShow.OnTimeSelectedListener{
    final ServiceReserveChangeTimeActivity activity;

    TimeSelectListener(ServiceReserveChangeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(GetReserveFormProtocol.ReCommendTime recommendTime) {
        // A null selection is ignored and the page stays open, so the caller gets no result.
        if (recommendTime == null) {
            return;
        }
        Intent resultIntent = new Intent();
        // The slot travels as a JSON string under this key; the receiving screen must use the same
        // key and parse the same type.
        resultIntent.putExtra("extra_reserve_change_time",
                GsonUtil.toJson2(recommendTime));
        // The result has to be set before finish() or the caller would receive RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
