/*
 * init maps six names under the vip prefix to executor classes in JsApiRegister.INSTANCE, passing
 * classes rather than instances; it keeps no state of its own.
 */
package com.heytap.vip.webview.js;

import com.heytap.vip.webview.js.Executor.LogExecutor;
import com.heytap.vip.webview.js.Executor.OpenActivityExecutor;
import com.heytap.vip.webview.js.Executor.PassthroughCommunicationExecutor;
import com.heytap.vip.webview.js.Executor.StartSmsCodeExecutor;
import com.heytap.vip.webview.js.Executor.StatisticsExecutor;
import com.heytap.vip.webview.js.Executor.SupportAccountCountryExecutor;
import com.heytap.webview.extension.jsapi.JsApiRegister;

/**
 * The VIP SDK's register, in the form the web extension's annotation processor writes for its
 * JsApi classes (key "product.method"); VIPAgent.regist runs it. The SDK's executors for names the
 * app's own executors also answer (getToken, isPackageInstalled, getClientContext, getHeaderJson,
 * nativePay, assistantScreenApp) are not registered: the app registers its copies after this.
 */
public final class GeneratedRegister {
  public static final void init() {
    // Each string is the key a page's call is matched against, so renaming one cuts off pages that
    // use the old name.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.startActivity", OpenActivityExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.statisticsDCS", StatisticsExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.printLog", LogExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.onStartSmsCode", StartSmsCodeExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.passthroughCommunication", PassthroughCommunicationExecutor.class);
    // The keys are distinct, so the order of these six calls does not matter among themselves;
    // running init again registers the same pairs again.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.isSupportAccountCountry", SupportAccountCountryExecutor.class);
  }
}
