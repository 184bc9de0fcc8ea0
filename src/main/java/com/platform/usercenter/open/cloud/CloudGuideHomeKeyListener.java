/*
 * Forwards a home key press to the owning CloudGuideActivity, which then finishes by calling
 * finishWithBroadcast with true.
 */
package com.platform.usercenter.open.cloud;

import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;

class CloudGuideHomeKeyListener implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {

  final CloudGuideActivity activity;

  CloudGuideHomeKeyListener(CloudGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHomeKeyPress() {
    activity.finishWithBroadcast(true);
  }
}
