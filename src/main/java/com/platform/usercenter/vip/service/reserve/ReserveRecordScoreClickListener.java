/*
 * Opens the scoring screen for one row. It marks the row as selected in the adapter, then passes
 * the record as JSON under the same extra key the detail listener uses and starts the screen with
 * request code 11.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;

class ReserveRecordScoreClickListener implements View.OnClickListener {
   final ReserveRecordAdapter adapter;

   final GetReserveListProtocol.RecordItem item;

   final int position;

   ReserveRecordScoreClickListener(ReserveRecordAdapter adapter, GetReserveListProtocol.RecordItem item, int position) {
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
      // Lets getSelectedItem and updateItem target this row once scoring returns.
      adapter.selectedPosition = position;
      Intent intent = new Intent(adapter.activity, ServiceReserveScoreActivity.class);
      intent.putExtra("key_extra_reserve_record_entity", GsonUtil.toJson2(item));
      adapter.activity.startActivityForResult(intent, 11);
   }
}
