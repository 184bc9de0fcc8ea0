/*
 * Shows the bookable service times for one outlet so a reservation time can be changed. onCreate
 * looks up the views first and then reads the username and outlet id from the intent. It then
 * sends a QueryServiceTimesProtocol request whose result comes back through ServiceTimesCallback
 * into onServiceTimesResult. A successful result fills the date/time grid, and choosing a time
 * reports through TimeSelectListener.
 */
package com.platform.usercenter.vip.service.reserve;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.QueryServiceTimesProtocol;

import java.util.List;

public class ServiceReserveChangeTimeActivity extends BaseCommonActivity {
   private WidgetDateWeekShow timeGrid;

   private String username;

   NetStatusErrorView errorView;

   /**
    * Forwards the outlet id unchanged to loadServiceTimes, used by ChangeTimeClickListener to
    * retry.
    */
   static void access$3300(ServiceReserveChangeTimeActivity activity, long siteId) {
      activity.loadServiceTimes(siteId);
   }

   /**
    * Needs errorView already set, which is why onCreate calls initView first. A missing username
    * shows a not-logged-in toast and finishes the activity. A site id of 0 or less, the default
    * when the extra is absent, also finishes it.
    */
   private void initData() {
      username = getIntent().getStringExtra("activity_extra_key_username");
      if (TextUtils.isEmpty(username)) {
         CustomToast.showToast(this, R.string.error_of_unlogin);
         finish();
      }
      long siteId = getIntent().getLongExtra("extra_reserve_change_time_sid", 0L);
      if (siteId > 0) {
         errorView.setOnClickListener(new ChangeTimeClickListener(this, siteId));
         loadServiceTimes(siteId);
      } else {
         finish();
      }
   }

   private void initView() {
      timeGrid = (WidgetDateWeekShow) Views.findViewById(this, R.id.reserve_time_choose_time_grid);
      errorView = (NetStatusErrorView) Views.findViewById(this, R.id.error_loading_view);
   }

   private WidgetDateWeekShow.OnTimeSelectedListener createTimeSelectListener() {
      return new TimeSelectListener(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_reserve_change_time);
      initView();
      initData();
   }

   @Override
   protected void handlerServerMessage(Message msg) {
   }

   /**
    * Cancelling the pending request closes the screen instead of leaving it empty.
    */
   @Override
   protected void onTaskCancel(int requestHashCode) {
      super.onTaskCancel(requestHashCode);
      finish();
   }

   /**
    * The token is looked up locally from the username. The request is tagged with this activity's
    * hashCode.
    */
   void loadServiceTimes(long siteId) {
      QueryServiceTimesProtocol.ServiceTimeParam param = new QueryServiceTimesProtocol.ServiceTimeParam();
      param.token = NewDBHandlerHelper.getTokenByName(username);
      param.siteId = siteId;

      ServiceTimesCallback callback = new ServiceTimesCallback(this);
      new QueryServiceTimesProtocol().sendPostRequest(hashCode(), param, callback);
      // Shows the loading state on the error view while the request runs.
      errorView.showLoading();
   }

   protected void onServiceTimesResult(
         QueryServiceTimesProtocol.ServiceTimesResult serviceTimesResult) {
      hideLoadingDialog();
      // A null result is ignored after hiding the dialog.
      if (serviceTimesResult == null) {
         return;
      }
      int result = serviceTimesResult.getResult();
      // Code 1001 shows the times, 5007 shows the server's message in the error view, and any
      // other code goes to clientErrorStutas with the username.
      if (result == 1001) {
         errorView.showContent();
         showServiceTimes(serviceTimesResult.getData());
      } else if (result == 5007) {
         errorView.showErrorMessage(serviceTimesResult.getResultMsg());
      } else {
         clientErrorStutas(serviceTimesResult, username);
      }
   }

   private void showServiceTimes(List<QueryServiceTimesProtocol.ServiceTimeEntity> timeEntities) {
      // An empty list leaves the grid unset, so no listener is attached.
      if (Utilities.isNullOrEmpty(timeEntities)) {
         return;
      }
      timeGrid.setData(timeEntities, createTimeSelectListener());
   }

}
