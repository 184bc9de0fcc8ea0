/*
 * Binds JavaScript API names of the form product.method to the executor classes that serve them in
 * the web extension's JsApiRegister. init must run before a page calls any of these names.
 */
package com.platform.usercenter.vip.webview.Executor;

import com.heytap.webview.extension.jsapi.JsApiRegister;
import com.platform.usercenter.vip.webview.Executor.share.ShowShareMenuExecutor;

/**
 * The VIP pages' register, in the form the web extension's annotation processor writes for their
 * JsApi classes (key "product.method"); the app registers them after the VIP SDK's, so these
 * answer the names both hold (nativePay, assistantScreenApp).
 */
public final class GeneratedRegister {
  public static final void init() {
    // Each key is the name a page calls: for example, vip.getClientLocation reaches
    // GetLocationExecutor. The class is registered, not an instance.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.assistantScreenApp", AssistantScreenExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.onDomLoadFinish", DomLoadFinishExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getClientLocation", GetLocationExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.h5NotifyNativeEvent", H5NotifyNativeEventExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.nativePay", PayTaskExecutor.class);
    // The share menu is registered under the common product rather than vip, so pages call it as
    // common.showShareMenu.
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.showShareMenu", ShowShareMenuExecutor.class);
  }
}
