/*
 * Gets the device DUID from the imported ID SDK and hands it to the callback. Both happen on
 * whichever thread executes this runnable.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;

import com.heytap.openid.sdk.HeytapIDSDK;

final class DuidFetcher
  implements Runnable
{
  final DeviceIdUtil.Callback callback;
  final Context context;
  
  DuidFetcher(DeviceIdUtil.Callback callback, Context context)
  {
    this.callback = callback;
    this.context = context;
  }
  
  @Override
  public void run()
  {
    callback.onResult(HeytapIDSDK.getDUID(context));
  }
}
