/*
 * Handles the managePermission web call, which either checks or requests a list of Android
 * permissions. The request must carry a type string and a non-empty permissions array, and the
 * array is copied into a String array before branching. An isGranted type answers at once with a
 * hasPermission flag. A requestPermission type gets a LiveData back from the device service,
 * observes it on the activity, and answers later. Any other type is rejected as a request error.
 */
package com.platform.usercenter.uws.executor.android_basic;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.PermissionResult;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsRequestException;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :权限检查、获取
 */
@JsApi(method = "managePermission", product = "vip")
@Keep
@ExecutorScore(score = 1)
public class ManagePermissionExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, UwsStateException, UwsRequestException {
        JSONObject jsonObject = param.asObject();
        // With org.json, a missing type or permissions key throws JSONException here, so the check
        // below catches values that are present but empty.
        String type = jsonObject.getString(UwsConstants.TYPE_KEY);
        JSONArray permissions = jsonObject.getJSONArray("permissions");
        if (TextUtils.isEmpty(type) || permissions == null || permissions.length() == 0) {
            throw new UwsRequestException("param error");
        }

        // Copies the JSON array into a plain array for the device service, so
        // ["android.permission.CAMERA"] becomes a one-element array holding that string.
        String[] permissionArray = new String[permissions.length()];
        for (int i = 0; i < permissions.length(); i++) {
            permissionArray[i] = permissions.getString(i);
        }

        JSONObject outJson = new JSONObject();

        if (type.equals("isGranted")) {
            //检查权限
            boolean result = serviceManager.getDeviceService().checkPermissions(fragment.getActivity(), permissionArray);
            outJson.put("hasPermission", result);
            invokeSuccess(callBack, outJson);
            return;
        } else if (type.equals("requestPermission")) {
            //获取权限
            LiveData<PermissionResult> holder = serviceManager.getDeviceService().requestPermissions(fragment.getActivity(), permissionArray);
            if (holder == null) {
                throw new UwsStateException("not implement");
            }

            // The observer is tied to the activity's lifecycle, so results arrive only while the
            // activity is active and observing stops when it is destroyed. Each emitted result
            // triggers a callback: success with the result's data, or failure code 5000 with its
            // message.
            holder.observe(fragment.getActivity(), new Observer<PermissionResult>() {
                @Override
                public void onChanged(PermissionResult permissionResult) {
                    if (permissionResult.success) {
                        invokeSuccess(callBack, (JSONObject) permissionResult.data);
                    } else {
                        invokeFail(callBack, 5000, permissionResult.message);
                    }
                }
            });
            return;
        }

        throw new UwsRequestException("type is not implemented");
    }
}
