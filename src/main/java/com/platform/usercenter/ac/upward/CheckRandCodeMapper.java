/*
 * Maps the Resource from a random-code check into a Resource<String> for
 * UpwardProvider.checkRandCode. Success data and error data are both serialized to JSON with
 * JsonUtils, and missing error data becomes an empty string. Anything that is neither
 * success-with-data nor error reports loading.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;

final class CheckRandCodeMapper<I, O> implements Function<Resource<OneKeyCheckRandCodeBean.Result>, Resource<String>> {

    public static final CheckRandCodeMapper INSTANCE = new CheckRandCodeMapper();

    @Override
    public final Resource<String> apply(Resource<OneKeyCheckRandCodeBean.Result> result) {
        Resource<String> tokenResult;

        try {
            // A success whose data is null fails this test and drops to the later checks, so it
            // never yields a success with empty JSON.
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
            // A serialization failure or a null input ends here as error -1, losing the source
            // code and message.
            tokenResult = Resource.error(-1, "parse data is error", "");
        }

        return tokenResult;
    }
}
