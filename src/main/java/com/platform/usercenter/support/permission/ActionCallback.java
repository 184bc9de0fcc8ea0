package com.platform.usercenter.support.permission;

/**
 * @Description 操作回调
 */
public interface ActionCallback {

    /**
     * 操作执行
     */
    void onAction();
}
