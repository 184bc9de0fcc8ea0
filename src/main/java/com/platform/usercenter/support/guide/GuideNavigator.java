/*
 * Forwards navigation to a listener installed later through setLauncher, so callers can reach the
 * navigator before it is wired; each call goes to whichever launcher was set last.
 */
package com.platform.usercenter.support.guide;

import android.app.Activity;

import com.nearme.aidl.UserEntity;

public class GuideNavigator implements GuideNavigationListener {
    /**
     * Created eagerly at class load. The launcher stays null until setLauncher, and navigate is
     * ignored until then.
     */
    private static GuideNavigator instance = new GuideNavigator();

    /**
     * Replaced by each setLauncher call; setting null stops navigation again.
     */
    private GuideNavigationListener launcher;

    public static GuideNavigator getInstance() {
        return instance;
    }

    public void setLauncher(GuideNavigationListener launcher) {
        this.launcher = launcher;
    }

    @Override
    public void navigate(Activity activity, UserEntity userEntity, NavigationTarget target) {
        if (launcher != null) {
            launcher.navigate(activity, userEntity, target);
        }
    }
}
