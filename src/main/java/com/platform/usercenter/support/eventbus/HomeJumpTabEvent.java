/*
 * Event naming the home tab to switch to by its tabType string, stored as given and replaceable
 * through setTabType.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * <pre>
 *     desc   : 跳转指定tab事件
 * </pre>
 */
@Keep
public class HomeJumpTabEvent {
    private String tabType;

    public HomeJumpTabEvent(String tabType) {
        this.tabType = tabType;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
