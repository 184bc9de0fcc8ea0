package com.platform.usercenter.verify.provider;

import androidx.arch.core.util.Function;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.verify.utils.GsonUtils;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;

import h.e0.d.n;

final class ResultMapper implements Function<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>, Resource<? extends Object>> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Resource<? extends Object> apply(Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse> result) {
        n.g(result, "result");
        Resource<? extends Object> returnResult;
        try {
            // A success with null data falls through to the loading branch, not to an error.
            if (Resource.isSuccess(result.status) && result.data != null) {
                String jsonStr = GsonUtils.convert(result.data);
                returnResult = Resource.success(jsonStr);
            } else if (Resource.isError(result.status)) {
                // Error data stays null when the response carries no body, so callers must accept
                // a null payload on errors.
                String jsonStr = null;
                if (result.data != null) {
                    jsonStr = GsonUtils.convert(result.data);
                }
                returnResult = Resource.error(result.code, result.message, jsonStr);
            } else {
                returnResult = Resource.loading("");
            }
        } catch (Exception e) {
            returnResult = Resource.error(-1, "parse data is error", "");
        }
        return returnResult;
    }
}
