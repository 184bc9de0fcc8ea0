/*
 * Routes guide navigation requests by target into CloudGuideActivity. Each branch builds a fresh
 * CloudGuideFurtureTask and launches with false as the last argument.
 */
package com.platform.usercenter.open.cloud;

import android.app.Activity;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.open.CloudGuideFurtureTask;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.guide.GuideNavigationListener;

public class CloudGuideNavigator implements GuideNavigationListener {

  /**
   * Created eagerly and holds no per-call state, so one shared instance serves every caller.
   */
  private static final CloudGuideNavigator instance = new CloudGuideNavigator();

  public static CloudGuideNavigator getInstance() {
    return instance;
  }

  @Override
  public void navigate(Activity activity, UserEntity entity, NavigationTarget type) {
    // The out-of-app entry carries the user entity, this app's package name as the callback
    // target, and a cloud group callback flag. It sets no next page tag.
    if (type == NavigationTarget.OUTAPP) {
      CloudGuideFurtureTask task = new CloudGuideFurtureTask();
      task.userEntity = entity;
      task.callbackPkg = AppInfoManager.getInstance().getPackageName();
      task.needCallbackCloudGroup = true;
      CloudGuideActivity.launch(activity, task, false);
      return;
    }
    if (type == NavigationTarget.VIP) {
      CloudGuideFurtureTask task = new CloudGuideFurtureTask();
      task.nextPageTag = "NEXT_PAGE_VIPMAIN";
      CloudGuideActivity.launch(activity, task, false);
      return;
    }
    // Any other target, including null, falls through to the settings page.
    CloudGuideFurtureTask task = new CloudGuideFurtureTask();
    task.nextPageTag = "NEXT_PAGE_SETTING";
    CloudGuideActivity.launch(activity, task, false);
  }
}
