package com.platform.usercenter.ultro.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 家人共享
 */
public interface IFamilyShareService extends IProvider {
    /**
     * 打开家人共享
     */
    void openFamilyShare();
}
