/*
 * Opens the reservation detail screen for one row. It first logs statistics event 43401 and marks
 * the row as selected in the adapter. Then it passes the record as JSON and starts the screen with
 * request code 10.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;

class ReserveRecordDetailClickListener implements View.OnClickListener {
   final ReserveRecordAdapter adapter;

   final GetReserveListProtocol.RecordItem item;

   final int position;

   ReserveRecordDetailClickListener(ReserveRecordAdapter adapter, GetReserveListProtocol.RecordItem item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      final GetReserveListProtocol.RecordItem recordItem = item;
      if (recordItem == null) {
         return;
      }
      StatisticsHelper.onEvent("43401");
      // Set before launching so the adapter can find this row when the detail screen returns.
      adapter.selectedPosition = position;
      Intent intent = new Intent(adapter.activity, ServiceReservePercentDetailActivity.class);
      // The record is sent as a JSON string under key_extra_reserve_record_entity, not as a
      // Parcelable.
      intent.putExtra("key_extra_reserve_record_entity", GsonUtil.toJson2(item));
      adapter.activity.startActivityForResult(intent, 10);
   }
}
