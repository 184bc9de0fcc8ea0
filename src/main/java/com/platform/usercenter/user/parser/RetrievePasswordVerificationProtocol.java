/*
 * Sends the password-retrieval verification request and keeps its parsed result. sendVerifyRequest
 * passes this same instance to a RetrievePasswordRequest and a RetrievePasswordResponseListener.
 * The request parses the response into verifyResult and the listener reads it back, so that field
 * is the state they share. VerifyPswResult unpacks the server envelope, and
 * RetrievePswVerificationParam prepares the encrypted account fields sent in the body.
 */
package com.platform.usercenter.user.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.businessurl.BackupCipher;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.ServerParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码验证
 */
public class RetrievePasswordVerificationProtocol {
    /**
     * Stays null until a response is parsed. It becomes an error object with code 5001 on
     * malformed JSON or an empty body, null when Gson rejects the body, and otherwise the decoded
     * result.
     */
    private VerifyPswResult verifyResult;

    public void sendVerifyRequest(final int flag, final ServerParam request,
                                  final ResponseCallback<VerifyPswResult> callback) {
        Response.ResponseListener<String> responseListener = new RetrievePasswordResponseListener(this, request, callback);
        Request<String> stringRequest = new RetrievePasswordRequest(this, "POST", request.getUrl(), responseListener, request);
        stringRequest.setShouldCache(false);
        // The caller's flag becomes the request tag, and caching is turned off so every
        // verification reaches the server.
        stringRequest.setTag(flag);
        HttpClientHolder.getHttpClient().add(stringRequest); // 发起网络请求
    }

    /**
     * A JSONException sets an error result with code 5001 instead of letting the exception escape.
     * The listener therefore always reads a value set by the latest parse.
     */
    protected void parseResponse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            verifyResult = VerifyPswResult.fromJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
            verifyResult = BaseResponse.createErrorObject(5001, VerifyPswResult.class);
        }
    }

    protected VerifyPswResult getVerifyResult() {
        return verifyResult;
    }


    /**
     * Returns null for null or empty content. Otherwise the text is RSA-encrypted with the
     * embedded public key, and the resulting string is turned into bytes using the platform
     * default charset.
     */
    public byte[] encryptToBytes(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return com.platform.usercenter.support.crypto.RsaUtil.encrypt(content,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj" +
                "4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7" +
                "VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB").getBytes();
    }

    @Keep
    public static class VerifyPswResult extends BaseResponse {
        private String verifyCode;

        /**
         * parserServerJson pulls the body out of the server envelope. An empty body becomes an
         * error object with code 5001, and a non-empty body is decoded by the String overload.
         */
        public static VerifyPswResult fromJson(JSONObject jsonObject) {
            String body = BaseResponse.parserServerJson(jsonObject);
            UCLogUtil.e("VerifyPswResult", "VerifyPswResult = " + (TextUtils.isEmpty(body) ? "empty" : "received"));
            if (TextUtils.isEmpty(body)) {
                return BaseResponse.createErrorObject(5001, VerifyPswResult.class);
            }
            return fromJson(body);
        }

        /**
         * Unlike the JSONObject overload, a syntax error here returns null rather than an error
         * object, and callers pass that null on.
         */
        public static VerifyPswResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, VerifyPswResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Request fields for the verification call; source is fixed at 1 and getOpID supplies the
     * operation id.
     */
    public static class RetrievePswVerificationParam extends ServerParam {
        private int source = 1;
        private String password;
        private String account;
        private String ciphertext;
        private String token;

        public RetrievePswVerificationParam(String accountName, String password, String gToken) {
            // The password must be encrypted before the ciphertext is built, because the
            // ciphertext covers the account name joined to the already-encrypted password, not the
            // plain one.
            this.password = BackupCipher.encryptPassword(accountName, password);
            this.account = accountName;
            this.ciphertext = BackupCipher.buildCiphertext(this.account + this.password);
            this.token = gToken;
        }

        @Override
        protected int getOpID() {
            return 65;
        }
    }
}
