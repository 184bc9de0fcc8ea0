/*
 * Handles a tap on a day cell in WidgetDateWeekShow. A day is selected only when its entity exists
 * and has at least one time slot, so days with no slots ignore taps.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.vip.service.reserve.parse.QueryServiceTimesProtocol;

class ServiceTimeClickListener implements View.OnClickListener {
   final WidgetDateWeekShow show;

   final QueryServiceTimesProtocol.ServiceTimeEntity entity;

   final TextView timeView;

   ServiceTimeClickListener(WidgetDateWeekShow show, QueryServiceTimesProtocol.ServiceTimeEntity entity, TextView timeView) {
      this.show = show;
      this.entity = entity;
      this.timeView = timeView;
   }

   @Override
   public void onClick(View v) {
      if (entity != null && !Utilities.isNullOrEmpty(entity.getTimes())) {
         // Passes the tapped TextView along with the day so the widget can mark that cell.
         show.selectDay(entity, timeView);
      }
   }
}
