/*
 * Requests the latest message-center entry and unread count, and decodes the JSON reply into a
 * CommonResponse of LastestMsgResult. Unlike the homepage protocols, parseData only decodes and
 * does no post-processing. MsgLastestParam sets the token, a random nonce, a fixed app key and the
 * timestamp, then computes sign over them. getUrl resolves the endpoint from the operation id.
 */
package com.platform.usercenter.vip.parser;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.Random;

public class MsgCenterMsgLastestProtocol extends JsonRequestSender<CommonResponse<MsgCenterMsgLastestProtocol.LastestMsgResult>> {

    /**
     * Assigned by parseData and returned by getParserResult; null until a reply has been parsed.
     */
    private CommonResponse<LastestMsgResult> response;

    public MsgCenterMsgLastestProtocol() {
        super();
    }

    @Override
    protected void parseData(String result) {
        // Decodes with the type token only; no link resolution or filtering follows.
        response = CommonResponse.fromJson(result, new MsgCenterMsgLastestTypeToken().getType());
    }

    @Override
    protected CommonResponse<LastestMsgResult> getParserResult() {
        return response;
    }


    @Keep
    public static class LastestMsgResult {

        private LastestBean lastest;
        /**
         * Unread message count from the reply; stays 0 when the field is absent.
         */
        private int unread;

        public LastestBean getLastest() {
            return lastest;
        }

        public int getUnread() {
            return unread;
        }

        public void setLastest(LastestBean lastest) {
            this.lastest = lastest;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        @Override
        public String toString() {
            return "LastestMsgResult{" +
                    "lastest=" + lastest +
                    ", unread=" + unread +
                    '}';
        }

        @Keep
        public static class LastestBean {

            private String content;
            private long createTime;
            private String title;
            private String type;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "LastestBean{" +
                        "content='" + content + '\'' +
                        ", createTime=" + createTime +
                        ", title='" + title + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }


    public static class MsgLastestParam extends ServerParam {

        @FieldAnnotation
        private String sign;
        private long timestamp;
        private String userToken;
        private String appKey;
        private long nonce;

        public MsgLastestParam(String userToken) {
            this.userToken = userToken;
            // A fresh random nonce makes two requests differ even when built in the same
            // millisecond. nextLong may return any long, including negatives.
            Random r = new Random();
            this.nonce = r.nextLong();
            this.appKey = "usercenter";
            this.timestamp = System.currentTimeMillis();
            // Computed last, after every field it may read has been assigned.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }


        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Operation id that getUrl passes to ApiUrls to build the request URL.
            return 3000061;
        }
    }
}
