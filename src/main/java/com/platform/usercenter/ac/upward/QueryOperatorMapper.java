/*
 * Maps the operator-info query Resource into a Resource<String> for
 * UpwardProvider.queryOperatorInfo. A success with data becomes JSON, an error becomes an error
 * with an empty body, and other states become loading.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.OnkeyQueryOperatorInfoBean;

final class QueryOperatorMapper<I, O> implements Function<Resource<OnkeyQueryOperatorInfoBean.Result>, Resource<String>> {
    public static final QueryOperatorMapper INSTANCE = new QueryOperatorMapper();

    @Override
    public final Resource<String> apply(Resource<OnkeyQueryOperatorInfoBean.Result> result) {
        Resource<String> queryResult;

        try {
            if(Resource.isSuccess(result.status) && result.data != null){
                queryResult = Resource.success(JsonUtils.toJson(result.data));
            }else if(Resource.isError(result.status)){
                // Any data in an error Resource is discarded here, unlike the login and check
                // mappers, so the caller receives only the code and message.
                queryResult = Resource.error(result.code, result.message, "");
            }else{
                queryResult = Resource.loading("");
            }
        } catch (Exception e){
            // Exceptions, including a null input, become error -1.
            queryResult = Resource.error(-1, "parse data is error", "");
        }

        return queryResult;
    }
}
