/*
 * ARouter provider contract with a single call to upload logs.
 */
package com.platform.usercenter.common.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUploadLogProvider extends IProvider {
    /**
     * 上送日志
     */
    void upload();
}
