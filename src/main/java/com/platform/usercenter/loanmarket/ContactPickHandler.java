/*
 * Adapts the contact picker's callback into a bridge reply.
 */
package com.platform.usercenter.loanmarket;

import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.newcommon.PickContactActivity;

import org.json.JSONObject;

/** Answers the page with the picked contact's name and number; the picker calls it only for a pick. */
final class ContactPickHandler implements PickContactActivity.ContactPickCallback {
    private final JsCallback callback;

    ContactPickHandler(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onContactPicked(JSONObject json) {
        // A null json gives success false with empty data, so the page still gets exactly one
        // answer.
        JsCallback.invokeJsCallback(callback, json != null, json, "");
    }
}
