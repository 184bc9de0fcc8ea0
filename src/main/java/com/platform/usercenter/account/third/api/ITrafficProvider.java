/*
 * ARouter provider contract for traffic login: hasTrafficLogin reports whether trafficLogin may be
 * started, and the login outcome arrives as LiveData.
 */
package com.platform.usercenter.account.third.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface ITrafficProvider extends IProvider {
    String CM = "";
    String CT = "";
    String CU = "";
    String UN = "";

    /**
     * 是否可以进行上行流量登录
     */
    boolean hasTrafficLogin();

    /**
     * 开始登录
     */
    LiveData<Resource<String>> trafficLogin();

    /**
     * Holds the same four operator constants as the interface so they can also be read through the
     * single COMPANION instance.
     */
    final class Companion {
        public static final String CT = "";
        public static final String CU = "";
        public static final String CM = "";
        public static final String UN = "";
        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }

    Companion COMPANION = Companion.INSTANCE;

    final class DefaultImpls {
        /** 是否能进行上行流量登录 */
        public static boolean hasTrafficLogin(ITrafficProvider $this) {
            // Ignores the provider passed in and always answers true.
            return true;
        }
    }

}
