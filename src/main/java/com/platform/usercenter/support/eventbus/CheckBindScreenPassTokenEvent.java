/*
 * An immutable carrier: businessCode names what to check, and jsCallback is kept so the handler
 * can answer the page that asked, even later.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.jsbridge.JsCallback;

/**
 * A web page asks the native side to check the screen-pass binding for a business; the answer goes
 * to the page's callback.
 */
public class CheckBindScreenPassTokenEvent {
    public final String businessCode;
    public final JsCallback jsCallback;

    public CheckBindScreenPassTokenEvent(String businessCode, JsCallback jsCallback) {
        this.businessCode = businessCode;
        this.jsCallback = jsCallback;
    }
}
