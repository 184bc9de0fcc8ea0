/*
 * JS API method names registered under the product "vip", used by the JsApi annotations of the web
 * executors; for example, DomLoadFinishExecutor binds DOM_LOAD_FINISH.
 */
package com.platform.usercenter.vip.webview.Executor;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface VipWebExtConstant {

    String PRODUCT = "vip";

    String SET_TITLE = "setTitle";

    String GET_LOCATION = "getClientLocation";

    String SET_PAGE_CONFIG = "setPageConfig";

    String PAY_TASK = "nativePay";

    String DOM_LOAD_FINISH = "onDomLoadFinish";

    String ASSISTANT_SCREEN_APP = "assistantScreenApp";

    String H5_NOTIFY_NATIVE_EVENT = "h5NotifyNativeEvent";

}
