/*
 * Turns a liveness broadcast into a bridge reply that holds isLive plus whichever of the delta and
 * photo extras were sent.
 */
package com.platform.usercenter.loanmarket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the liveness page's result (action_result_face_detect) to the page that asked, once. */
final class FaceDetectReceiver extends BroadcastReceiver {
    private final LocalBroadcastManager manager;
    private final JsCallback callback;

    FaceDetectReceiver(LocalBroadcastManager manager, JsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistered before anything is read, so a second broadcast with the same action never
        // reaches this call's page.
        manager.unregisterReceiver(this);
        JSONObject result = new JSONObject();
        try {
            result.put("isLive", intent.getBooleanExtra("isLive", false));
            for (String key : new String[]{"delta", "frontPhoto", "livePhoto1", "livePhoto2"}) {
                // Only extras that are present are copied: a broadcast with isLive true and only
                // delta answers {"isLive":true,"delta":...}.
                if (intent.hasExtra(key)) {
                    result.put(key, intent.getStringExtra(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success mirrors isLive, which defaults to false when the extra is missing.
        JsCallback.invokeJsCallback(callback, intent.getBooleanExtra("isLive", false), result, "");
    }
}
