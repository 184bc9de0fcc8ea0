package app.upgrade;

import app.upgrade.info.UpgradeInfo;

/**
 * 应用升级检测监听器，业务方在使用该提供库时，需要新建一个类实现该监听器接口。
 */
public interface UpgradeCheckListener {

    /**
     * 升级检测开始
     * @param type 升级的类型
     */
    void onStartCheck(int type);

    /**
     * 升级结束
     * @param type 升级的类型
     * @param hasNewVersion 是否有新版本
     * @param newUpgradeInfo 升级检测结果，如果没有新版本返回null
     */
    void onCompleteCheck(int type, boolean hasNewVersion, UpgradeInfo newUpgradeInfo);

    /**
     * 升级检测错误
     * @param type 升级类型
     * @param code 错误码
     */
    void onCheckError(int type, int code);
}
