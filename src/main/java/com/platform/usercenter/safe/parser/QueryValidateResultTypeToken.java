/*
 * Subclasses Gson's TypeToken so that getType() keeps CommonResponse<QueryValidateResultResult>,
 * the type the query protocol deserializes into.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class QueryValidateResultTypeToken extends TypeToken<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> {
    final SafeQueryValidateResultProtocol protocol;

    QueryValidateResultTypeToken(SafeQueryValidateResultProtocol protocol) {
        this.protocol = protocol;
    }
}
