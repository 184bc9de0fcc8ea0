/*
 * Holds the string constants that name the JavaScript API methods, plus the product tag PRODUCT.
 * Each executor's @JsApi annotation pairs PRODUCT with one of these method names, as
 * AppInstalledExecutor does with IS_PACKAGE_INSTALLED and GetTokenExecutor does with GET_TOKEN.
 */
package com.heytap.vip.webview.js;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface VipCommonApiMethod {

    //=======================H5-客户端===============================

    /**
     * 必要参数 产品标识
     */
    String PRODUCT = "vip";

    /**
     * getClientContext 获取设备信息
     */
    String GET_CLIENT_CONTEXT = "getClientContext";
    /**
     * 获取Token
     */
    String GET_TOKEN = "getToken";

    /**
     * 获取Header
     */
    String GET_HEADER_JSON = "getHeaderJson";


    /**
     * 统计上报
     */
    String STATISTICS = "statisticsDCS";


    /**
     * 拉起支付
     */
    String PAY_TASK = "nativePay";

    /**
     * 打印Log(H5打印Log到Android)
     */
    String JS_LOG = "printLog";

    /**
     * 通知客户端显示登陆页面
     */
    String SHOW_LOGIN = "showLogin";

    String START_SMS_CODE = "onStartSmsCode";

    /**
     * 设置标题
     */
    String SET_TITLE = "setTitle";


    //=======================浏览器相关API===============================

    /**
     * 关闭当前 webview
     */
    String CLOSE = "close";

    /**
     * 设置WebView配置
     */
    String SET_PAGE_CONFIG = "setPageConfig";


    /**
     * 启动Activity
     */
    String LAUNCH_ACTIVITY = "launchActivity";

    /**
     * 复制代码
     */
    String COPY_CODE = "copyCode";

    /**
     * 判断应用是否安装
     */
    String IS_PACKAGE_INSTALLED = "isPackageInstalled";


    /**
     *  负一屏服务
     */
    String ASSISTANT_SCREEN_APP = "assistantScreenApp";

    /**
     *  直接打开Activity
     */
    String OPEN_ACTIVITY = "startActivity";


    /**
     * 请求账户所在国家
     */
    String REQUEST_ACCOUNT_COUNTRY = "reqAccountCountry";


    /**
     * 是否支持账户所在国家
     */
    String SUPPORT_COUNTRY = "isSupportAccountCountry";

    String PASSTHROUGH_COMMUNICATION = "passthroughCommunication";
}
