/*
 * Maps each page-facing method name to the executor class that handles it, in the single shared
 * JsApiRegister table. Every key carries the "vip" product prefix, so pages call these methods as
 * vip.<method>. init runs from CreditsInitializer.init at start. Classes are registered, not
 * instances, so no executor is built here. A method name not listed here has no executor from this
 * module.
 */
package com.platform.usercenter.credits;

import com.heytap.webview.extension.jsapi.JsApiRegister;
import com.platform.usercenter.credits.widget.webview.executor.DecryptTicketNoExecutor;
import com.platform.usercenter.credits.widget.webview.executor.EncryptQidExecutor;
import com.platform.usercenter.credits.widget.webview.executor.GetFromPkgInfoExecutor;
import com.platform.usercenter.credits.widget.webview.executor.GetSmsCodeExecutor;
import com.platform.usercenter.credits.widget.webview.executor.GetVisitSessionExecutor;
import com.platform.usercenter.credits.widget.webview.executor.Jump2SpecialPageExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OnFinishAllExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OnFinishExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OperateVisitChainExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OperateVisitNodeExecutor;
import com.platform.usercenter.credits.widget.webview.executor.SetOutMoveExecutor;
import com.platform.usercenter.credits.widget.webview.executor.ShowClientDialogExecutor;

/**
 * The credits module's register, in the form the web extension's annotation processor writes for
 * its JsApi classes (key "product.method"); the module registers them when it starts.
 */
public final class GeneratedRegister {
  public static final void init() {
    // The keys are the exact strings pages call; renaming one here breaks any page that still uses
    // the old name.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getVisitSessionInfo", GetVisitSessionExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateVisitChain", OperateVisitChainExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateVisitNode", OperateVisitNodeExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.onFinish", OnFinishExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.onFinishAll", OnFinishAllExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.setOutMove", SetOutMoveExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getSmsCode", GetSmsCodeExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.decryptTicketNo", DecryptTicketNoExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.encryptQid", EncryptQidExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getFromPkgInfo", GetFromPkgInfoExecutor.class);
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.jump2SpecialPage", Jump2SpecialPageExecutor.class);
    // Adding an API takes one more line of this form, with a new "vip." key and its executor
    // class.
    JsApiRegister.INSTANCE.registerJsApiExecutor("vip.showClientDialog", ShowClientDialogExecutor.class);
  }
}
