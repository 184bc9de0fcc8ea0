/*
 * Maps the registration Resource carrying UserInfo into a Resource<String> for
 * UpwardProvider.register. Success data and error data are serialized to JSON, and missing error
 * data becomes an empty string. Any state that is neither success-with-data nor error becomes
 * loading.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;

final class RegisterMapper<I, O> implements Function<Resource<UserInfo>, Resource<String>> {

    public static final RegisterMapper INSTANCE = new RegisterMapper();

    @Override
    public final Resource<String> apply(Resource<UserInfo> registerResult) {
        Resource<String> tokenResult;

        try {
            // Success with null data does not count as success and falls through to the later
            // checks.
            if(Resource.isSuccess(registerResult.status) && registerResult.data != null){
                tokenResult = Resource.success(JsonUtils.toJson(registerResult.data));
            }else if(Resource.isError(registerResult.status)){
                if(registerResult.data != null){
                    String errorJson = JsonUtils.toJson(registerResult.data);
                    tokenResult = Resource.error(registerResult.code, registerResult.message, errorJson);
                }else{
                    tokenResult = Resource.error(registerResult.code, registerResult.message, "");
                }
            }else{
                tokenResult = Resource.loading("");
            }
        } catch (Exception e){
            // A failure in JsonUtils.toJson or a null registerResult ends as error -1 with an
            // empty body.
            tokenResult = Resource.error(-1, "parse data is error", "");
        }

        return tokenResult;
    }
}
