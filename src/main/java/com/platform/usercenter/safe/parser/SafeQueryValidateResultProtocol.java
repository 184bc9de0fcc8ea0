/*
 * Asks the server for the result of a security validation process by its process token.
 * QueryValidateResultParam holds the process and user tokens, and its URL comes from ApiUrls by
 * operation id. parseData turns the reply into a CommonResponse of QueryValidateResultResult,
 * whose ticketNo comes from SafeVerificationResult, and getParserResult returns it.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 查询安全验证结果
 */

public class SafeQueryValidateResultProtocol extends JsonRequestSender<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> {
    /**
     * Adds no fields, so Gson fills only the inherited ticketNo.
     */
    @Keep
    public static class QueryValidateResultResult extends SafeVerificationResult {
    }

    public static class QueryValidateResultParam extends ServerParam {

        public String processToken;

        private String userToken;

        public QueryValidateResultParam(String processToken, String userToken) {
            this.processToken = processToken;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000014;
        }
    }

    /**
     * Package-private rather than private, so other classes in this package can read it directly;
     * null until parseData runs.
     */
    CommonResponse<QueryValidateResultResult> result;

    @Override
    protected void parseData(String content) {
        // The query type token keeps the generic QueryValidateResultResult argument for fromJson.
        result = CommonResponse.fromJson(content, new QueryValidateResultTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<QueryValidateResultResult> getParserResult() {
        return result;
    }
}
