/*
 * Defines the request for one page of messages and parses its reply. MessageListParam builds and
 * signs the request body. parseData turns the JSON into a CommonResponse<MessageListRes>, then
 * resolves each message's linkInfo into clickInfo, so the messages are ready for toMessageItem.
 */
package com.platform.usercenter.msgcenter.api;

import android.content.Context;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

public class UserMessageListProtocol extends ResultParam<CommonResponse<MessageListRes>> {

    @Override
    protected void parseData(String result) {
        Type type = new MessageListTypeToken(this).getType();
        parsedResult = CommonResponse.fromJson(result, type);
        // Runs right after parsing, so clickInfo is already set when messages are converted into
        // items.
        attachClickInfo(BaseApp.mContext);
    }

    private void attachClickInfo(Context context) {
        if (parsedResult == null || parsedResult.data == null) return;
        // Any exception while resolving links is printed and swallowed. The parsed result is kept,
        // but the remaining messages are left without clickInfo.
        try {
            List<MessageListRes.Message> messageList = parsedResult.data.getDataList();
            if (messageList == null) return;
            for (MessageListRes.Message item : messageList) {
                if (item != null) {
                    item.clickInfo = LinkInfoHelp.getLinkInfoFromAccount(context, item.linkInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public static class MessageListParam extends ServerParam {
        private String appKey = "";
        /**
         * The nonce and timestamp are fixed per instance when it is constructed, before the sign
         * is computed, so each new request is signed over different values.
         */
        private long nonce = new Random().nextLong();
        private long timestamp = System.currentTimeMillis();

        private int pageSize;
        private int pageNo;

        private String userToken;
        @FieldAnnotation
        private String sign;

        public MessageListParam(int pageSize, int pageNo, String userToken) {
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.userToken = userToken;
            appKey = "usercenter";
            // Computed last, once every other field including appKey holds its final value,
            // because the sign is derived from this object.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000077;
        }
    }
}
