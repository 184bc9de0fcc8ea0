/*
 * Runnable that notifies the cloud guide control, through the application context, that the guide
 * was shown.
 */
package com.platform.usercenter.open.cloud;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;

final class CloudGuideShowTask implements Runnable {
  @Override
  public void run() {
    CloudGuideOperateControl operateControl =
        new CloudGuideOperateControl(BaseApp.mContext, null);
    CloudGuideOperateControl.notifyCloudGuideShow(BaseApp.mContext, false, operateControl);
    // The control lives only for this one notification and is released right after it.
    operateControl.onDestory(BaseApp.mContext);
  }
}
