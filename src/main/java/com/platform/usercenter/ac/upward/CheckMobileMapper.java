/*
 * Turns the Resource emitted for a mobile check into the Resource<String> that
 * UpwardProvider.checkMobile hands out. A success with data becomes a success holding that data as
 * JSON from JsonUtils. An error keeps its code and message and carries its data as JSON, or an
 * empty string when there is none. Every other case becomes loading with an empty string.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;

final class CheckMobileMapper<I, O> implements Function<Resource<OneKeyCheckMobileBean.Result>, Resource<String>> {

    /**
     * Has no fields, so this one shared instance serves every mapping.
     */
    public static final CheckMobileMapper INSTANCE = new CheckMobileMapper();

    @Override
    public final Resource<String> apply(Resource<OneKeyCheckMobileBean.Result> result) {
        Resource<String> tokenResult;

        try {
            if(Resource.isSuccess(result.status) && result.data != null){
                tokenResult = Resource.success(JsonUtils.toJson(result.data));
            }else if(Resource.isError(result.status)){
                if(result.data != null){
                    String errorJson = JsonUtils.toJson(result.data);
                    tokenResult = Resource.error(result.code, result.message, errorJson);
                }else{
                    tokenResult = Resource.error(result.code, result.message, "");
                }
            }else{
                tokenResult = Resource.loading("");
            }
        } catch (Exception e){
            // Any exception, including the NullPointerException from a null input, replaces the
            // original code and message with error -1 and an empty body.
            tokenResult = Resource.error(-1, "parse data is error", "");
        }

        return tokenResult;
    }
}
