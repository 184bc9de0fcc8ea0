/*
 * Handles a tap on a time slot in WidgetDateWeekShow's time list. It combines the adapter's
 * current date and week with the tapped time into a ReCommendTime and reports it to the widget's
 * OnTimeSelectedListener.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

import com.platform.usercenter.vip.service.reserve.parse.GetReserveFormProtocol;
import com.platform.usercenter.vip.service.reserve.parse.QueryServiceTimesProtocol;

class ServiceTimeItemClickListener implements View.OnClickListener {
   final WidgetDateWeekShow.TimeAdapter holder;

   final QueryServiceTimesProtocol.ServiceTime time;

   ServiceTimeItemClickListener(WidgetDateWeekShow.TimeAdapter holder, QueryServiceTimesProtocol.ServiceTime time) {
      this.holder = holder;
      this.time = time;
   }

   @Override
   public void onClick(View v) {
      if (time == null) {
         return;
      }
      // Without a registered listener, the tap has no effect.
      if (holder.widget.listener != null) {
         GetReserveFormProtocol.ReCommendTime reCommendTime = new GetReserveFormProtocol.ReCommendTime();
         // Date and week come from the adapter, not the slot, so they reflect the day the adapter
         // is showing when the tap happens.
         reCommendTime.setDate(holder.date);
         reCommendTime.setWeek(holder.week);
         reCommendTime.setTime(time);
         holder.widget.listener.onTimeSelected(reCommendTime);
      }
   }
}
