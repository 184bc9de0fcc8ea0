/*
 * Registers eleven JS API executor classes under "common.*" keys and two style fragment classes
 * under "default" and "debug". Its shape is the one WebExtAnnotationProcessor emits: all JsApi
 * registrations through JsApiRegister.INSTANCE first, then all Style registrations through static
 * calls on StyleRegister. Nothing here registers these names until init is called.
 */
package com.heytap.webview.extension;

import com.heytap.webview.extension.activity.DebugStyleFragment;
import com.heytap.webview.extension.activity.DefaultStyleFragment;
import com.heytap.webview.extension.activity.StyleRegister;
import com.heytap.webview.extension.jsapi.JsApiRegister;
import com.heytap.webview.extension.jsapi.common.executor.CommonAppInfoExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonCallExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonCloseExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonDeviceInfoExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonNetworkStateExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonOpenExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonReportExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonSDKVersionExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonStatusBarExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonSystemSettingExecutor;
import com.heytap.webview.extension.jsapi.common.executor.CommonToastExecutor;

public final class GeneratedRegister {
  /**
   * Every call repeats all thirteen registrations; what a repeated key does depends on
   * JsApiRegister and StyleRegister.
   */
  public static final void init() {
    // Each key is the product and method from the class's JsApi annotation joined by a dot, here
    // product "common" with method "status_bar".
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.status_bar", CommonStatusBarExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.close", CommonCloseExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.app_info", CommonAppInfoExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.call", CommonCallExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.sdk_version", CommonSDKVersionExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.open", CommonOpenExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.report", CommonReportExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.network_state", CommonNetworkStateExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.system_setting", CommonSystemSettingExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.toast", CommonToastExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("common.device_info", CommonDeviceInfoExecutor.class);
    // Style keys are the plain annotation name, with no product prefix.
    StyleRegister.registerFragment("default", DefaultStyleFragment.class);
    StyleRegister.registerFragment("debug", DebugStyleFragment.class);
  }
}
