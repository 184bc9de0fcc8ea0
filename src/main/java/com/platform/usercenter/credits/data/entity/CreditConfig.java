/*
 * Holds the package names whose reminders link to credit details.
 */
package com.platform.usercenter.credits.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CreditConfig {
    /**
     * 需要链接到积分详情的白名单
     */
    public List<String> remindPkgWhiteList;
}
