package com.platform.usercenter.support.guide;

import android.app.Activity;

import com.nearme.aidl.UserEntity;

/**
 * 导流入口管理
 * 根据不同的类型进行导流跳转
 */
public interface GuideNavigationListener {

    /**
     * Passed to the launcher unchanged; the implementation decides where each target leads.
     */
    enum NavigationTarget {
        SETTINGS, VIP, OUTAPP
    }

    /**
     * 从当前获取跳转到某个页面
     *
     * @param activity
     * @param userEntity
     * @param target     跳转目标
     */
    void navigate(Activity activity, UserEntity userEntity, NavigationTarget target);
}
