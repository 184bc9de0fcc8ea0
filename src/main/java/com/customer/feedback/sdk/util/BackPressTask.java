/*
 * Calls onBackPressed on the holder's activity, read when run rather than when constructed.
 */
package com.customer.feedback.sdk.util;

class BackPressTask implements Runnable
{
  final ActivityHolder holder;
  
  BackPressTask(ActivityHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public void run()
  {
    this.holder.activity.onBackPressed();
  }
}
