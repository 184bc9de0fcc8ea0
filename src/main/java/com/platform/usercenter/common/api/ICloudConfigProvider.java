/*
 * ARouter provider contract for cloud configuration: one call sets it up from a context, and three
 * calls refresh all, key-value or domain-score data.
 */
package com.platform.usercenter.common.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICloudConfigProvider extends IProvider {
    /**
     *  初始化cloudConfig
     */
    void initCloudConfig(Context application);

    /**
     * 更新所有云控配置
     */
    void updateConfig();

    /**
     * 更新key-value类型的数据
     */
    void updateKeyValueConfig();

    void updateDomainScoreList();
}
