/*
 * Builds and sends the account-and-password verification used in password retrieval, and turns the
 * reply into a VerifyPswResult. RetrievePswVerificationParam encrypts the password together with
 * the account, then encrypts account plus that encrypted password into a ciphertext field.
 * sendVerifyRequest posts the param's JSON, RSA-encrypted by encryptRequestBody, through
 * RequestManager. The overridden parseNetworkResponse parses a successful body into the
 * verifyResult field, and the listener's onResponse hands whatever getVerifyResult holds to the
 * callback. verifyResult is the only state shared between the request object and the listener.
 */
package com.platform.usercenter.old;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.support.crypto.CipherUtil;
import com.platform.usercenter.ac.support.crypto.RsaUtil;
import com.platform.usercenter.ac.support.net.protocol.HeaderUtil;
import com.platform.usercenter.ac.support.net.protocol.NetContext;
import com.platform.usercenter.ac.support.net.protocol.NetError;
import com.platform.usercenter.ac.support.net.protocol.NetRequest;
import com.platform.usercenter.ac.support.net.protocol.NetResponse;
import com.platform.usercenter.ac.support.net.protocol.RequestManager;
import com.platform.usercenter.ac.support.net.protocol.StringRequest;
import com.platform.usercenter.ac.support.network.ResponseCallback;
import com.platform.usercenter.ac.support.network.proto.ProtoParam;
import com.platform.usercenter.ac.support.network.proto.ProtoResult;
import com.platform.usercenter.ac.utils.ErrorMessages;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordVerificationProtocol {

    /**
     * Set by parseVerifyResult and read by the listener; it stays null until a successful response
     * has been parsed.
     */
    private VerifyPswResult verifyResult;

    @Keep
    public static class VerifyPswResult extends ProtoResult {
        private String verifyCode;

        /**
         * Extracts the server payload with parserServerJson. An empty payload becomes an error
         * object with code 5001 rather than null; a non-empty one goes to the Gson overload below.
         */
        public static VerifyPswResult fromJson(JSONObject result) {
            String resultStr = ProtoResult.parserServerJson(result);
            Logger2.info("VerifyPswResult", "VerifyPswResult = " + resultStr);
            if (TextUtils.isEmpty(resultStr)) {
                return (VerifyPswResult) ProtoResult.createErrorObject(5001, VerifyPswResult.class);
            } else {
                return VerifyPswResult.fromJson(resultStr);
            }
        }

        /**
         * Returns null, not an error object, when Gson rejects the text, so callers of either
         * fromJson can still receive null.
         */
        public static VerifyPswResult fromJson(String result) {
            try {
                return new Gson().fromJson(result, VerifyPswResult.class);
            } catch (JsonSyntaxException e) {
                Logger2.info("err", "catch exception = " + e.getMessage());
                return null;
            }
        }
    }

    public static class RetrievePswVerificationParam
            extends ProtoParam {
        private String account;

        private String ciphertext;
        private String password;
        private String token;

        /**
         * Sent as 1 by every request built from this param, since nothing in the class changes it.
         */
        private int source = 1;

        public RetrievePswVerificationParam(String account,
                                            String password,
                                            String token) {
            // The ciphertext below is computed over the already encrypted password, so this
            // assignment must come before it.
            this.password = CipherUtil.encryptPassword(account, password);

            this.account = account;
            this.ciphertext = CipherUtil.encrypt(this.account + this.password);

            this.token = token;
        }

        @Override
        protected int getOpID() {
            return 65;
        }
    }

    // ===============
    // ==== 请求部分
    // ===============

    public byte[] encryptRequestBody(String resultStr) {
        // Returns null for a null or empty input. Otherwise it RSA-encrypts the whole JSON string
        // with the embedded public key and returns the bytes of the encrypted text in the platform
        // default charset.
        byte[] body = null;
        if (TextUtils.isEmpty(resultStr)) {

        } else {
            String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB";
            String sensitiveData = RsaUtil.encrypt(resultStr, rsaPublicKey);
            body = sensitiveData.getBytes();
        }

        return body;
    }

    protected VerifyPswResult getVerifyResult() {
        return verifyResult;
    }

    /**
     * A body that is not valid JSON is stored as an error object with code 5001, the same code
     * used for an empty payload.
     */
    protected void parseVerifyResult(String jsonResult) {
        try {
            verifyResult = VerifyPswResult.fromJson(new JSONObject(jsonResult));
        } catch (JSONException e) {
            e.printStackTrace();
            verifyResult = (VerifyPswResult) ProtoResult.createErrorObject(5001, VerifyPswResult.class);
        }
    }

    /**
     * 发送校验账号密码请求
     *
     * @param opId     请求OpId
     * @param param    请求参数
     * @param callback 请求回调
     */
    public void sendVerifyRequest(int opId,
                                  final ProtoParam param,
                                  final ResponseCallback<VerifyPswResult> callback) {


        final NetResponse.Listener<String> listener = new NetResponse.Listener<String>() {

            @Override
            public void onErrorResponse(NetError error) {
                // A null NetError produces no callback at all; any other error is reported to the
                // caller as code 3.
                if (error != null) {
                    Logger2.debug("callback onErrorResponse error = " + param.getUrl() + " , errorCode = 3"
                            + " , msg = " + ErrorMessages.getMessage(HtClient.get().getContext(), 3));
                    callback.onFail(3);
                }
            }

            @Override
            public void onResponse(String response) {
                Logger2.debug("callback success onResponse = " + param.getUrl());
                // The result may be null when Gson rejected the payload, so callbacks must handle
                // a null success value.
                callback.onSuccess(getVerifyResult());
            }
        };

        NetRequest<String> verifyRequest = new StringRequest("POST", param.getUrl(), listener) {
            @Override
            protected NetResponse<String> parseNetworkResponse(NetContext context, NetResponse<String> response) {
                // Only successful responses are parsed into verifyResult, and this happens before
                // the base parsing runs; the same response object is returned.
                if (response.isSuccess()) {
                    parseVerifyResult(response.result);
                }
                super.parseNetworkResponse(context, response);
                return response;
            }

            @Override
            public byte[] getBody() {
                // The param is serialized and encrypted on each call, so an empty JSON string
                // would produce a null body.
                return encryptRequestBody(param.toJSONString());
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = HeaderUtil.getCommonHeaders();

                return headers;
            }
        };
        // Caching is disabled so every verification goes to the server; the caller's op ID is
        // attached before the request is queued.
        verifyRequest.setCacheEnabled(false);
        verifyRequest.setOpId(opId);
        RequestManager.getInstance().add(verifyRequest);
    }
}
