/*
 * Connects the list's load-more trigger to ServiceReserveRecordActivity.loadRecords, so scrolling
 * to the end requests the next page.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.newcommon.widget.LoadMoreListView;

class ServiceReserveRecordRefreshListener implements LoadMoreListView.OnLoadMoreListener {
   final ServiceReserveRecordActivity activity;

   ServiceReserveRecordRefreshListener(ServiceReserveRecordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore() {
      activity.loadRecords();
   }
}
