/*
 * Maps each name a page may call to the executor class that serves it, in the web extension's
 * JsApiRegister. Pages can reach these names only after init has run. UwsInitializer.init calls it
 * last, after the services the executors use are already in UwsServiceManager. The names cover
 * account, device and client-info calls, all under the vip product.
 */
package com.platform.usercenter.uws;

import com.heytap.webview.extension.jsapi.JsApiRegister;
import com.platform.usercenter.uws.executor.account.GetTokenExecutor;
import com.platform.usercenter.uws.executor.account.IsLoginExecutor;
import com.platform.usercenter.uws.executor.account.ShowLoginExecutor;
import com.platform.usercenter.uws.executor.android_basic.AppInstalledExecutor;
import com.platform.usercenter.uws.executor.android_basic.CopyCodeExecutor;
import com.platform.usercenter.uws.executor.android_basic.GetNetworkInfoExecutor;
import com.platform.usercenter.uws.executor.android_basic.MakeToastExecutor;
import com.platform.usercenter.uws.executor.android_basic.ManagePermissionExecutor;
import com.platform.usercenter.uws.executor.android_basic.OperateClipboardExecutor;
import com.platform.usercenter.uws.executor.android_basic.UwsOperateSpExecutor;
import com.platform.usercenter.uws.executor.basic_info.GetClientContextExecutor;
import com.platform.usercenter.uws.executor.basic_info.GetHeaderJsonExecutor;

/**
 * The UWS module's register, in the form the web extension's annotation processor writes for its
 * JsApi classes (key "product.method").
 */
public final class GeneratedRegister {
  /**
   * This method creates no executor; it hands each class object to the register.
   */
  public static final void init() {
    // A page calls the product, a dot and the method, so vip.getToken reaches GetTokenExecutor;
    // renaming a key changes the name pages must call.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getToken", GetTokenExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.isLogin", IsLoginExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.showLogin", ShowLoginExecutor.class);
    // A key need not match its class name: vip.isPackageInstalled is served by
    // AppInstalledExecutor, and vip.operateSp by UwsOperateSpExecutor.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.isPackageInstalled", AppInstalledExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.copyCode", CopyCodeExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getNetworkInfo", GetNetworkInfoExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.makeToast", MakeToastExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.managePermission", ManagePermissionExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateClipboard", OperateClipboardExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateSp", UwsOperateSpExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getClientContext", GetClientContextExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getHeaderJson", GetHeaderJsonExecutor.class);
  }
}
