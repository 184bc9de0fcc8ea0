/*
 * Sends a parameter object as a JSON POST and passes the parsed result to a callback.
 * sendRequestByJson links a ProtoJsonRequest, which hands the body to parseData, with a
 * ProtoJsonCallback, which then passes getParserResult to the caller. Subclasses must therefore
 * store their result in parseData for it to be delivered.
 */
package com.platform.usercenter.support.network.proto;

import android.text.TextUtils;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.ResponseCallback;

import java.util.Map;

/**
 * Call request and parse response.
 *
 * @param <T>
 */
@SuppressWarnings("rawtypes")
public abstract class JsonRequestSender<T> {

    /**
     * Set at the start of each sendRequestByJson call, so a later send on the same instance
     * replaces it.
     */
    protected ServerParam mParam;

    protected abstract T getParserResult();

    protected abstract void parseData(String response);

    /**
     * 发起网络请求过程
     */
    @SuppressWarnings("unchecked")
    public void sendRequestByJson(int opCode, ServerParam param, ResponseCallback<T> callback) {
        mParam = param;
        Response.ResponseListener<String> protoJsonCallback = new ProtoJsonCallback(this, param, callback);

        Request<String> protoJsonRequest = new ProtoJsonRequest(this, "POST", param.getUrl(), protoJsonCallback, param);
        // Responses are not cached, and the op code becomes the request tag.
        protoJsonRequest.setShouldCache(false);
        protoJsonRequest.setTag(opCode);
        HttpClientHolder.getHttpClient().add(protoJsonRequest);
    }

    public byte[] getParamBytes(String paramJson) {
        if (EnvConfig.get().DEBUG()) {
            UCLogUtil.d("param = " + paramJson);
        }
        // Empty or null JSON gives no body; otherwise the text is encoded in the platform default
        // charset.
        return TextUtils.isEmpty(paramJson) ? null : paramJson.getBytes();
    }

    /**
     * Returns null by default; subclasses may override it, and getCustomHeader, to supply their
     * own values.
     */
    public String getCusBodyContentType() {
        return null;
    }

    protected Map<String, String> getCustomHeader() {
        return null;
    }
}
