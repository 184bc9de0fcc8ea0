/*
 * Holds app-wide action strings and package names that are worked out once, when the class loads.
 * The static fields call helpers that pick a value by one of two tests: whether the running
 * package matches the environment's target package, or whether a given package is installed.
 * Several helpers return strings passed through AppEnvUtil.decode instead of literals.
 */
package com.platform.usercenter.vip.utils;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.config.AppIntentConfig;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.base.PackageUtils;

public class VIPConstant {

    /**
     * The static initializer reads AppContext.context here and in the helpers below, so the
     * context must be set before anything touches this class.
     */
    public static final String PACKAGE_NAME = AppContext.context.getPackageName();

    public static final String LOGIN_ACTION = getLoginAction();

    public static final String LOGOUT_ACTION = getLogoutAction();

    /**
     * If the second package is installed, it is used. Otherwise the value comes from
     * getCloudPackage, which checks that same package first.
     */
    public static final String CLOUD_PACKAGE = choosePackage(getCloudPackage(), "com.heytap.cloud");

    /**
     * The pay action is the app code from AppEnvUtil with "_PAY" appended.
     */
    public static final String PAY_ACTION = AppEnvUtil.getAppCode() + "_PAY";

    /** Loads this class, which sets the constants above. */
    public static void init() {
    }

    public static String getLoginAction() {
        // On a package mismatch, the login action comes from AppIntentConfig; otherwise the fixed
        // receiver action literal is used.
        return isPackageMismatch() ? AppIntentConfig.getLoginAction() : "com.usercenter.action.receiver.account_login";
    }

    public static String getLogoutAction() {
        return isPackageMismatch() ? AppEnvUtil.decode("kge&gxxg&}{mzkmf|mz&ikkg}f|Wdgog}|") : "com.heytap.usercenter.account_logout";

    }

    public static String getCloudPackage() {
        return PackageUtils.isPackageInstalled(AppContext.context, "com.heytap.cloud") ? "com.heytap.cloud" : AppEnvUtil.decode("kge&kgdgzg{&kdg}l");
    }


    public static String getCloudLoginAction() {
        return AppEnvUtil.decode("gxxg&xmzea{{agf&GXXGWKGEXGFMF\\W[INM");
    }

    public static String getAccountChangeAction() {
        return AppEnvUtil.decode("gxxg&}{mkmf|mz&af|mf|&ik|agf&kzmla|{&{aof");
    }

    /**
     * Returns newPackage only when it is installed, and otherwise returns defaultPackage without
     * checking whether that one is installed.
     */
    public static String choosePackage(String defaultPackage, String newPackage) {
        return PackageUtils.isPackageInstalled(AppContext.context, newPackage) ? newPackage : defaultPackage;
    }

    public static String getFamilyShareAction() {
        return PackageUtils.isPackageInstalled(AppContext.context, "com.heytap.cloud") ? "com.heytap.cloud.action.FAMILY_SHARE" : AppEnvUtil.decode("kge&kgdgzg{&kdg}l&ik|agf&NIEADQW[@IZM");
    }

    public static String getHomeAction() {
        return AppEnvUtil.decode("kge&gxxg&}{mkmf|mz&ik|agfWx}{`&{mz~akm");
    }

    /**
     * 判断包名的使用是否对应
     *
     * @return boolean true 不对应, false 对应
     */
    public static boolean isPackageMismatch() {
        return !AppEnvUtil.getTargetPackageName().equals(AppContext.context.getPackageName());
    }

    /**
     * 业务侧节点
     */
    @Keep
    public interface AppRedDotNodeId {
        String TAB_HOME = "HomeTab";
        String TAB_VIP = "VipTab";
        String TAB_MALL = "MallTab";
        String TAB_SERVER = "ServerTab";
        String TAB_SALE_SERVER = "AfterSaleServerTab";
        String TAB_OVERSEA_VIP = "OverseaVipTab";
        String TAB_MINE = "MineTab";
        String TAB_CREDIT = "CreditTab";

    }

}
