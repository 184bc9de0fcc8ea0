package com.platform.usercenter.open.cloud;

import com.platform.usercenter.BaseApplication;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;

final class CloudGuideShowTask implements Runnable {
  @Override
  public void run() {
    CloudGuideOperateControl operateControl =
        new CloudGuideOperateControl(BaseApplication.appContext, null);
    // A throwaway control is created, used for one notification, then released.
    CloudGuideOperateControl.notifyCloudGuideShow(BaseApplication.appContext, false, operateControl);
    operateControl.onDestory(BaseApplication.appContext);
  }
}
