package com.torlevex.usercenter.api.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 应用差异升级
 */
public interface IAppDiffProvider extends IProvider {


    /**
     * 提供监听和获取令牌
     */
    public interface DiffCallback {

        /**
         * 获取本地Token
         *
         * @return 返回当前的TOKEN
         */
        String getToken();

        /**
         * 通知业务，升级结束
         */
        void onDiffFinished();
    }

    /**
     * 开始差异升级
     *
     * @param activity 本地应用
     * @param pkgName  包名
     * @param callback 回调
     */
    void startAppDiff(Activity activity, String pkgName, DiffCallback callback);
}
