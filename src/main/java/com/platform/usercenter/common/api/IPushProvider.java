/*
 * ARouter provider contract that initialises push messaging from a context and returns its
 * register ID.
 */
package com.platform.usercenter.common.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 推送接口
 */
public interface IPushProvider extends IProvider {
    /**
     * 初始化mcs
     */
    void initMcs(Context application);
    String getRegisterID();
}
