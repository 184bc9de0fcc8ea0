/*
 * Fetches the details of one reservation record. It is the only protocol shown that overrides
 * encryptBody, so its request body is passed through RsaUtil.encrypt before sending. The reply
 * follows the same path as its siblings: handleResponse builds a JSONObject,
 * GetReserveDetailResult.fromJson extracts the payload, and Gson maps it. A missing or unparsable
 * result becomes an error object with code 5001. The record type is
 * GetReserveListProtocol.RecordItem, so list and detail replies share one field mapping.
 */
package com.platform.usercenter.vip.service.reserve.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.crypto.RsaUtil;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:获取预约信息详情
 */
public class GetReserveDetailProtocol extends ProtoClient<GetReserveDetailProtocol.GetReserveDetailResult> {

    @Keep
    public static class GetReserveDetailParam extends BaseServerParam {
        @Override
        protected int getOpID() {
            return 54;
        }

        public String sid;

        public String token;

        public String reserveNum;

    }

    @Override
    public byte[] encryptBody(String body) {
        byte[] bodyData = null;

        if (TextUtils.isEmpty(body)) {
            return null;
        }

        String bodyDataString = RsaUtil.encrypt(body,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
        bodyData = bodyDataString.getBytes();
        return bodyData;
    }

    @Keep
    public static class GetReserveDetailResult extends BaseResponse {

        /**
         * Gson fills this from the "data" key of the reply, so a reply without it makes
         * getReserveRecord return null.
         */
        private GetReserveListProtocol.RecordItem data;

        public GetReserveListProtocol.RecordItem getReserveRecord() {
            return data;
        }

        /**
         * Returns the 5001 error object for an empty payload and otherwise delegates to the string
         * overload.
         */
        public static GetReserveDetailResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("GetReserveDetailResult", "GetReserveDetailResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, GetReserveDetailResult.class);
            } else {
                return fromJson(json);
            }
        }

        public static GetReserveDetailResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, GetReserveDetailResult.class);
            } catch (JsonSyntaxException e) {
                // Unlike the sibling protocols, a syntax error here is not logged. The null it
                // returns still leads handleResponse to the 5001 error object.
                return null;
            }
        }

    }

    @Override
    protected void handleResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = GetReserveDetailResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Covers an empty response, a JSONException and a null from fromJson alike.
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, GetReserveDetailResult.class);
        }
    }
}
