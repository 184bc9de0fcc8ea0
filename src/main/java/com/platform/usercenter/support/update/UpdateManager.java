/*
 * Chooses how the app checks for its own upgrade. It uses the SAU self-update agent when that is
 * supported and a market upgrade was not requested, otherwise an externally supplied
 * UpdateCallback. The single instance holds that delegate, so setDelegate must run before any path
 * reaches checkUpgradeAuto.
 */
package com.platform.usercenter.support.update;

import android.content.Context;
import android.os.Environment;

import com.heytap.sauaar.client.SauSelfUpdateAgent;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.data.R;

/**
 * @Description: 升级接口集中类
 */
public class UpdateManager implements UpdateCallback {

    private UpdateCallback delegate;

    public static UpdateManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setDelegate(UpdateCallback delegate) {
        //提供给外部给予升级的实现类。
        this.delegate = delegate;
    }

    @Override
    public void checkUpgradeAuto(Context context, String path) {
        checkDelegate();
        delegate.checkUpgradeAuto(context, path);
    }

    private UpdateManager() {
    }

    public void checkDelegate() {
        if (delegate == null) {
        }
    }

    /**
     * 调用升级能力
     *
     * @param context          上下文
     * @param isUpgradeByMarket 是否是商店升级
     */
    public void checkUpdate(Context context, boolean isUpgradeByMarket) {
        SauSelfUpdateAgent sauHelper = new SauSelfUpdateAgent.SauSelfUpdateBuilder(context, R.style.Theme_ColorSupport_Dialog_Alert).build();
        boolean sauUpdate = sauHelper.isSupportSau();
        UCLogUtil.i("support sauUpdate result = " + sauUpdate + " , isUpgradeByMarket = " + isUpgradeByMarket);

        // Example: isUpgradeByMarket true always takes the delegate route even when SAU is
        // supported; false with SAU unsupported also falls through to it.
        if (!isUpgradeByMarket && sauUpdate) {
            /**-----------------sau 升级-----------------*/
            sauHelper.sauCheckSelfUpdate();
            /**-----------------sau 升级--End----------------*/
        } else {
            /**-----------------系统市场升级-----------------*/
            checkUpgradeAuto(context.getApplicationContext(), Environment.getExternalStorageDirectory() + "/ColorOS/.UserCenter");
            /**-----------------系统市场升级---END--------------*/
        }
    }

    /**
     * Holder class defers creating the instance until getInstance first runs, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        private static UpdateManager instance = new UpdateManager();
    }
}
