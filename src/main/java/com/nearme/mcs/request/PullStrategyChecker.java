/*
 * Reports whether the current time has reached the strategy time stored in McsConfig.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.util.McsConfig;

final class PullStrategyChecker {
   public boolean isPullDue() {
      return System.currentTimeMillis() >= McsConfig.getStrategyDateTime();
   }
}
