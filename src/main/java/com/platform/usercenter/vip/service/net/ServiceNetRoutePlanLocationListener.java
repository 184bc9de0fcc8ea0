/*
 * Receives location results for ServiceNetRoutePlanActivity and does not hand them over at once.
 * Each result is wrapped in a LocationRunnable and posted on the activity's handler, and that
 * runnable checks the activity is still alive before passing the location on.
 */
package com.platform.usercenter.vip.service.net;

import com.platform.usercenter.support.b.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;

class ServiceNetRoutePlanLocationListener implements LocationCallback {
   final ServiceNetRoutePlanActivity activity;

   ServiceNetRoutePlanLocationListener(ServiceNetRoutePlanActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLocationResult(final LocationInfoEntity location) {
      // Handle the location a second later, once the activity has settled
      ((BaseCommonActivity)activity).mHandler.postDelayed(new LocationRunnable(this, location), 1000L);
   }
}
