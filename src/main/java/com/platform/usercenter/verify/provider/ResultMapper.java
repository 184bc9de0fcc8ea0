/*
 * Turns a verify-status response into a Resource whose data is the response as a JSON string, for
 * callers outside the module.
 */
package com.platform.usercenter.verify.provider;

import androidx.arch.core.util.Function;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;

import kotlin.jvm.internal.Intrinsics;

final class ResultMapper implements Function<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>, Resource<? extends Object>> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Resource<? extends Object> apply(Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        Resource<? extends Object> returnResult;
        try {
            // A success without data is not an error either, so it ends in the loading branch
            // below.
            if (Resource.isSuccess(result.status) && result.data != null) {
                String jsonStr = GsonUtil.toJson2(result.data);
                returnResult = Resource.success(jsonStr);
            } else if (Resource.isError(result.status)) {
                String jsonStr = null;
                if (result.data != null) {
                    jsonStr = GsonUtil.toJson2(result.data);
                }
                // An error keeps its code and message; its data is the JSON of the body, or null
                // when there is none.
                returnResult = Resource.error(result.code, result.message, jsonStr);
            } else {
                returnResult = Resource.loading("");
            }
        } catch (Exception e) {
            // A failure while building the JSON, in any branch, becomes an error with code -1 and
            // empty data.
            returnResult = Resource.error(-1, "parse data is error", "");
        }
        return returnResult;
    }
}
