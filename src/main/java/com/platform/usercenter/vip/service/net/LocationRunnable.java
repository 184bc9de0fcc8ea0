/*
 * Delivers a location fix to the route-plan activity after the listener's delay, and drops it if
 * that activity is already finishing by the time the runnable runs.
 */
package com.platform.usercenter.vip.service.net;

import com.platform.usercenter.support.network.LocationInfoEntity;

class LocationRunnable implements Runnable {
   final ServiceNetRoutePlanLocationListener owner;

   final LocationInfoEntity location;

   LocationRunnable(ServiceNetRoutePlanLocationListener owner, LocationInfoEntity location) {
      this.owner = owner;
      this.location = location;
   }

   @Override
   public void run() {
      if (!owner.activity.isFinishing()) {
         owner.activity.onLocationReceived(location);
      }
   }
}
