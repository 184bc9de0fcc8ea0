/*
 * ARouter provider contract for upgrade checks, manual from a context or automatic from an
 * activity, each taking a UI type string.
 */
package com.platform.usercenter.common.api;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUpgradeProvider extends IProvider {

    /**
     * 手动检查升级
     */
    void checkUpgradeManual(final Context context, String uiType);

    /**
     * 自动检查升级
     */
    void checkUpgradeAuto(final Activity activity, String uiType);



}
