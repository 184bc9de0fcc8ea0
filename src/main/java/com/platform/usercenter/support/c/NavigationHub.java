package com.platform.usercenter.support.c;

import android.app.Activity;

import com.nearme.aidl.UserEntity;

public class NavigationHub implements GuideNavigationListener {
    /**
     * Created eagerly at class load. The launcher stays null until setLauncher, and launch is
     * ignored until then.
     */
    private static NavigationHub instance = new NavigationHub();

    private GuideNavigationListener launcher;

    public static NavigationHub getInstance() {
        return instance;
    }

    public void setLauncher(GuideNavigationListener launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Activity activity, UserEntity userEntity, NavigationTarget target) {
        if (launcher != null) {
            launcher.launch(activity, userEntity, target);
        }
    }
}
