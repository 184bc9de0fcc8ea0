/*
 * Posts a parameter object with an RSA-encrypted body and lets a subclass parse the reply.
 * sendPostRequest queues a ProtoStringRequest whose body comes from encryptBody and whose decoded
 * reply goes to handleResponse. ProtoCallback then passes getResult to the caller's callback, so
 * handleResponse must assign result for anything useful to arrive.
 */
package com.platform.usercenter.support.network.proto;

import android.text.TextUtils;

import com.platform.usercenter.support.crypto.RsaUtil;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * 协议处理：请求体加密后发起POST请求，子类需要在handleResponse中填充结果数据。
 *
 * @param <T> 结果类型
 */
@Deprecated
@SuppressWarnings("rawtypes")
public abstract class ProtoClient<T> {

    /**
     * Stays null unless handleResponse assigns it.
     */
    protected T result;

    protected T getResult() {
        return result;
    }

    /**
     * 加密及发起网络请求过程
     */
    @SuppressWarnings("unchecked")
    public void sendPostRequest(int opCode, ServerParam param, ResponseCallback<T> callback) {
        ProtoCallback protoCallback = new ProtoCallback(this, param, callback);
        Request<String> protoStringRequest = new ProtoStringRequest((ProtoClient) this, "POST", param.getUrl(),
                protoCallback, param);
        protoStringRequest.setShouldCache(false);
        // Caching is disabled, and the op code tags the request.
        protoStringRequest.setTag(opCode);
        HttpClientHolder.getHttpClient().add(protoStringRequest);
    }


    /**
     * Empty JSON means no body. Otherwise the RSA ciphertext string, encrypted with the embedded
     * key literal, is sent as bytes in the platform default charset.
     */
    public byte[] encryptBody(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String ciphertext = RsaUtil.encrypt(json,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
        return ciphertext.getBytes();
    }

    protected abstract void handleResponse(String responseResult);

}
